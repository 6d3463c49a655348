/*
 * Base application class that builds its component from a SingletonComponentProvider wrapped
 * around itself. It injects the application once, before the framework's own onCreate runs.
 */
package com.next.app;

import android.app.Application;

import app.marker2.Supplier;
import app.viewmodel.hilt.ComponentMarker;
import app.viewmodel.hilt.SingletonComponentProvider;

public abstract class BaseInjectableApplication extends Application implements Supplier {

    public boolean initialized = false;

    @Override
    public void onCreate() {
        // The flag is set before injecting, so a second entry into onCreate skips injection and
        // goes straight to the framework's onCreate.
        if (!initialized) {
            initialized = true;
            AppInjector injector = (AppInjector) get();
            App app = (App) this;
            injector.injectApp();
        }
        super.onCreate();
    }

    /**
     * This is a field initializer, so it runs during construction and get() can already reach the
     * provider when onCreate starts.
     */
    public final SingletonComponentProvider componentHolder = 
            new SingletonComponentProvider(new ComponentBuilder(this));

    /**
     * Hands the application to SingletonComponentProvider, which builds the component from it.
     */
    public static final class ComponentBuilder implements ComponentMarker {
        public final BaseInjectableApplication application;

        public ComponentBuilder(BaseInjectableApplication application) {
            this.application = application;
        }
    }

    @Override
    public final Object get() {
        // Each call goes back to the same holder.
        return componentHolder.get();
    }
}
