/*
 * Wraps a function as a click action, with repeated clicks filtered by DebouncedClickListener.
 */
package com.next.app.frame.base.ext;

import functions.UnaryFunction;

/**
 * Action 点击监听：将 lambda 转为 OnClickListener。
 */
public final class ActionClickListener extends DebouncedClickListener {

  /**
   * Invoked by the superclass with the clicked View.
   */
  public final UnaryFunction action;

  public ActionClickListener(UnaryFunction action) {
    super();
    this.action = action;
  }
}
