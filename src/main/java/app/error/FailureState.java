/*
 * A closed set of UiMarker failure states. Three stateless cases each expose a shared INSTANCE,
 * and ContextFailure carries a function that maps a Context to a Throwable.
 */
package app.error;

import functions.UnaryFunction;

import android.content.Context;

import com.next.base.ui.framework.UiMarker;

public abstract class FailureState extends UiMarker {

    public FailureState() {}


    public static final class RetryState extends FailureState {

        /**
         * Holds no fields, so all instances behave alike. The constructor is public, though, so
         * other instances can exist; matching by type catches them, while comparing against
         * INSTANCE does not.
         */
        public static final RetryState INSTANCE = new RetryState();


        public RetryState() {

            super();
        }
    }


    public static final class CancelState extends FailureState {

        public static final CancelState INSTANCE = new CancelState();


        public CancelState() {

            super();
        }
    }


    public static final class DismissState extends FailureState {

        public static final DismissState INSTANCE = new DismissState();


        public DismissState() {

            super();
        }
    }


    public static final class ContextFailure extends FailureState {

        public final UnaryFunction<Context, Throwable> handler;


        @SuppressWarnings("unchecked")
        public ContextFailure(UnaryFunction<? super Context, ? extends Throwable> handler) {

            super();

            // The parameter accepts a function over any supertype of Context that returns any
            // Throwable subtype. The unchecked cast narrows it to the field's exact type. That
            // cast holds as long as the function is only applied to Contexts and its results are
            // read as Throwables.
            this.handler = (UnaryFunction<Context, Throwable>) handler;
        }
    }
}
