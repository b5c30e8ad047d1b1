// Stand-in for App Inventor's runtime: a text view on the form.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label implements Component
{
  final TextView view;

  public Label(Form form)
  {
    this(form, new TextView(form));
  }

  Label(Form form, TextView view)
  {
    this.view = view;
    form.layout.addView(view);
  }

  public void Text(String text)
  {
    this.view.setText(text);
  }
}
