// Stand-in for the component runtime's EventDispatcher (not served): it keeps which form handles
// which component's events, by name, and sends each event a component fires to those forms.
package com.google.appinventor.components.runtime;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class EventDispatcher {
    private record Registration(HandlesEventDispatching delegate, String componentName, String eventName) {
    }

    private static final Set<Registration> registrations = new CopyOnWriteArraySet<>();

    public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName,
            String eventName) {
        registrations.add(new Registration(delegate, componentName, eventName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName,
            String eventName) {
        registrations.remove(new Registration(delegate, componentName, eventName));
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        Set<HandlesEventDispatching> delegates = new LinkedHashSet<>();
        // This stub offers the event to every form registered for its name, whatever the
        // component, and calls dispatchGenericEvent once per such form. The runtime's dispatcher
        // asks only the component's own dispatch delegate.
        for (Registration registration : registrations) {
            if (registration.eventName().equals(eventName)) {
                delegates.add(registration.delegate());
                handled |= registration.delegate().dispatchEvent(component, registration.componentName(), eventName,
                        args);
            }
        }
        for (HandlesEventDispatching delegate : delegates) {
            delegate.dispatchGenericEvent(component, eventName, !handled, args);
        }
        return handled;
    }
}
