/*
 * Type the owner's component is cast to before injectWd is called.
 */
package com.next.feature.wd.activity;

public interface WdComponent {
  void injectWd();
}
