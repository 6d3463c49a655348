/*
 * Floating incoming-call window that slides down from above its top edge when attached and slides
 * back up when detached. Call data sits in two state flows seeded with empty model objects. The
 * inflated compose content is handed this window, which also exposes the channel type (a standard
 * video call by default) and four callbacks that hold singleton defaults until a caller assigns
 * its own.
 */
package com.next.feature.live.call.ui.floatwindow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import app.ui.binding2.BindingBase;
import app.resources.state.CommonUtils;

import com.next.base.mediator.isp.RtmChannelType;
import com.next.base.ui.views.floatwindow.FloatWindow;
import com.next.data.model.mainpage.MatchedCard;
import com.next.data.model.rtm.RequestVideoCallRsp;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CallNotificationView extends FloatWindow {

    public final long animDuration;
    public final MutableStateFlow<RequestVideoCallRsp> rspFlow;
    public final MutableStateFlow<MatchedCard> matchedCardFlow;

    public RtmChannelType channelType = RtmChannelType.STANDARD_VIDEO_CALL;
    public Function3<? super RtmChannelType, ? super MatchedCard, ? super RequestVideoCallRsp, Unit> onClick;
    public Function0<Unit> onClose;
    public Function3<? super RtmChannelType, ? super MatchedCard, ? super RequestVideoCallRsp, Unit> onAnswer;
    public Function3<? super RtmChannelType, ? super MatchedCard, ? super RequestVideoCallRsp, Unit> onHangUp;

    public final Lazy tsAnim$delegate;

    public CallNotificationView(Context context) {
        super(context, null, 0);
        this.rspFlow = CommonUtils.createStateFlow(new RequestVideoCallRsp());
        this.matchedCardFlow = CommonUtils.createStateFlow(new MatchedCard());
        this.onClick = CallNotificationViewOnClickStub.INSTANCE;
        this.onClose = CallNotificationViewOnCloseStub.INSTANCE;
        this.onAnswer = CallNotificationViewOnAnswerStub.INSTANCE;
        this.onHangUp = CallNotificationViewOnHangUpStub.INSTANCE;
        this.animDuration = 250L;
        this.tsAnim$delegate = LazyKt.lazy(new CallNotificationViewTsAnim(this));
        LayoutInflater b = LayoutInflater.from(context);
        int i = BindingBase.STATIC_FLAG;
        // Inflates straight into this window, so the compose view is already a child when its
        // content is set on the next line.
        BindingBase binding = DataBindingUtil.inflate(b, com.next.lovey.R.layout.layout_notification, this, true, null);
        CallNotificationViewContentKt.setNotificationContent(binding.composeView, this);
    }

    private final ObjectAnimator getTsAnim() {
        return (ObjectAnimator) this.tsAnim$delegate.getValue();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        setTranslationY(0.0f);
        // An exit animation from an earlier detach may still be running; cancelling it stops it
        // from overriding the translation that was just reset.
        if (getTsAnim().isRunning()) {
            getTsAnim().cancel();
        }
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself makes the slide-in start only once per attach, at the first draw
                // after layout, when the measured height is known.
                getViewTreeObserver().removeOnPreDrawListener(this);
                // For a height of 200 px the values run from -200 to 0, which is the translation
                // set above.
                getTsAnim().setFloatValues(-(float) getMeasuredHeight(), getTranslationY());
                getTsAnim().start();
                return true;
            }
        });
    }

    @Override
    public final void onDetachedFromWindow() {
        getTsAnim().cancel();
        // Reverses the path, from the current translation to minus the measured height, and starts
        // it before the superclass detach runs.
        getTsAnim().setFloatValues(getTranslationY(), -(float) getMeasuredHeight());
        getTsAnim().start();
        super.onDetachedFromWindow();
    }
}
