// Stand-in for Forge 1.12.2's EventBus (host, not on any registry): dispatches posted events to @SubscribeEvent methods by type.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private static class Listener {
        final Object owner;
        final Object target;
        final Method method;
        final Class<?> eventType;
        final Type generic;
        final boolean receiveCanceled;

        Listener(Object owner, Method method) {
            this.owner = owner;
            this.target = Modifier.isStatic(method.getModifiers()) ? null : owner;
            this.method = method;
            this.eventType = method.getParameterTypes()[0];
            Type param = method.getGenericParameterTypes()[0];
            this.generic = param instanceof ParameterizedType && GenericEvent.class.isAssignableFrom(eventType)
                    ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
            this.receiveCanceled = method.getAnnotation(SubscribeEvent.class).receiveCanceled();
            method.setAccessible(true);
        }

        boolean accepts(Event event) {
            if (!eventType.isInstance(event))
                return false;
            if (event.isCanceled() && !receiveCanceled)
                return false;
            if (generic instanceof Class || generic instanceof ParameterizedType) {
                Type raw = generic instanceof ParameterizedType ? ((ParameterizedType) generic).getRawType() : generic;
                return raw == ((GenericEvent<?>) event).getGenericType();
            }
            return true;
        }
    }

    private final List<Listener> listeners = new ArrayList<>();

    public synchronized void register(Object target) {
        if (listeners.stream().anyMatch(l -> l.owner == target))
            return;
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass)
                continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
            listeners.add(new Listener(target, m));
        }
    }

    public synchronized void unregister(Object target) {
        listeners.removeIf(l -> l.owner == target);
    }

    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(listeners);
        }
        // Listeners run in registration order; this stub ignores SubscribeEvent priority, by which
        // Forge orders them.
        for (Listener l : snapshot) {
            if (!l.accepts(event))
                continue;
            try {
                // Called by reflection here, where Forge invokes through generated handler
                // classes.
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException)
                    throw (RuntimeException) cause;
                if (cause instanceof Error)
                    throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
