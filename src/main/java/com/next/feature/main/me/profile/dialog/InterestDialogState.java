/*
 * Two states for an interest dialog: a shared Idle singleton, or Selected carrying the chosen
 * HobbyTag.
 */
package com.next.feature.main.me.profile.dialog;

import com.next.base.ui.framework.Placeholder;
import com.next.data.model.user.HobbyTag;

public abstract class InterestDialogState extends Placeholder {

    public static final class Idle extends InterestDialogState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Selected extends InterestDialogState {
        /**
         * Stored as given; the constructor does no null check.
         */
        public final HobbyTag tag;

        public Selected(HobbyTag tag) {
            this.tag = tag;
        }
    }
}
