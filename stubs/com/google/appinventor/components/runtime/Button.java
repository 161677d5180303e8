// Stand-in for App Inventor's Button on Android's Button.
package com.google.appinventor.components.runtime;

public class Button extends Label
{
  public Button(Form container)
  {
    super(container, new android.widget.Button(container));
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
