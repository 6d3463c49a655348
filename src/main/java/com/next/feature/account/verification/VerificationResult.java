package com.next.feature.account.verification;

import LD5.OZ;

import android.content.Context;

import com.next.base.ui.framework.UiMarker;

public abstract class VerificationResult extends UiMarker {

    public static final class SuccessResult extends VerificationResult {
    }

    public static final class ErrorResult extends VerificationResult {
        public final OZ<Context, Throwable> error;

        /**
         * The unchecked cast only drops the wildcards. Nothing is checked at runtime, and the same
         * function object is stored.
         */
        public ErrorResult(OZ<? super Context, ? extends Throwable> unaryFunction) {
            this.error = (OZ<Context, Throwable>) unaryFunction;
        }
    }
}
