/*
 * Gift animation description that also carries a list of ids. Both constructors pass an empty
 * label. The list form takes the playing flag and fixes the count at 0. The ArrayList form keeps a
 * count and leaves playing false.
 */
package com.next.base.ui.views;

import java.util.ArrayList;
import java.util.List;

import com.next.base.ui.anim.Keyed;

public final class GiftAnimIdInfo extends GiftAnimInfo
{
    /**
     * Holds the same list reference the caller passed in.
     */
    public final List<Long> ids;

    @SuppressWarnings("unchecked")
    public GiftAnimIdInfo(ArrayList ids0,
                          GiftAnimType type,
                          boolean loop,
                          String resource,
                          int count,
                          Keyed[] anims) {
        super(type, loop, resource, "", count, anims);
        this.ids = ids0;
    }

    /**
     * Built by GiftEffectViewModel: the receivers' ids, and whether the gift concerns this user.
     */
    public GiftAnimIdInfo(List<Long> ids,
                          GiftAnimType type,
                          boolean loop,
                          String resource,
                          boolean playing,
                          Keyed[] anims) {
        // The count is always 0 in this form, and playing comes from the caller.
        super(type, loop, resource, "", 0, anims, playing);
        this.ids = ids;
    }

    public GiftAnimIdInfo() {
        super(null, false, null, null, 0, null);
        throw null;
    }
}
