// Stand-in for App Inventor's runtime: notices shown as toasts.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

public class Notifier implements Component
{
  private final Form form;

  public Notifier(Form form)
  {
    this.form = form;
  }

  public void ShowAlert(String notice)
  {
    Toast.makeText(this.form, notice, Toast.LENGTH_SHORT).show();
  }
}
