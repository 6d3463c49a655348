// Out of the build for good: the members of LayoutHelpers that nothing calls, copies of library internals (a Compose
// lambda render, composer flags, layout intrinsics, a playback event and a text hash) that need obfuscated library
// classes; LayoutHelpers keeps every member with callers.
package app.net3;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.dfi;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.aSZ;
import androidx.compose.ui.text.aLi;
import app.dispatch.ListenerRegistry;
import app.playback.PlaybackListener;
import app.ui.LayoutConstraints;

import java.util.ArrayList;
import java.util.List;

/**
 * Each member is static except the listener call, which goes through an instance whose constructor
 * keeps none of its arguments.
 */
public final class LayoutHelpersLib implements ListenerRegistry.Event {

    /**
     * Calls the lambda with the scope, the composer and flags, and only afterwards hands changed
     * to the composer, so the two int arguments go to different calls and must not be swapped.
     */
    public static void renderLambda(int flags, ComposableLambdaImpl lambda, dfi scope, androidx.compose.runtime.o5 composer, int changed) {
        lambda.akX(scope, composer, flags);
        composer.ayX(changed);
    }

    /**
     * Hands the three flags to the composer one by one, in the order given.
     */
    public static void applyFlags(ComposerImpl composer, boolean first, boolean second, boolean third) {
        composer.bUX(first);
        composer.bUX(second);
        composer.bUX(third);
    }

    /**
     * The four intrinsic methods share one shape: wrap every measurable with a Min or Max tag and
     * a Width or Height tag, build constraints from size, run the policy and read one dimension of
     * its result. An empty list still reaches the policy with no wrapped measurables.
     */
    public static int maxIntrinsicHeight(aSZ policy, androidx.compose.ui.layout.C5 scope, List measurables, int size) {
        ArrayList<androidx.compose.ui.layout.sx> intrinsics = new ArrayList<>(measurables.size());
        int count = measurables.size();

        for(int index = 0; index < count; ++index) {
            androidx.compose.ui.layout.Gx_2 measurable = (androidx.compose.ui.layout.Gx_2) measurables.get(index);
            IntrinsicMinMax minMax = IntrinsicMinMax.Max;
            IntrinsicWidthHeight widthHeight = IntrinsicWidthHeight.Height;
            intrinsics.add(new androidx.compose.ui.layout.sx(measurable, minMax, widthHeight));
        }

        // A height query puts size in the first argument of create and 0 in the second; a width
        // query swaps them. For size 120 this is create(120, 0, 13) here and create(0, 120, 7) in
        // the width methods.
        long constraints = LayoutConstraints.create(size, 0, 13);
        // The measure scope copies the scope's layout direction, which the policy may use.
        androidx.compose.ui.layout.Hi measureScope = new androidx.compose.ui.layout.Hi(scope, scope.getLayoutDirection());
        return policy.sx(measureScope, intrinsics, constraints).getHeight();
    }

    /**
     * Same as maxIntrinsicHeight, but with Min and Width tags, the width constraints and the
     * result's width.
     */
    public static int minIntrinsicWidth(aSZ policy, androidx.compose.ui.layout.C5 scope, List measurables, int size) {
        ArrayList<androidx.compose.ui.layout.sx> intrinsics = new ArrayList<>(measurables.size());
        int count = measurables.size();

        for(int index = 0; index < count; ++index) {
            androidx.compose.ui.layout.Gx_2 measurable = (androidx.compose.ui.layout.Gx_2) measurables.get(index);
            IntrinsicMinMax minMax = IntrinsicMinMax.Min;
            IntrinsicWidthHeight widthHeight = IntrinsicWidthHeight.Width;
            intrinsics.add(new androidx.compose.ui.layout.sx(measurable, minMax, widthHeight));
        }

        long constraints = LayoutConstraints.create(0, size, 7);
        androidx.compose.ui.layout.Hi measureScope = new androidx.compose.ui.layout.Hi(scope, scope.getLayoutDirection());
        return policy.sx(measureScope, intrinsics, constraints).getWidth();
    }

    /**
     * Like minIntrinsicWidth, but each measurable is tagged Max.
     */
    public static int maxIntrinsicWidth(aSZ policy, androidx.compose.ui.layout.C5 scope, List measurables, int size) {
        ArrayList<androidx.compose.ui.layout.sx> intrinsics = new ArrayList<>(measurables.size());
        int count = measurables.size();

        for(int index = 0; index < count; ++index) {
            androidx.compose.ui.layout.Gx_2 measurable = (androidx.compose.ui.layout.Gx_2) measurables.get(index);
            IntrinsicMinMax minMax = IntrinsicMinMax.Max;
            IntrinsicWidthHeight widthHeight = IntrinsicWidthHeight.Width;
            intrinsics.add(new androidx.compose.ui.layout.sx(measurable, minMax, widthHeight));
        }

        long constraints = LayoutConstraints.create(0, size, 7);
        androidx.compose.ui.layout.Hi measureScope = new androidx.compose.ui.layout.Hi(scope, scope.getLayoutDirection());
        return policy.sx(measureScope, intrinsics, constraints).getWidth();
    }

    /**
     * Like maxIntrinsicHeight, but each measurable is tagged Min.
     */
    public static int minIntrinsicHeight(aSZ policy, androidx.compose.ui.layout.C5 scope, List measurables, int size) {
        ArrayList<androidx.compose.ui.layout.sx> intrinsics = new ArrayList<>(measurables.size());
        int count = measurables.size();

        for(int index = 0; index < count; ++index) {
            androidx.compose.ui.layout.Gx_2 measurable = (androidx.compose.ui.layout.Gx_2) measurables.get(index);
            IntrinsicMinMax minMax = IntrinsicMinMax.Min;
            IntrinsicWidthHeight widthHeight = IntrinsicWidthHeight.Height;
            intrinsics.add(new androidx.compose.ui.layout.sx(measurable, minMax, widthHeight));
        }

        long constraints = LayoutConstraints.create(size, 0, 13);
        androidx.compose.ui.layout.Hi measureScope = new androidx.compose.ui.layout.Hi(scope, scope.getLayoutDirection());
        return policy.sx(measureScope, intrinsics, constraints).getHeight();
    }

    /**
     * The registry passes the listener as an Object; anything that is not a PlaybackListener
     * throws ClassCastException on the cast.
     */
    @Override
    public void invoke(Object listener) {
        ((PlaybackListener) listener).onFramesDropped();
    }

    /**
     * The count, elapsed time and event info are dropped, so invoke reports the dropped-frames
     * callback without them.
     */
    public LayoutHelpersLib(int count, long elapsed, PlaybackListener.EventInfo eventInfo) {}

    /**
     * Adds the list's hashCode to hash, then multiplies, with int overflow wrapping; for hash 3, a
     * list hash of 4 and multiplier 31 the result is (3 + 4) * 31 = 217.
     */
    public static int hashCombineList(List<?> items, int hash, int multiplier) {
        return (hash + items.hashCode()) * multiplier;
    }

    /**
     * The same step as hashCombineList, using the text's hashCode in place of the list's.
     */
    public static int hashCombineText(aLi text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }
}
