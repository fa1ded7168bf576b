// Stand-in for Forge's event bus: a plain list of listeners, each with its event type (or found on first post), priority and cancel rule.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class BusBuilder implements IEventBus {
    private record Listener(Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> consumer) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    public static BusBuilder builder() { return new BusBuilder(); }

    /**
     * Unlike Forge, where build() makes a new event bus from the builder's settings, this stub's
     * builder is itself the bus and build returns it.
     */
    public IEventBus build() { return this; }

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
                throw new IllegalArgumentException("Bad @SubscribeEvent method " + method);
            method.setAccessible(true);
            Object receiver = isClass ? null : target;
            add(new Listener(method.getParameterTypes()[0], sub.priority(), sub.receiveCanceled(), event -> {
                try {
                    method.invoke(receiver, event);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException r) throw r;
                    if (e.getCause() instanceof Error r) throw r;
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }));
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, consumer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        // Forge reads the event type from the consumer's generic parameter when the listener is
        // added; this stub stores no type, so post hands such a listener every event and drops it
        // only when its cast fails.
        add(new Listener(null, priority, false, (Consumer<Event>) consumer));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
        add(new Listener(eventType, priority, receiveCanceled, (Consumer<Event>) consumer));
    }

    private synchronized void add(Listener listener) {
        listeners.add(listener);
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    @Override
    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(listeners);
        }
        for (Listener listener : snapshot) {
            if (event.isCanceled() && !listener.receiveCanceled()) continue;
            if (listener.type() != null) {
                if (listener.type().isInstance(event)) listener.consumer().accept(event);
                continue;
            }
            try {
                listener.consumer().accept(event);
            } catch (ClassCastException e) {
                // A listener added without its type: the lambda's own cast (its frame is hidden, so the cast
                // shows at this frame) refusing this event means it listens to another type.
                StackTraceElement[] trace = e.getStackTrace();
                if (trace.length == 0 || !trace[0].getClassName().equals(BusBuilder.class.getName())) throw e;
            }
        }
        return event.isCanceled();
    }
}
