/*
 * Shows and dismisses in-app notification views. holders maps each view to a package holding its
 * decor view, lifecycle observer and animator. dismiss acts only on views with an entry in
 * holders: it detaches the observer, cancels the animation, removes the view from the decor view
 * and drops the entry. show delegates to showView inside a coroutine on the main scope.
 */
package com.next.base.ui.util.innernotification;

import functions.UnaryFunction;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import app.notify.view.NotificationViewPackage;

import com.next.base.ui.views.innernotification.InnerNotification;

import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class InnerNotificationUtil {
    /**
     * The map is static and unsynchronized, and it holds strong references to views until dismiss
     * removes them.
     */
    public static final HashMap<View, NotificationViewPackage> holders = new HashMap<>();

    public static void dismiss(final InnerNotification view) {
        final NotificationViewPackage notificationViewPackage = holders.get(view);
        // A view with no entry is ignored, so a second dismiss of the same view does nothing.
        if (notificationViewPackage != null) {
            Context context = view.getContext();
            // The observer is detached only when the view's context is an AppCompatActivity; any other context
            // skips that step.
            if (!(context instanceof AppCompatActivity)) {
                context = null;
            }
            AppCompatActivity componentActivityV2 = (AppCompatActivity) context;
            if (componentActivityV2 != null) {
                Lifecycle lifecycle = componentActivityV2.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.removeObserver(notificationViewPackage.getObserver());
                }
            }
            ValueAnimator valueAnimator = notificationViewPackage.getAnimation();
            if (valueAnimator != null) {
                // The animator is cancelled and cleared before the view is removed, so no running
                // animation keeps acting on a detached view.
                valueAnimator.cancel();
            }
            notificationViewPackage.setAnimation(null);
            try {
                notificationViewPackage.getDecorView().removeView(view);
            } catch (Exception e) {
                // A failed removal is only printed. The holders entry is still dropped below.
                e.printStackTrace();
            }
            holders.remove(view);
        }
    }

    public static void show(InnerNotification view,
                            boolean isTopMargin,
                            FrameLayout.LayoutParams layoutParams,
                            UnaryFunction<Boolean, kotlin.Unit> unaryFunction) {
        // The display work is in showView; the third value it receives is
        // always true, whatever the caller passes.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    ShowViewKt.showView(view, layoutParams, true, unaryFunction, isTopMargin);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
