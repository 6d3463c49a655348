/*
 * A closed set of UiMarker states. Three stateless cases each expose a shared INSTANCE, and
 * ContextError carries a function that maps a Context to a Throwable.
 */
package app.error;

import functions.UnaryFunction;

import android.content.Context;

import com.next.base.ui.framework.UiMarker;

public abstract class ErrorState extends UiMarker {

    public ErrorState() {}


    public static final class IdleState extends ErrorState {

        /**
         * Holds no fields, so all instances behave alike. The constructor is public, though, so
         * other instances can exist; matching by type catches them, while comparing against
         * INSTANCE does not.
         */
        public static final IdleState INSTANCE = new IdleState();


        public IdleState() {

            super();
        }
    }


    public static final class EmptyState extends ErrorState {

        public static final EmptyState INSTANCE = new EmptyState();


        public EmptyState() {

            super();
        }
    }


    public static final class SuccessState extends ErrorState {

        public static final SuccessState INSTANCE = new SuccessState();


        public SuccessState() {

            super();
        }
    }


    public static final class ContextError extends ErrorState {

        public final UnaryFunction<Context, Throwable> handler;


        @SuppressWarnings("unchecked")
        public ContextError(UnaryFunction<? super Context, ? extends Throwable> handler) {

            super();

            // The parameter accepts a function over any supertype of Context that returns any
            // Throwable subtype. The unchecked cast narrows it to the field's exact type. That
            // cast holds as long as the function is only applied to Contexts and its results are
            // read as Throwables.
            this.handler = (UnaryFunction<Context, Throwable>) handler;
        }
    }
}
