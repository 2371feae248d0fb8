// Stand-in for AndroidEventBus (org.simple.eventbus) EventBus, a library no registry reachable here serves.
// Events are matched by tag and by the subscriber method's parameter type (primitive parameters take the
// boxed event), and delivered on the thread its @Subscriber mode names.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static volatile EventBus sDefault;

    private final List<Sub> subs = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService async = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) sDefault = new EventBus();
            }
        }
        return sDefault;
    }

    public void register(Object subscriber) {
        if (subscriber == null) return;
        unregister(subscriber);
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.getName().startsWith("android.") || c.getName().startsWith("androidx.")) break;
            for (Method m : c.getDeclaredMethods()) {
                Subscriber a = m.getAnnotation(Subscriber.class);
                if (a == null || m.getParameterTypes().length != 1) continue;
                m.setAccessible(true);
                subs.add(new Sub(subscriber, m, a.tag(), a.mode(), box(m.getParameterTypes()[0])));
            }
        }
    }

    public void unregister(Object subscriber) {
        for (Sub s : subs) if (s.target == subscriber) subs.remove(s);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) return;
        for (final Sub s : subs) {
            if (!s.tag.equals(tag) || !s.type.isInstance(event)) continue;
            final Object e = event;
            Runnable r = () -> { if (subs.contains(s)) s.invoke(e); };
            switch (s.mode) {
                case ASYNC: async.execute(r); break;
                case POST: r.run(); break;
                default:
                    // When post is called on the main thread, this stub runs a MAIN subscriber at
                    // once, before post returns. AndroidEventBus always queues MAIN deliveries on
                    // a main-thread Handler, so there they run only after post has returned.
                    if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else main.post(r);
            }
        }
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        Map<Class<?>, Class<?>> m = new HashMap<>();
        m.put(int.class, Integer.class); m.put(long.class, Long.class); m.put(boolean.class, Boolean.class);
        m.put(double.class, Double.class); m.put(float.class, Float.class); m.put(short.class, Short.class);
        m.put(byte.class, Byte.class); m.put(char.class, Character.class);
        return m.get(c);
    }

    private static final class Sub {
        final Object target; final Method method; final String tag; final ThreadMode mode; final Class<?> type;

        Sub(Object target, Method method, String tag, ThreadMode mode, Class<?> type) {
            this.target = target; this.method = method; this.tag = tag; this.mode = mode; this.type = type;
        }

        void invoke(Object event) {
            try {
                method.invoke(target, event);
            } catch (InvocationTargetException e) {
                Throwable c = e.getCause();
                if (c instanceof RuntimeException) throw (RuntimeException) c;
                if (c instanceof Error) throw (Error) c;
                throw new RuntimeException(c);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
