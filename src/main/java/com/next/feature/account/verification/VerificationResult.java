/*
 * UiMarker outcomes: SuccessResult holds nothing, and ErrorResult holds a function that maps a
 * Context to a Throwable.
 */
package com.next.feature.account.verification;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.next.base.ui.framework.UiMarker;

public abstract class VerificationResult extends UiMarker {

    public static final class SuccessResult extends VerificationResult {
    }

    public static final class ErrorResult extends VerificationResult {
        public final Function1<Context, Throwable> error;

        public ErrorResult(Function1<? super Context, ? extends Throwable> unaryFunction) {
            // The cast changes only the type arguments, which are erased, so it cannot fail at run
            // time.
            this.error = (Function1<Context, Throwable>) unaryFunction;
        }
    }
}
