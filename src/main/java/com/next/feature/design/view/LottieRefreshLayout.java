/*
 * Pull-to-refresh container that stacks a Lottie loading animation with a
 * LoadingSwipeRefreshLayout. While not refreshing, each layout places the animation just above the
 * inner layout's first child and scales it by how far that child has moved, relative to the
 * trigger distance; while refreshing, the animation is pinned at a fixed offset. setRefreshing
 * forwards to the inner layout and switches the animation between looping playback and a stopped
 * first frame. Construction order matters, because the inner layout reads refreshTriggerDistance
 * from this object in its own constructor.
 */
package com.next.feature.design.view;

import app.net3.LayoutHelpers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.model.KeyPath;
import app.misc.AppCallbacks;
import app.util2.MiscUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import kotlin.math.MathKt;

public final class LottieRefreshLayout extends FrameLayout {

    public RecyclerView recyclerView;
    public final LottieAnimationView loadingView;
    public final View contentView;
    public final int loadingHeight;
    public final int refreshTriggerDistance;
    public final LoadingSwipeRefreshLayout refreshLayout;

    public LottieRefreshLayout(Context context) {
        super(context, null);
        // 66dp in pixels, reused as the loading view's height; at density 3 it is 198 px.
        this.loadingHeight = (int) AppCallbacks.dpToPx(66);
        final float density = this.getResources().getDisplayMetrics().density;
        // 80dp rounded to pixels, which is 240 at density 3. It serves as both the swipe trigger
        // distance and the full-scale point for the animation.
        this.refreshTriggerDistance = MathKt.roundToInt(80 * density);

        LottieAnimationView animationView = new LottieAnimationView(context);
        animationView.setAnimation("small_loading.json");

        // value callback applied to every layer of the animation
        KeyPath colorKeyPath = new KeyPath("**");
        LayoutHelpers callback = new LayoutHelpers();
        animationView.addValueCallback(colorKeyPath, LottieProperty.COLOR, callback);

        // The animation starts stopped on its first frame and hidden.
        // LoadingSwipeRefreshLayout.onLayout makes it visible.
        animationView.setRepeatCount(0);
        animationView.setProgress(0);
        animationView.setVisibility(View.INVISIBLE);
        this.loadingView = animationView;

        // This must follow the refreshTriggerDistance assignment, because the inner constructor
        // reads that field.
        this.refreshLayout = new LoadingSwipeRefreshLayout(this, context);
        // The inner layout's first child at construction time; onLayout tracks its top edge.
        this.contentView = this.refreshLayout.getChildAt(0);

        this.addView(this.loadingView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) AppCallbacks.dpToPx(66)
        ));

        this.addView(this.refreshLayout,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // How far the tracked child sits below the top; a pull moves it down.
        int top = this.contentView.getTop();

        if (!this.refreshLayout.isRefreshing()) {
            // Puts the animation's bottom edge at the child's top. At density 3, a top of 120
            // gives 120 - 198 = -78.
            this.loadingView.setTranslationY(top - this.loadingHeight);
            // The pull fraction is clamped to 0..1. At density 3, a top of 120 gives 120/240 =
            // 0.5, and any top past 240 gives full scale 1.
            float progress = MiscUtils.INSTANCE.coerceInFloat(
                    top / (float) this.refreshTriggerDistance, 0f, 1f);

            this.loadingView.setScaleX(progress);
            this.loadingView.setScaleY(progress);

        } else {
            // While refreshLayout is refreshing, the view is held at a fixed offset: 240 - 198 = 42 px
            // at density 3.
            this.loadingView.setTranslationY(this.refreshTriggerDistance - this.loadingHeight);
        }

    }

    public final void setRefreshing(boolean refreshing) {
        this.refreshLayout.setRefreshing(refreshing);
        View contentView = this.contentView;
        LottieAnimationView loadingView = this.loadingView;
        if (refreshing) {
            // A repeat count of -1 is Lottie's infinite repeat, so the animation loops until
            // refreshing stops.
            loadingView.setRepeatCount(-1);
            loadingView.playAnimation();
            loadingView.bringToFront();
            contentView.setAlpha(0);

        } else {
            // The animation returns to a single play, is stopped, and is reset to progress 0 so
            // the next pull starts from the first frame.
            loadingView.setRepeatCount(0);
            loadingView.cancelAnimation();
            loadingView.setProgress(0);
            loadingView.bringToFront();
            contentView.setAlpha(0);

        }

    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    /**
     * The listener is forwarded to the inner SwipeRefreshLayout, which calls it when a pull is
     * released past the trigger distance.
     */
    public final void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        this.refreshLayout.setOnRefreshListener(listener);
    }

}
