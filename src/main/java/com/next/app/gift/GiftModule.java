/*
 * Implements ShapeOption; its constructor only reads Hi.iO into a local.
 */
package com.next.app.gift;

import com.bumptech.glide.load.engine.Hi;
import com.next.base.ui.image.ShapeOption;

public final class GiftModule implements ShapeOption {
    public GiftModule() {
        Hi state = Hi.iO;
    }
}
