/*
 * Adapts a UnaryFunction that returns a Boolean into a java.util.function.Predicate.
 */
package com.next.feature.anchor.register;

import functions.UnaryFunction;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final UnaryFunction function;

    public PredicateAdapter(UnaryFunction unaryFunction) {
        this.function = unaryFunction;
    }

    @Override
    public final boolean test(Object obj) {
        // The result is cast and unboxed, so a null result throws NullPointerException and a
        // non-Boolean result throws ClassCastException.
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
