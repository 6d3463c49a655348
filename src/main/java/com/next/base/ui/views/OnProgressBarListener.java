// Missing type, written from its one use (RoundProgressBar.setOnProgressBarListener, whose body ignores it): a listener on the bar's progress.
package com.next.base.ui.views;

public interface OnProgressBarListener {
}
