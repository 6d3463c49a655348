/*
 * Its constructor reads Screen.height twice into locals and keeps nothing.
 */
package com.next.app.frame.base.config;

import com.next.app.frame.base.util.Screen;

public final class ScreenConfig {
   public ScreenConfig() {
     int height = Screen.height;
     int otherHeight = Screen.height;
  }
}
