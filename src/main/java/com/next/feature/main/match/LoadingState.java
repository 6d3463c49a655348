/*
 * Three placeholder states carrying no data, Empty, Loading and Idle, each exposing one shared
 * INSTANCE to reuse rather than building new objects.
 */
package com.next.feature.main.match;

import com.next.base.ui.framework.Placeholder;

public abstract class LoadingState extends Placeholder {

    public static final class Empty
            extends LoadingState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Loading
            extends LoadingState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Idle
            extends LoadingState {
        public static final Idle INSTANCE = new Idle();
    }
}
