/*
 * Contract that IntentEvent casts its generated component to before calling inject once on attach.
 */
package com.next.feature.main.match;

public interface MatchFragmentInjector {
    void inject();
}
