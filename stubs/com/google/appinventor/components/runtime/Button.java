// Stand-in for App Inventor's runtime: a button whose click raises Click.
package com.google.appinventor.components.runtime;

public class Button extends Label
{
  public Button(Form form)
  {
    super(form, new android.widget.Button(form));
    this.view.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
