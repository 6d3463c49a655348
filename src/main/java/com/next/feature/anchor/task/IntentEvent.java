/*
 * Placeholder subtype whose only declared variant is the Default singleton instance.
 */
package com.next.feature.anchor.task;

import com.next.base.ui.framework.Placeholder;

public abstract class IntentEvent extends Placeholder {

    public static final class Default extends IntentEvent {
        public static final Default INSTANCE = new Default();
    }
}
