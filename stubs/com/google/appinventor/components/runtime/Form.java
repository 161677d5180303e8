// Stand-in for App Inventor's Form: an Activity that lays its components out top to bottom.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements Component
{
  LinearLayout layout;

  protected void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  // Back leaves the screen only when no BackPressed handler took it.
  public void onBackPressed()
  {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed"))
    {
      super.onBackPressed();
    }
  }

  // The screen of that name is a class in this form's package.
  public void switchForm(String name)
  {
    startActivity(new Intent().setClassName(this, getClass().getPackage().getName() + "." + name));
  }

  public void finishApplication()
  {
    finishAffinity();
  }

  public void Title(String title)
  {
    setTitle(title);
  }

  public void BackgroundColor(int argb)
  {
    layout.setBackgroundColor(argb);
  }
}
