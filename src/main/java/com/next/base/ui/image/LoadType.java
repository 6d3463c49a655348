package com.next.base.ui.image;

/**
 * Constant order fixes the ordinals, so add new values at the end if ordinals are ever stored.
 */
public enum LoadType {
    //未知
    UN_KNOW,
    //资源
    RES,
    OTHER
}
