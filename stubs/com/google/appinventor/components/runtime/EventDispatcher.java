// Stand-in for App Inventor's EventDispatcher: hands each event to the forms registered for it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;

public final class EventDispatcher
{
  // Each registration: the form, the component's name and the event's name.
  private static final ArrayList<Object[]> registrations = new ArrayList<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registrations.add(new Object[] {form, componentName, eventName});
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (Object[] registration : registrations)
    {
      if (registration[2].equals(eventName))
      {
        handled |= ((Form)registration[0]).dispatchEvent(component, (String)registration[1], eventName, args);
      }
    }
    return handled;
  }
}
