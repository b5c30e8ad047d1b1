// Stand-in for App Inventor's runtime: hands a component's event to the forms registered for it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventDispatcher
{
  // For each event name, the forms and component names registered for it.
  private static final HashMap<String, List<Object[]>> registrations = new HashMap<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registrations.computeIfAbsent(eventName, key -> new ArrayList<>()).add(new Object[] {form, componentName});
  }

  // Says whether one of the forms took the event.
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    for (Object[] registration : registrations.getOrDefault(eventName, List.of()))
    {
      if (((Form) registration[0]).dispatchEvent(component, (String) registration[1], eventName, args))
      {
        return true;
      }
    }
    return false;
  }
}
