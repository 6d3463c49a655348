/*
 * Lazily builds the AppComponent from the application's component builder and a fixed set of
 * modules, then returns the same instance on every later get.
 */
package app.viewmodel.hilt;

import com.next.app.AppComponent;
import com.next.app.BaseInjectableApplication;
import com.next.repository.repo.gift.GiftConstants;

import context.ContextHolder;

import app.beauty.AppUtils;

import app.placeholder.PlaceholderHolder;

import app.marker2.Supplier;

import app.beauty.data.ApplicationComponent;

public final class SingletonComponentProvider implements Supplier<Object> {
    public final ComponentMarker builderSource;
    /**
     * Volatile so that the double-checked read outside the lock sees a fully built component.
     */
    public volatile AppComponent component;
    public final Object lock = new Object();

    public SingletonComponentProvider(BaseInjectableApplication.ComponentBuilder builder) {
        // Stored as the marker type and cast back to ComponentBuilder on the first get; any other
        // implementation fails that cast.
        this.builderSource = builder;
    }

    @Override
    public final Object get() {
        if (component == null) {
            synchronized (lock) {
                // Checked again under the lock so that threads which waited do not build a second
                // component.
                if (component == null) {
                    BaseInjectableApplication.ComponentBuilder builder = (BaseInjectableApplication.ComponentBuilder) builderSource;
                    ContextHolder contextHolder = new ContextHolder(builder.application);
                    // The core module is a shared static instance, while the other modules are
                    // created new.
                    AppUtils coreModule = AppUtils.instance;
                    PlaceholderHolder dataModule = new PlaceholderHolder();
                    GiftConstants giftModule = new GiftConstants();
                    ApplicationComponent serviceModule = new ApplicationComponent();
                    component = new AppComponent(contextHolder, coreModule, dataModule, giftModule, serviceModule);
                }
            }
        }
        return component;
    }
}
