/*
 * Floating call notification with a countdown and a Lottie animation that slides in from above on
 * attach and back out on detach. The compose content is handed this window and through it reaches
 * the two data flows, the countdown state, the attached flag and the three callbacks. The
 * countdown begins at 30, and the attached flag stays false until the first attach. The Lottie
 * view and the slide animator are both created lazily on first access.
 */
package com.next.feature.live.call.ui.floatwindow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;
import androidx.databinding.DataBindingUtil;

import app.ui.binding2.BindingBase;
import app.resources.state.CommonUtils;
import androidx.compose.runtime.SnapshotStateKt;

import com.airbnb.lottie.LottieAnimationView;
import com.next.base.mediator.isp.RtmChannelType;
import com.next.base.ui.views.floatwindow.FloatWindow;
import com.next.data.model.mainpage.MatchedCard;
import com.next.data.model.rtm.RequestVideoCallRsp;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class QualityUserNotificationView extends FloatWindow {

    public final MutableStateFlow<RequestVideoCallRsp> rspFlow;
    public final MutableStateFlow<MatchedCard> matchedCardFlow;
    public final MutableState<Integer> countdownSeconds;
    public final Lazy lottieAnimationView$delegate;
    public final long animDuration;
    public final Lazy tsAnim$delegate;
    public final MutableStateFlow<Boolean> attachedFlow;

    public Function0<Unit> onClose;
    public Function3<? super RtmChannelType, ? super MatchedCard, ? super RequestVideoCallRsp, Unit> onCall;
    public Function1<? super MatchedCard, Unit> onMessage;

    public QualityUserNotificationView(Context context) {
        super(context, null, 0);
        this.rspFlow = CommonUtils.createStateFlow(new RequestVideoCallRsp());
        this.matchedCardFlow = CommonUtils.createStateFlow(new MatchedCard());
        this.onClose = OnCloseNoOp.INSTANCE;
        this.onCall = OnCallNoOp.INSTANCE;
        this.onMessage = OnMessageNoOp.INSTANCE;
        // Compose snapshot state with structural equality, so writing the same number again does
        // not trigger recomposition.
        this.countdownSeconds = SnapshotStateKt.mutableStateOf(30, SnapshotStateKt.structuralEqualityPolicy());
        this.attachedFlow = CommonUtils.createStateFlow(Boolean.FALSE);
        // Built from the context on first request, at the latest when the window is attached and
        // starts playback.
        this.lottieAnimationView$delegate = LazyKt.lazy(new LottieViewFactory(context));
        this.animDuration = 250L;
        this.tsAnim$delegate = LazyKt.lazy(new TranslationAnimatorFactory(this));
        LayoutInflater b = LayoutInflater.from(context);
        int i = BindingBase.STATIC_FLAG;
        BindingBase binding = DataBindingUtil.inflate(b, com.next.lovey.R.layout.layout_notification, this, true, null);
        QualityUserNotificationContentKt.setNotificationContent(binding.composeView, this);
    }

    public final LottieAnimationView getLottieAnimationView() {
        return (LottieAnimationView) this.lottieAnimationView$delegate.getValue();
    }

    private final ObjectAnimator getTsAnim() {
        return (ObjectAnimator) this.tsAnim$delegate.getValue();
    }

    /**
     * Static bridge that lets code outside this class obtain the Lottie view. Calling it creates
     * the view if it does not exist yet.
     */
    public static final LottieAnimationView access$getLottieAnimationView(QualityUserNotificationView view) {
        return view.getLottieAnimationView();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        setTranslationY(0.0f);
        // Cancels a slide-out left over from an earlier detach so it cannot fight the translation
        // reset to 0.
        if (getTsAnim().isRunning()) {
            getTsAnim().cancel();
        }
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Runs once per attach, after layout, so the measured height used for the start
                // value is real.
                getViewTreeObserver().removeOnPreDrawListener(this);
                // A 200 px tall window animates from -200 to 0.
                getTsAnim().setFloatValues(-(float) getMeasuredHeight(), getTranslationY());
                getTsAnim().start();
                return true;
            }
        });
        // Set once the slide-in is scheduled. This flag change is what the countdown effect reacts to.
        this.attachedFlow.setValue(Boolean.TRUE);
        // Playback starts at attach time rather than waiting for the slide-in, which only begins
        // at the next pre-draw.
        getLottieAnimationView().playAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        getTsAnim().cancel();
        // Mirror of the slide-in, from the current translation to minus the measured height,
        // started before the superclass detach.
        getTsAnim().setFloatValues(getTranslationY(), -(float) getMeasuredHeight());
        getTsAnim().start();
        super.onDetachedFromWindow();
    }
}
