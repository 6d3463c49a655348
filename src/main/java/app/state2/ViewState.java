/*
 * Abstract Placeholder-based view state whose one variant, Empty, is a shared singleton.
 */
package app.state2;

import com.next.base.ui.framework.Placeholder;

public abstract class ViewState extends Placeholder {
    public static final class Empty extends ViewState {
        public static final ViewState.Empty INSTANCE = new ViewState.Empty();
    }
}
