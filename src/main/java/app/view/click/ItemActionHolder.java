/*
 * An immutable holder for a two-argument suspend callback; it only stores the callback.
 */
package app.view.click;

import functions.SuspendFunction2;

public final class ItemActionHolder {
    public final SuspendFunction2 callback;

    public ItemActionHolder(SuspendFunction2 callback) {
        this.callback = callback;
    }
}
