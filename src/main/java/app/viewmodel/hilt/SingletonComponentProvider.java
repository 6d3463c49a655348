package app.viewmodel.hilt;

import com.next.app.AppComponent;
import com.next.app.BaseInjectableApplication;
import com.next.repository.repo.gift.GiftModule;

import context.ContextHolder;

import coremodule.CoreModule;

import datamodule.DataModule;

import app.marker2.Supplier;

import servicemodule.ServiceModule;

/**
 * Builds the application component once, on first get, and then returns that same instance.
 */
public final class SingletonComponentProvider implements Supplier<Object> {
    public final ComponentMarker builderSource;
    public volatile AppComponent component;
    public final Object lock = new Object();

    public SingletonComponentProvider(BaseInjectableApplication.ComponentBuilder builder) {
        this.builderSource = builder;
    }

    @Override
    public final Object get() {
        // Double-checked lock. Because component is volatile, readers see it only once it is fully
        // built.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // This cast always succeeds, because the constructor only accepts a
                    // ComponentBuilder.
                    BaseInjectableApplication.ComponentBuilder builder = (BaseInjectableApplication.ComponentBuilder) builderSource;
                    // The context holder and modules are made once, here, and are held only by the
                    // new component.
                    ContextHolder contextHolder = new ContextHolder(builder.application);
                    CoreModule coreModule = new CoreModule();
                    DataModule dataModule = new DataModule();
                    GiftModule giftModule = new GiftModule();
                    ServiceModule serviceModule = new ServiceModule();
                    component = new AppComponent(contextHolder, coreModule, dataModule, giftModule, serviceModule);
                }
            }
        }
        return component;
    }
}
