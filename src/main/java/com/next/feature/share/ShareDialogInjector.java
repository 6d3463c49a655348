/*
 * Injection hook that BaseShareDialogFragment casts its component to and calls once.
 */
package com.next.feature.share;

public interface ShareDialogInjector {
   void inject();
}
