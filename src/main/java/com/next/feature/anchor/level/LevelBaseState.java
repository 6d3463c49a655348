/*
 * State type for the level screen; Initial is a single shared instance, so it can be compared by
 * reference.
 */
package com.next.feature.anchor.level;

import com.next.base.ui.framework.Placeholder;

public abstract class LevelBaseState extends Placeholder {

    public static final class Initial extends LevelBaseState {
        public static final Initial INSTANCE = new Initial();
    }
}
