/*
 * Holds one Cursor in a public field that both constructors leave null.
 */
package dynamite.loader;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor = null;

    public CursorHolder() {
    }

    public CursorHolder(int i) {
    }
}
