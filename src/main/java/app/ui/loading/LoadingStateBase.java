/*
 * Loading UI state held as a value type whose equals and hashCode depend only on the loading flag.
 */
package app.ui.loading;

public abstract class LoadingStateBase extends UiState {

    public static final class LoadingState extends LoadingStateBase {

        public final boolean loading;

        public LoadingState(boolean loading) {
            this.loading = loading;
        }

        @Override
        public final String toString() {
            return HashUtils.HashCombiner.appendBoolean(new StringBuilder("LoadingState(loading="), loading, ")");
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadingState)) {
                return false;
            }
            // Any two LoadingState objects with the same flag compare equal, whether or not they
            // are the same instance.
            return loading == ((LoadingState) other).loading;
        }

        @Override
        public final int hashCode() {
            // Yields 1 for true and 0 for false; the next line keeps those values, so equal states
            // always share a hash.
            int value = loading ? 1 : 0;
            return value != 0 ? 1 : value;
        }
    }
}
