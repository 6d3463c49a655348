/*
 * Carries one AppComponent, fixed at construction, in a public final field.
 */
package com.next.app;

public final class ContextHolder {

    public final AppComponent appComponent;

    public ContextHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
