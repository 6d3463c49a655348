/*
 * Decides whether a gift event received during a video call should trigger a gift effect, adding a
 * call-specific filter to the shared gift effect view model. The event's numeric scene becomes a
 * GiftScene, and only IM gifts sent by the matched user or by the current user pass.
 */
package com.next.feature.live.call.viewmodel;

import app.asset2.SendGiftEvent;

import com.next.data.model.mainpage.MatchedCard;
import com.next.data.model.revenue.GiftScene;
import com.next.data.model.user.UserInfo;
import com.next.feature.design.gift.GiftEffectViewModel;

public final class VideoCallGiftEffectViewModel extends GiftEffectViewModel {

    public MatchedCard matchedCard;

    @Override
    public final String getLogTag() {
        return "VideoCallGiftEffectViewModel";
    }

    @Override
    public final boolean shouldOfferGift(SendGiftEvent giftEvent) {
        GiftScene scene;
        // Scene codes 1, 2 and 3 map to room, IM and carnival; 0 and any unknown code fall to
        // none, which the check below rejects.
        switch (giftEvent.getScene()) {
            case 1:
                scene = GiftScene.GIFT_SCENE_ROOM;
                break;
            case 2:
                scene = GiftScene.GIFT_SCENE_IM;
                break;
            case 3:
                scene = GiftScene.GIFT_SCENE_CARNIVAL;
                break;
            case 0:
            default:
                scene = GiftScene.GIFT_SCENE_NONE;
                break;
        }
        boolean isImScene = scene == GiftScene.GIFT_SCENE_IM;
        UserInfo sender = giftEvent.getSender();

        // Only IM gifts sent by the matched user or by the current user apply
        if (isImScene) {
            boolean isMatched;
            if (sender != null) {
                MatchedCard card = this.matchedCard;
                // Reads matchedCard, so it must be assigned before an IM event with a sender is
                // checked; for example, a matched uid of 42 and a sender uid of 42 returns true.
                isMatched = card.getUid() == sender.getUid();
            } else {
                isMatched = false;
            }

            boolean isSelf = false;
            if (!isMatched && sender != null) {
                isSelf = this.getSelfUid() == sender.getUid();
            }

            if (isMatched || isSelf) {
                return true;
            }
        }
        return false;
    }
}
