/*
 * UI markers for matching: Idle, Loading and TopUp as shared singletons, and MatchResult, which
 * records whether a match succeeded and is compared by value.
 */
package com.next.feature.main.match;

import com.next.base.ui.framework.UiMarker;

public abstract class MatchEvent
        extends UiMarker {
    /**
     * The int argument is ignored; every subclass passes 0.
     */
    public MatchEvent(int i) {
    }

    public static final class Idle
            extends MatchEvent {
        /**
         * Idle, Loading and TopUp keep identity equality, so a new Idle() is not equal to
         * Idle.INSTANCE.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(0);
        }
    }

    public static final class MatchResult
            extends MatchEvent {
        public final boolean isSuccess;

        public MatchResult(boolean isSuccess) {
            super(0);
            this.isSuccess = isSuccess;
        }

        @Override
        public String toString() {
            return "MatchResult(isSuccess=" + isSuccess + ")";
        }

        @Override
        public boolean equals(Object other) {
            // Two results are equal exactly when their flags match, so any MatchResult(true)
            // equals any other MatchResult(true).
            if (this == other)
                return true;
            if (!(other instanceof MatchResult))
                return false;
            MatchResult otherMatchResult = (MatchResult) other;
            return isSuccess == otherMatchResult.isSuccess;
        }

        @Override
        public int hashCode() {
            // Gives 1 for true and 0 for false, which stays consistent with equals.
            return isSuccess ? 1 : 0;
        }
    }

    public static final class Loading
            extends MatchEvent {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(0);
        }
    }

    /**
     * The balance cannot pay for a match, so the screen opens the top-up.
     */
    public static final class TopUp
            extends MatchEvent {
        public static final TopUp INSTANCE = new TopUp();

        public TopUp() {
            super(0);
        }
    }
}
