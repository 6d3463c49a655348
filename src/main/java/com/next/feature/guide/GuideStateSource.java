package com.next.feature.guide;

import app.contract.GuideStateStore;

import com.next.base.mediator.isp.GuideState;

import kotlinx.coroutines.internal.sx;

public final class GuideStateSource implements GuideStateStore {
    @Override
    public final boolean isShown() {
        Object value;
        sx scope = GuideManager.scope;
        value = GuideManager.guideStateFlow.getValue();
        return ((GuideState) value) != GuideState.COMPLETED;
    }

    @Override
    public final GuideState getState() {
        Object value;
        value = GuideManager.guideState.getValue();
        return (GuideState) value;
    }

    @Override
    public final void setState(GuideState state) {
        sx scope = GuideManager.scope;
        GuideManager.updateGuideState(state);
    }
}
