// Written from its caller (GlideProvider sets it to true on every load): a boolean Glide request option.
package com.next.base.ui.image.glide;

import com.bumptech.glide.load.Option;

public final class LoadOptions {
    private LoadOptions() {
    }

    public static final Option<Boolean> FLAG = Option.memory("com.next.base.ui.image.glide.LoadOptions.FLAG", false);
}
