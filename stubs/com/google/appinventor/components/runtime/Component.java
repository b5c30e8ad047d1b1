// Stand-in for App Inventor's runtime: what a screen's components are.
package com.google.appinventor.components.runtime;

public interface Component
{
}
