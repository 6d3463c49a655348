/*
 * Four outcomes of loading interest tags. Empty and Loading are shared singletons. Failed holds a
 * function that builds the error from a Context. Loaded carries the tag list.
 */
package com.next.feature.main.me.profile.dialog;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.next.base.ui.framework.UiMarker;
import com.next.data.model.user.HobbyTag;

import java.util.List;

public abstract class InterestsLoadResult extends UiMarker {

    public static final class Empty extends InterestsLoadResult {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Failed extends InterestsLoadResult {
        /**
         * The error is built only when this function is invoked with a Context, not when Failed is
         * created.
         */
        public final Function1<Context, Throwable> errorFactory;

        public Failed(Function1<? super Context, ? extends Throwable> errorFactory) {
            // The unchecked cast only narrows the wildcard type; the same function object is
            // stored.
            this.errorFactory = (Function1<Context, Throwable>) errorFactory;
        }
    }

    public static final class Loaded extends InterestsLoadResult {
        public final List<HobbyTag> tags;

        public Loaded(List<HobbyTag> tags) {
            this.tags = tags;
        }
    }

    public static final class Loading extends InterestsLoadResult {
        public static final Loading INSTANCE = new Loading();
    }
}
