/*
 * Type the fragment's component is cast to before injectWebFragment is called.
 */
package com.next.feature.web;

public interface WebComponent {
  void injectWebFragment();
}
