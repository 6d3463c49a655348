package com.next.base.ui.anim;

/**
 * Keyed image extra: the image loaded from drawableRes fills the dynamic image named key.
 */
public final class EmptyKeyed implements Keyed {
    private final String key;
    private final String drawableRes;

    public EmptyKeyed(String key, String drawableRes) {
        this.key = key;
        this.drawableRes = drawableRes;
    }

    @Override // com.next.base.ui.anim.Keyed
    public final String getKey() {
        return key;
    }

    public final String getDrawableRes() {
        return drawableRes;
    }
}
