// Stand-in for App Inventor's runtime: values kept on the phone in SharedPreferences.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

public class TinyDB implements Component
{
  private final Form form;
  /**
   * Null until Namespace runs; App Inventor's TinyDB starts in namespace TinyDB1.
   */
  private SharedPreferences preferences;

  public TinyDB(Form form)
  {
    this.form = form;
  }

  public void Namespace(String namespace)
  {
    this.preferences = this.form.getSharedPreferences(namespace, Context.MODE_PRIVATE);
  }

  public void StoreValue(String tag, int value)
  {
    this.preferences.edit().putInt(tag, value).apply();
  }

  public int GetValue(String tag, int valueIfTagNotThere)
  {
    return this.preferences.getInt(tag, valueIfTagNotThere);
  }
}
