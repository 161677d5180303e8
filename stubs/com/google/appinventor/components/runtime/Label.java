// Stand-in for App Inventor's Label, on Android's TextView; Button shares its Text and TextColor.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label implements Component
{
  final TextView view;

  public Label(Form container)
  {
    this(container, new TextView(container));
  }

  Label(Form container, TextView view)
  {
    this.view = view;
    container.layout.addView(view);
  }

  public void Text(String text)
  {
    view.setText(text);
  }

  public void TextColor(int argb)
  {
    view.setTextColor(argb);
  }
}
