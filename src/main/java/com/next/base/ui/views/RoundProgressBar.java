/*
 * Progress bar view whose style setters store colors, radius and edge size and request a redraw.
 * Two values are kept: progress is the latest target and is set at once, while currentProgress is
 * the value drawn. With smoothScroll on, a ValueAnimator moves currentProgress toward the target
 * and invalidates on every frame. Duration, interpolator and RTL settings are only stored and
 * trigger no redraw. onMeasure takes sizes straight from the measure specs.
 */
package com.next.base.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;


public final class RoundProgressBar extends View
{
	public static final int DEFAULT_VALUE = 0;
	
	public int bgColor;
	
	public float radius;
	
	public boolean supportRtl;
	
	/**
	 * Latest target passed to setProgress.
	 */
	public float progress;
	
	public int progressColor;
	
	public float edgeSize;
	
	public int progressGradientStartColor;
	
	/**
	 * Value being drawn; it lags behind progress while an animation runs.
	 */
	public float currentProgress;
	
	/**
	 * Animator most recently started by setProgress, kept so the next call can pause or cancel it.
	 */
	public ValueAnimator progressAnimator;
	
	public int progressGradientEndColor;
	
	public int bgGradientStartColor;
	
	public int bgGradientEndColor;
	
	/**
	 * Milliseconds per animated change; 0 unless set, since no constructor assigns it.
	 */
	public int scrollDuration;
	
	/**
	 * Off unless set, so setProgress jumps by default.
	 */
	public boolean smoothScroll;
	
	/**
	 * Null unless set; ValueAnimator treats a null interpolator as linear.
	 */
	public Interpolator scrollInterpolator;
	
	public final void setOnProgressBarListener(OnProgressBarListener listener) {
	}
	
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		throw null;
	}
	
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
		// Integer.MIN_VALUE is the value of MeasureSpec.AT_MOST. An AT_MOST spec gives 0, while
		// EXACTLY and UNSPECIFIED use the spec's size; for example, AT_MOST 300 gives width 0 and
		// EXACTLY 300 gives 300.
		if (widthMode != Integer.MIN_VALUE) {
			widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
		} else {
			widthSize = 0;
		}
		// Height follows the same rule as width.
		int heightSize = View.MeasureSpec.getMode(heightMeasureSpec) != Integer.MIN_VALUE ? View.MeasureSpec.getSize(
				heightMeasureSpec) : 0;
		setMeasuredDimension(widthSize, heightSize);
	}
	
	private final Paint getBgPaint() {
		throw null;
	}
	
	private final Paint getProgressPaint() {
		throw null;
	}
	
	public final AttributeSet getAttrs() {
		return null;
	}
	
	public final int getBgColor() {
		return bgColor;
	}
	
	public final void setBgColor(int value) {
		bgColor = value;
		invalidate();
	}
	
	public final int getBgGradientEndColor() {
		return bgGradientEndColor;
	}
	
	public final void setBgGradientEndColor(int value) {
		bgGradientEndColor = value;
		invalidate();
	}
	
	public final int getBgGradientStartColor() {
		return bgGradientStartColor;
	}
	
	public final void setBgGradientStartColor(int value) {
		bgGradientStartColor = value;
		invalidate();
	}
	
	public final float getEdgeSize() {
		return edgeSize;
	}
	
	public final void setEdgeSize(float value) {
		edgeSize = value;
		invalidate();
	}
	
	public final float getProgress() {
		return progress;
	}
	
	public final void setProgress(float value) {
		// Compared against the drawn value, not the target. A match stops any running animation,
		// redraws and starts no new one.
		if (value == currentProgress) {
			if (progressAnimator != null) {
				progressAnimator.cancel();
			}
			invalidate();
		} else if (smoothScroll) {
			// The previous animator is paused rather than cancelled. currentProgress keeps the
			// value it had reached, which becomes the start of the new animation.
			ValueAnimator valueAnimator = progressAnimator;
			if (valueAnimator != null) {
				valueAnimator.pause();
			}
			// Example: drawn at 50 and called with 20, this animates from 50 to 20 over
			// scrollDuration ms.
			ValueAnimator animator = ValueAnimator.ofFloat(currentProgress, value);
			final RoundProgressBar bar = this;
			// Each frame copies the animated value into currentProgress and redraws.
			animator.addUpdateListener(a -> { bar.currentProgress = (float) a.getAnimatedValue(); bar.invalidate(); });
			animator.setInterpolator(scrollInterpolator);
			animator.setDuration(scrollDuration);
			progressAnimator = animator;
			animator.start();
		} else {
			// Without smooth scroll, the drawn value jumps straight to the target.
			currentProgress = value;
			invalidate();
		}
		// The target is recorded in every branch, before any animation finishes.
		progress = value;
	}
	
	public final int getProgressColor() {
		return progressColor;
	}
	
	public final void setProgressColor(int property) {
		progressColor = property;
		invalidate();
	}
	
	public final int getProgressGradientEndColor() {
		return progressGradientEndColor;
	}
	
	public final void setProgressGradientEndColor(int property) {
		progressGradientEndColor = property;
		invalidate();
	}
	
	public final int getProgressGradientStartColor() {
		return progressGradientStartColor;
	}
	
	public final void setProgressGradientStartColor(int property) {
		progressGradientStartColor = property;
		invalidate();
	}
	
	public final float getRadius() {
		return radius;
	}
	
	public final void setRadius(float property) {
		radius = property;
		invalidate();
	}
	
	public final int getScrollDuration() {
		return scrollDuration;
	}
	
	public final void setScrollDuration(int property) {
		// Affects only animations started afterwards; no redraw.
		scrollDuration = property;
	}
	
	public final Interpolator getScrollInterpolator() {
		return scrollInterpolator;
	}
	
	public final void setScrollInterpolator(Interpolator property) {
		scrollInterpolator = property;
	}
	
	public final boolean getSmoothScroll() {
		return smoothScroll;
	}
	
	public final void setSmoothScroll(boolean property) {
		smoothScroll = property;
		invalidate();
	}
	
	public final boolean getSupportRtl() {
		return supportRtl;
	}
	
	public final void setSupportRtl(boolean value) {
		supportRtl = value;
	}
	
	@Override
	public final void onRtlPropertiesChanged(int layoutDirection) {
		super.onRtlPropertiesChanged(layoutDirection);
	}
	
	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}
	
	public RoundProgressBar(Context context, AttributeSet attrs) {
		// Delegates with no default style attribute.
		this(context, attrs, 0);
	}
	
	public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
