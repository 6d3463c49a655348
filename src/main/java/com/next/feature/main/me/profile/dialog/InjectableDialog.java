package com.next.feature.main.me.profile.dialog;

/**
 * ProfileDialogBase casts its generatedComponent() result to this type before calling inject().
 */
public interface InjectableDialog {
    void inject();
}
