/*
 * UI states for a screen, all extending UiMarker. AddFinishState and LoadingState each hold one
 * boolean and compare by value. BackState and IdleState hold nothing and are used through their
 * shared INSTANCE objects, so they compare by identity.
 */
package appstate;

import com.next.base.ui.framework.UiMarker;

import strings.StringBuilderUtils;

public abstract class ViewState extends UiMarker {

   public static final class AddFinishState extends ViewState {
      public final boolean success;

      public AddFinishState() {
         // This is the only constructor and the field is final, so success is true on every
         // instance and any two instances are equal.
         this.success = true;
      }

      @Override
      public final boolean equals(Object o) {
         if (this == o) {
            return true;
         }

         if (!(o instanceof ViewState.AddFinishState)) {
            return false;
         }

         ViewState.AddFinishState other = (ViewState.AddFinishState) o;
         return this.success == other.success;
      }

      @Override
      public final int hashCode() {
         int hash = this.success ? 1 : 0;
         // The second check returns the first value unchanged, giving 1 for true and 0 for false,
         // which keeps hashCode consistent with equals on the flag.
         return hash != 0 ? 1 : hash;
      }

      @Override
      public final String toString() {
         return StringBuilderUtils.appendAndBuild(new StringBuilder("AddFinishState(success="), this.success, ")");
      }
   }

   /** Posted when the withdrawal flow is closed. */
   public static final class BackState extends ViewState {
      public static final ViewState.BackState INSTANCE = new ViewState.BackState();
   }

   public static final class IdleState extends ViewState {
      /**
       * Shared instance, so identity comparison against INSTANCE is enough.
       */
      public static final ViewState.IdleState INSTANCE = new ViewState.IdleState();
   }

   public static final class LoadingState extends ViewState {
      public final boolean loading;

      /**
       * Two LoadingState objects with the same flag are equal, so one built with true matches
       * another built with true.
       */
      public LoadingState(boolean loading) {
         this.loading = loading;
      }

      @Override
      public final boolean equals(Object o) {
         if (this == o) {
            return true;
         }

         if (!(o instanceof ViewState.LoadingState)) {
            return false;
         }

         ViewState.LoadingState other = (ViewState.LoadingState) o;
         return this.loading == other.loading;
      }

      @Override
      public final int hashCode() {
         int hash = this.loading ? 1 : 0;
         // As in AddFinishState, the result is 1 for true and 0 for false.
         return hash != 0 ? 1 : hash;
      }

      @Override
      public final String toString() {
         return StringBuilderUtils.appendAndBuild(new StringBuilder("LoadingState(loading="), this.loading, ")");
      }
   }
}
