package app.view.click;

import functions.UnaryFunction;

import android.view.View;

import kotlin.Unit;

/**
 * Holds a click callback typed on View.
 */
public final class ViewClickHolder implements View.OnClickListener {
    public final UnaryFunction<View, Unit> clickListener;

    /**
     * Accepts a function of any View supertype. The cast only narrows the declared type.
     */
    public ViewClickHolder(UnaryFunction<? super View, Unit> clickListener) {
        this.clickListener = (UnaryFunction<View, Unit>) clickListener;
    }

    /** Hands the click to the held callback (the holder is set directly as a view's click listener). */
    @Override
    public void onClick(View v) {
        clickListener.invoke(v);
    }
}
