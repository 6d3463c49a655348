package com.next.app;

/**
 * Hands the app component to the activity's retained-component factory, which builds a
 * ViewModelComponent from it.
 */
public final class AppComponentHolder {
    public final AppComponent appComponent;

    public AppComponentHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
