/*
 * Holds mutable touch-gesture state: a scale, touch and start coordinates, two pointer ids and a
 * dragging flag, plus the callback fixed at construction.
 */
package app.drawable;

import com.yalantis.ucrop.view.GestureCropImageView;

/**
 * 变换状态管理类
 */
public final class TransformState {
	public final Listener callback;
	public float scale;
	public float touchX;
	public float touchY;
	public float startX;
	public float startY;
	public int activePointerId;
	public int secondaryPointerId;
	public boolean isDragging;

	public TransformState(GestureCropImageView.fi callback) {
		this.callback = callback;
		// Both pointer ids start at -1 instead of 0; the other fields keep Java defaults.
		activePointerId = -1;
		secondaryPointerId = -1;
	}

	public interface Listener {
	}

	/**
	 * 默认实现
	 */
	public static class DefaultListener implements Listener {
	}
}
