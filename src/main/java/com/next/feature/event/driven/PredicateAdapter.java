/*
 * Adapts a UnaryFunction to java.util.function.Predicate by unboxing the function's result; a null
 * result throws NullPointerException and a non-Boolean result throws ClassCastException.
 */
package com.next.feature.event.driven;

import functions.UnaryFunction;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final UnaryFunction function;

    public PredicateAdapter(UnaryFunction unaryFunction) {
        this.function = unaryFunction;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
