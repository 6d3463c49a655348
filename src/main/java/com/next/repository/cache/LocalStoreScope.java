/*
 * Chooses whether store keys are app-wide or get suffixed with the current user id.
 */
package com.next.repository.cache;

public enum LocalStoreScope {
    App,
    User
}
