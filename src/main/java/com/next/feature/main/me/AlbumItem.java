/*
 * Two placeholder states: Empty, a shared singleton with no data, and Loaded, which holds the
 * UserInfo it was built with.
 */
package com.next.feature.main.me;

import com.next.base.ui.framework.Placeholder;
import com.next.data.model.user.UserInfo;

public abstract class AlbumItem extends Placeholder {

    public static final class Empty
            extends AlbumItem {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Loaded
            extends AlbumItem {
        public final UserInfo userInfo;

        public Loaded(UserInfo userInfo) {
            super();
            this.userInfo = userInfo;
        }
    }
}
