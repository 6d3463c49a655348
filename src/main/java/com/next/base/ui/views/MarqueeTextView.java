/*
 * Single-line text view that measures its text with a paint and checks whether the text is wider
 * than the space inside its padding. When it is, a one-shot linear ValueAnimator runs from 0 to
 * the text width and invalidates the view on each frame. Setters for text, size, bold and color,
 * along with attaching and gaining window focus, go through restartAnimation. restartAnimation
 * cancels the running animator, requests a layout and posts a runnable. onMeasure URL-decodes each
 * new text once and feeds it back through setText, and overflow and animator state live in public
 * fields shared by these methods.
 */
package com.next.base.ui.views;

import app.dispatch.MultiTaskRunnable;
import app.misc.AppCallbacks;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.LinearInterpolator;


import java.net.URLDecoder;
import java.util.Objects;

public final class MarqueeTextView extends View {
    /**
     * Upper bound on measured width under an AT_MOST spec; setting it neither restarts nor
     * relayouts, so it applies at the next measure.
     */
    public int maxWidth;
    public ValueAnimator animator;
    public String text;
    public int textColor;
    public int textSize;
    /**
     * True when text plus horizontal padding exceeds the measured width; set only by
     * updateOverflow.
     */
    public boolean overflowing;
    /**
     * Milliseconds of animation per pixel of text width; read only when startScrolling builds an
     * animator.
     */
    public long speed;
    public float textWidth;
    /**
     * Last text produced by decoding in onMeasure, kept to tell a new text from one already
     * decoded.
     */
    private String decodedText;

    public MarqueeTextView(Context context) {
        super(context);
    }

    /**
     * Recomputes textWidth and overflowing from the current text and measured width, then hands
     * off to startScrolling. Example: text 500px, padding 10 on each side and width 480 give 520 >
     * 480, so it overflows.
     */
    public static void updateOverflow(MarqueeTextView view) {
        view.textWidth = (float) view.getTextPaint().measureText(view.text);
        view.overflowing = view.textWidth + (float) view.getPaddingStart() + (float) view.getPaddingEnd() > (float) view.getMeasuredWidth();
        view.startScrolling();
    }

    /**
     * The old animator is stopped first, then a layout pass is requested, and the runnable is
     * queued on the UI thread rather than run inline.
     */
    public final void restartAnimation() {
        this.cancelAnimation();
        this.requestLayout();
        this.post(new MultiTaskRunnable(this, 4));
    }

    @Override
    public final void dispatchWindowFocusChanged(boolean hasFocus) {
        // Gaining window focus restarts from scratch; losing it stops the animator so no frames
        // run while unfocused.
        if (hasFocus) {
            this.restartAnimation();
        } else {
            this.cancelAnimation();
        }
    }

    /**
     * When the text fits, only a redraw is requested.
     */
    public final void startScrolling() {
        if (!this.overflowing) {
            this.invalidate();
        } else {
            this.invalidate();
            // Cancelling drops the previous animator and its listeners before the field is
            // replaced.
            this.cancelAnimation();
            // Animates an int offset from 0 to the text width, truncated to an int.
            this.animator = ValueAnimator.ofInt(new int[]{0, (int)(this.textWidth + 0)});
            ValueAnimator animator = this.animator;
            if (animator != null) {
                // Duration grows with width: textWidth 300 and speed 10 give 3000 ms.
                animator.setDuration((long) ((this.textWidth + 0) * (float)this.speed));
            }

            animator = this.animator;
            if (animator != null) {
                animator.setInterpolator(new LinearInterpolator());
            }

            animator = this.animator;
            if (animator != null) {
                // Repeat count 0 means a single run; another run needs another startScrolling.
                animator.setRepeatCount(0);
            }

            animator = this.animator;
            if (animator != null) {
                // Each animation frame just invalidates the view to schedule a redraw.
                animator.addUpdateListener(animation -> this.invalidate());
            }

            Animator animator2 = this.animator;
            if (animator2 != null) {
                animator2.addListener(new android.animation.AnimatorListenerAdapter() { });
            }

            animator = this.animator;
            if (animator != null) {
                animator.setStartDelay(0);
            }

            animator = this.animator;
            if (animator != null) {
                animator.start();
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        this.restartAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stopped before super detaches so no update listener invalidates a detached view.
        this.cancelAnimation();
        super.onDetachedFromWindow();
    }

    private final Paint getTextPaint() {
        throw null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (overflowing) {
            if (this.getLayoutDirection() == 1) {
                this.getPaddingStart();
                this.getMeasuredWidth();
            } else {
                this.getPaddingStart();
            }
        } else {
            this.getPaddingStart();
            this.getWidth();
            this.getPaddingStart();
            this.getPaddingEnd();
        }

        this.getPaddingStart();
        throw null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST: width wraps to the measured text, capped at
        // maxWidth; any other mode takes the given size.
        if (mode == Integer.MIN_VALUE) {
            int width = (int) this.getTextPaint().measureText(this.text);
            if (width > this.maxWidth) {
                width = this.maxWidth;
            }

            int minPadding = (int) AppCallbacks.dpToPx(3);
            // Vertical paddings below the AppCallbacks.dpToPx(3) minimum are raised to it; height
            // is both paddings plus textSize, e.g. a minimum of 9, paddings 0 and textSize 40 give
            // 58.
            int top = this.getPaddingTop() < minPadding ? minPadding : this.getPaddingTop();
            int bottom = this.getPaddingBottom() < minPadding ? minPadding : this.getPaddingBottom();
            this.setMeasuredDimension(width, top + bottom + this.textSize);
        } else {
            int minPadding = (int) AppCallbacks.dpToPx(3);
            int top = this.getPaddingTop() < minPadding ? minPadding : this.getPaddingTop();
            int bottom = this.getPaddingBottom() < minPadding ? minPadding : this.getPaddingBottom();
            this.setMeasuredDimension(size, top + bottom + this.textSize);
        }
        // Each new text is URL-decoded once at measure time, which also turns '+' into spaces. If
        // decoding throws, the raw text is kept.
        if (!Objects.equals(this.text, this.decodedText)) {
        // setText below calls restartAnimation and so requestLayout, which runs onMeasure again;
        // because decodedText now equals text, that second pass skips this block.
        try {
            String text = URLDecoder.decode(this.text, "utf-8");
            this.decodedText = text;
            this.setText(text);
        }catch (Exception e) {
            this.decodedText = this.text;
            this.setText(this.text);
        }
        }
    }

    public final void setBold(boolean bold) {
        // A typeface change alters the text width, hence the restart.
        this.getTextPaint().setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        this.restartAnimation();
    }

    /**
     * Every text change remeasures and restarts; the next onMeasure decodes it if it differs from
     * decodedText.
     */
    public final void setText(String text) {
        this.text = text;
        this.restartAnimation();
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
        getTextPaint().setColor(textColor);
        {
            final int mTextcolor = Color.parseColor(this.textColor==Color.WHITE ? "#FFFFFF" : "#FFB282");
            int[] gradientColors = this.textColor==Color.WHITE ? new int[]{Color.parseColor("#00FFFFFF"), Color.parseColor("#80FFFFFF"), mTextcolor, mTextcolor, Color.parseColor("#80FFFFFF"), Color.parseColor("#00FFFFFF")} :  new int[]{Color.parseColor("#00FFB282"), Color.parseColor("#80FFB282"), mTextcolor, mTextcolor, Color.parseColor("#80FFB282"), Color.parseColor("#00FFB282")} ;
            final float[] gradientPositions = new float[]{0.0f, 0.1f, 0.2f, 0.8f, 0.9f, 1.0f};
            LinearGradient linearGradient = new LinearGradient(
                    0,
                    0,
                    getMeasuredWidth(),
                    0,
                    gradientColors,
                    gradientPositions,
                    Shader.TileMode.CLAMP
            );
        }
        restartAnimation();
    }

    public final void setTextSize(int textSize) {
        this.textSize = textSize;
        // The paint size and textSize stay in step, and textSize also feeds the measured height.
        this.getTextPaint().setTextSize((float)textSize);
        this.restartAnimation();
    }

    /**
     * Does nothing when no animator exists. Listeners are removed after cancel, then the field is
     * cleared so startScrolling creates a fresh animator.
     */
    public final void cancelAnimation() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }

        Animator animator = this.animator;
        if (animator != null) {
            animator.removeAllListeners();
        }

        valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.removeAllUpdateListeners();
        }

        this.animator = null;
    }

    public final int getMaxWidth() {
        return this.maxWidth;
    }

    public final long getSpeed() {
        return this.speed;
    }

    public final String getText() {
        return this.text;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getTextSize() {
        return this.textSize;
    }

    /**
     * The flag isn't stored; the call only restarts the animation.
     */
    public final void setGradient(boolean gradient) {
        this.restartAnimation();
    }

    public final void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    /**
     * Takes effect the next time startScrolling builds an animator.
     */
    public final void setSpeed(long speed) {
        this.speed = speed;
    }
}
