/*
 * Stores the common_wd string resource id in the shared BusinessUtils cache under that same key.
 */
package com.next.feature.wd;

import com.next.feature.design.utils.BusinessUtils;
import com.next.lovey.R;

public class WdInit {

    public static void init() {

        BusinessUtils.INSTANCE.getCache().put("common_wd", R.string.common_wd);
    }
}
