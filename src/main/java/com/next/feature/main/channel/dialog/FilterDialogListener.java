/*
 * Callback that FilterDialogBase invokes once, on the dialog's first attach.
 */
package com.next.feature.main.channel.dialog;

public interface FilterDialogListener {
  void onFilterSelected();
}
