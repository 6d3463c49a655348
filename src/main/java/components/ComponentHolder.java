// Added: an owner (fragment, dialog) that hands out its component; EntryPoints.get follows get() to it.
package components;

import app.marker2.Supplier;

public interface ComponentHolder extends Supplier<Object> {
}
