/*
 * Contract that the dialog's IntentEvent casts its generated component to before injecting once on
 * attach.
 */
package com.next.feature.main.match.dialog;

public interface DialogInjector {
    void inject();
}
