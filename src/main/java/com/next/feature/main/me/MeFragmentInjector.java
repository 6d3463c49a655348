/*
 * Contract that IntentEvent casts its generated component to before calling inject once on attach.
 */
package com.next.feature.main.me;

public interface MeFragmentInjector {
    void inject();
}
