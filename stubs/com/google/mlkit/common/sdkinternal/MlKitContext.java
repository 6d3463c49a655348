// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): the component registry; each asked-for component is made once, its constructor's parameters being components too, as ML Kit's registrars wire them.
package com.google.mlkit.common.sdkinternal;

import android.app.ActivityThread;
import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class MlKitContext {
    private static MlKitContext instance;

    private final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private MlKitContext(Context context) {
        this.context = context;
        components.put(MlKitContext.class, this);
    }

    public static synchronized MlKitContext getInstance() {
        if (instance == null) instance = new MlKitContext(ActivityThread.currentApplication());
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }

    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            Constructor<?>[] constructors = type.getConstructors();
            if (constructors.length == 0) throw new IllegalStateException("No ML Kit component for " + type.getName());
            Constructor<?> constructor = constructors[0];
            Class<?>[] parameterTypes = constructor.getParameterTypes();
            Object[] args = new Object[parameterTypes.length];
            for (int i = 0; i < args.length; i++) args[i] = get(parameterTypes[i]);
            try {
                component = constructor.newInstance(args);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make ML Kit component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
