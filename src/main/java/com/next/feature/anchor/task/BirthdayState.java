/*
 * Declares a Placeholder subtype whose only variant is the shared Default singleton.
 */
package com.next.feature.anchor.task;

import com.next.base.ui.framework.Placeholder;

public abstract class BirthdayState extends Placeholder {

    public static final class Default extends BirthdayState {
        public static final Default INSTANCE = new Default();
    }
}
