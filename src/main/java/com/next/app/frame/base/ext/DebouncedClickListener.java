/*
 * Runs the click action only when more than 500 milliseconds have passed since the last accepted
 * click.
 */
package com.next.app.frame.base.ext;

import android.view.View;

/**
 * 防抖点击监听：在 500 毫秒内忽略重复点击。
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

  public long lastClickTime;

  @Override
  public final void onClick(View v) {
    long current = System.currentTimeMillis();
    // Example: after a click accepted at 1000, one at 1400 is dropped and one at 1501 runs;
    // exactly 500 apart is dropped.
    if (current - lastClickTime > 500) {
      lastClickTime = current;
      ((ActionClickListener) this).action.invoke(v);
    }
  }
}
