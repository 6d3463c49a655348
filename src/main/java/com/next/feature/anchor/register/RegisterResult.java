/*
 * Registration result states: Idle and Loading are single shared instances, while Failure carries
 * a function that builds the Throwable from a Context.
 */
package com.next.feature.anchor.register;

import functions.UnaryFunction;

import android.content.Context;

import com.next.base.ui.framework.UiMarker;

public abstract class RegisterResult extends UiMarker {
    public static final class Idle extends RegisterResult {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends RegisterResult {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Failure extends RegisterResult {
        /**
         * The error is stored as a function rather than a Throwable, so it is only built when a
         * Context is supplied.
         */
        public final UnaryFunction<Context, Throwable> mapper;

        public Failure(UnaryFunction<? super Context, ? extends Throwable> unaryFunction) {
            // The cast only drops the wildcard bounds; the same function object is stored.
            this.mapper = (UnaryFunction<Context, Throwable>) unaryFunction;
        }
    }
}
