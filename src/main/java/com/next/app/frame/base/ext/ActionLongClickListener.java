/*
 * Adapts a function into a long-click listener, so the function's result decides the callback's
 * return value.
 */
package com.next.app.frame.base.ext;

import functions.UnaryFunction;

import android.view.View;

/**
 * Action 长按监听：将 lambda 转为 OnLongClickListener。
 */
public final class ActionLongClickListener implements View.OnLongClickListener {

  public final UnaryFunction action;

  public ActionLongClickListener(UnaryFunction function) {
    this.action = function;
  }

  /**
   * The action must return a non-null Boolean; returning true tells Android the long click was
   * consumed.
   */
  @Override
  public final boolean onLongClick(View v) {
    return ((Boolean) this.action.invoke(v));
  }
}
