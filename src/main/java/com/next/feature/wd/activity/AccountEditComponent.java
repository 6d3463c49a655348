/*
 * Type the owner's component is cast to before injectAccountEdit is called.
 */
package com.next.feature.wd.activity;

public interface AccountEditComponent {
  void injectAccountEdit();
}
