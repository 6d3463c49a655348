/*
 * Callback interface with one no-argument method, onRefresh2, returning nothing.
 */
package com.next.app;

public interface RefreshListener {
    public void onRefresh2();

}
