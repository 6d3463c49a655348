package com.next.app;

/**
 * Implemented by the activity component; the screen's context listener calls it once.
 */
public interface UserProfileActivity_GeneratedInjector {
    void injectUserProfileActivity();
}
