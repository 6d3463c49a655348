/*
 * Declares void onRefresh() only; BaseActivityHost implements it next to RefreshListener.
 */
package com.next.app;

public interface Refreshable {
    void onRefresh();
}
