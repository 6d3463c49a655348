/*
 * Holds four factories that each build a View from a Context. The constructor accepts wider
 * wildcard types and narrows them with unchecked casts, which is valid because a function that
 * takes any supertype of Context and returns a View subtype can be used as Context to View.
 */
package com.next.base.ui.adapter;

import android.content.Context;
import android.view.View;

import functions.UnaryFunction;

public final  class ViewFactories {
    public final UnaryFunction<Context,View> firstFactory;
    public final UnaryFunction<Context,View> secondFactory;
    public final UnaryFunction<Context,View> thirdFactory;
    public final UnaryFunction<Context,View> fourthFactory;

    static {
        // Class initialization creates one Defaults instance and discards it.
        new Defaults();
    }

    static public final class Defaults {

    }

    public ViewFactories(UnaryFunction<? super Context,? extends View> firstFactory,
                         UnaryFunction<? super Context,? extends View> secondFactory,
                         UnaryFunction<? super Context,? extends View> thirdFactory,
                         UnaryFunction<? super Context,? extends View> fourthFactory)
    {
        // The cast is not checked at run time, so a null factory is stored as null.
        this.firstFactory= (UnaryFunction<Context,View>)firstFactory;
        this.secondFactory= (UnaryFunction<Context,View>)secondFactory;
        this.thirdFactory= (UnaryFunction<Context,View>)thirdFactory;
        this.fourthFactory= (UnaryFunction<Context,View>)fourthFactory;
    }


}
