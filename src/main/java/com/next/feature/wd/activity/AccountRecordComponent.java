/*
 * Type the owner's component is cast to before injectAccountRecord is called.
 */
package com.next.feature.wd.activity;

public interface AccountRecordComponent {
  void injectAccountRecord();
}
