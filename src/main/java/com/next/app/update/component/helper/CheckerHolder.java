/*
 * Holds one GooglePlayChecker created when the class is initialized; getCheckerInstance returns
 * that same instance on every call.
 */
package com.next.app.update.component.helper;

import com.next.app.update.component.checker.GooglePlayChecker;

public final class CheckerHolder {
    public static final GooglePlayChecker checkerInstance = new GooglePlayChecker();

    public static final GooglePlayChecker getCheckerInstance() {
        return checkerInstance;
    }
}
