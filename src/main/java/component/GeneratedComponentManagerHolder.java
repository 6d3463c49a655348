// Stand-in: a holder of a generated component, which it hands out through get() like the app's other component holders.
package component;

import app.marker2.Supplier;

public interface GeneratedComponentManagerHolder extends Supplier<Object> {
}
