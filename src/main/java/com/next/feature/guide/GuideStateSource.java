/*
 * Exposes GuideManager's singleton guide state through the GuideStateStore contract. Reads come
 * from its observable state view, and writes go through updateGuideState.
 */
package com.next.feature.guide;

import app.contract.GuideStateStore;

import com.next.base.mediator.isp.GuideState;

public final class GuideStateSource implements GuideStateStore {
    @Override
    public final boolean isShown() {
        Object value;
        value = GuideManager.INSTANCE.getGuideStateView().getValue();
        // True for any state other than COMPLETED, including a null value.
        return ((GuideState) value) != GuideState.COMPLETED;
    }

    @Override
    public final GuideState getState() {
        Object value;
        value = GuideManager.INSTANCE.getGuideStateView().getValue();
        return (GuideState) value;
    }

    @Override
    public final void setState(GuideState state) {
        GuideManager.INSTANCE.updateGuideState(state);
    }
}
