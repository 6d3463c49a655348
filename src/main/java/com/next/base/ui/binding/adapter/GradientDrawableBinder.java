/*
 * Builds a new GradientDrawable from optional shape and colour arguments and sets it as a view's
 * background. A second entry point nulls chosen arguments by bit mask before delegating. Any null
 * argument is skipped. Fill, stroke and gradient colours each have several sources applied in a
 * fixed order, and a later non-null source overwrites an earlier one.
 */
package com.next.base.ui.binding.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

import app.misc.AppCallbacks;

import com.next.app.frame.base.ext.Res;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class GradientDrawableBinder {
    /**
     * Each set bit in i nulls one argument: 2 the corner radius, 32 the fill colour, 64 the stroke
     * width, 512 the stroke colour, 1024 the orientation and 8192 the gradient colours. For
     * example, i = 34 clears both the radius and the fill colour.
     */
    public static void applyGradientWithDefaults(View view, Integer number, Integer number2, Integer number3, Integer number4, GradientDrawable.Orientation orientation, int[] iArr, int i) {
        if ((i & 2) != 0) {
            number = null;
        }
        if ((i & 32) != 0) {
            number2 = null;
        }
        if ((i & 64) != 0) {
            number3 = null;
        }
        if ((i & 512) != 0) {
            number4 = null;
        }
        if ((i & 1024) != 0) {
            orientation = null;
        }
        if ((i & 8192) != 0) {
            iArr = null;
        }
        // Argument mapping: number2 becomes the raw fill colour, number3 the stroke width, number4
        // the raw stroke colour and iArr the raw gradient colours. All other sources are passed as
        // null.
        applyGradient(view, number, null, null, null, number2, number3, null, null, number4, orientation, null, null, iArr, null);
    }

    public static final void applyGradient(View view, Number number, float[] fArr, Integer num, Integer num2, Integer num3, Number number2, Integer num4, Integer num5, Integer num6, GradientDrawable.Orientation orientation, Integer num7, int[] iArr, int[] iArr2, float[] fArr2) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        int i = 0;
        if (number != null) {
            gradientDrawable.setCornerRadius(AppCallbacks.dpToPx(number));
        }
        // This runs after the uniform radius, so per-corner radii win when both are given.
        if (fArr != null) {
            gradientDrawable.setCornerRadii(fArr);
        }
        if (num != null) {
            int intValue = num.intValue();
            Context context = view.getContext();
            TypedValue typedValue = new TypedValue();
            // With resolveRefs true, references are followed, so typedValue.data holds the final
            // value of the attribute.
            context.getTheme().resolveAttribute(intValue, typedValue, true);
            gradientDrawable.setColor(typedValue.data);
        }
        if (num2 != null) {
            gradientDrawable.setColor(Res.getColor(num2.intValue()));
        }
        // Fill sources run in the order theme attribute, colour resource, raw int, so the last
        // non-null one decides the colour.
        if (num3 != null) {
            gradientDrawable.setColor(num3.intValue());
        }
        // A stroke needs a width plus one colour source. A width alone or a colour alone sets no
        // stroke. The int cast truncates the converted width, so 2.75 px becomes 2.
        if (number2 != null && num4 != null) {
            int dpToPx = (int) AppCallbacks.dpToPx(number2);
            int intValue2 = num4.intValue();
            Context context2 = view.getContext();
            TypedValue typedValue2 = new TypedValue();
            context2.getTheme().resolveAttribute(intValue2, typedValue2, true);
            gradientDrawable.setStroke(dpToPx, typedValue2.data);
        }
        if (number2 != null && num5 != null) {
            gradientDrawable.setStroke((int) AppCallbacks.dpToPx(number2), Res.getColor(num5.intValue()));
        }
        if (number2 != null && num6 != null) {
            gradientDrawable.setStroke((int) AppCallbacks.dpToPx(number2), num6.intValue());
        }
        if (orientation != null) {
            gradientDrawable.setOrientation(orientation);
        }
        if (num7 != null) {
            int intValue3 = num7.intValue();
            Context context3 = view.getContext();
            TypedValue typedValue3 = new TypedValue();
            context3.getTheme().resolveAttribute(intValue3, typedValue3, true);
            // Unlike the colour lookups, this step reads resourceId, so the attribute must point
            // at an integer-array resource.
            gradientDrawable.setColors(context3.getTheme().getResources().getIntArray(typedValue3.resourceId));
        }
        if (iArr != null) {
            // Each resource is turned into a colour int in the same order, so the first entry is
            // the gradient's start colour.
            ArrayList arrayList = new ArrayList(iArr.length);
            for (int i2 : iArr) {
                arrayList.add(Integer.valueOf(Res.getColor(i2)));
            }
            gradientDrawable.setColors(CollectionsKt.toIntArray(arrayList));
        }
        if (iArr2 != null) {
            gradientDrawable.setColors(iArr2);
        }
        // A centre is set only when exactly two values (x then y) are given. A null array leaves i
        // at 0, and any other length is ignored.
        if (fArr2 != null) {
            i = fArr2.length;
        }
        if (i == 2) {
            gradientDrawable.setGradientCenter(fArr2[0], fArr2[1]);
        }
        // A new drawable is made on every call, so it replaces the previous background rather than
        // merging with it.
        view.setBackground(gradientDrawable);
    }
}
