/*
 * UI marker action whose constructor accepts a marker int and does nothing with it;
 * FlagStateDefault is the shared instance built with 0.
 */
package app.ui.state;

import com.next.base.ui.framework.UiMarker;

public abstract class UiAction extends UiMarker {

    public UiAction(int marker) {
    }

    public static final class FlagStateDefault extends UiAction {
        public static final UiAction.FlagStateDefault INSTANCE = new UiAction.FlagStateDefault();

        public FlagStateDefault() {
            super(0);
        }
    }
}
