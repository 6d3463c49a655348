/*
 * An immutable holder for a one-argument function, stored as given and never called here.
 */
package app.view.click;

import functions.UnaryFunction;

public final class ViewFunctionHolder {
    public final UnaryFunction function;

    public ViewFunctionHolder(UnaryFunction function) {
        this.function = function;
    }
}
