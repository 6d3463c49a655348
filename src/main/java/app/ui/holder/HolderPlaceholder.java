/*
 * Abstract Placeholder subtype whose only concrete form is Default, a shared singleton reached
 * through INSTANCE.
 */
package app.ui.holder;

import com.next.base.ui.framework.Placeholder;

public abstract class HolderPlaceholder extends Placeholder {

    public HolderPlaceholder() {
        super();
    }

    public static final class Default extends HolderPlaceholder {
        public static final HolderPlaceholder.Default INSTANCE = new HolderPlaceholder.Default();
    }
}
