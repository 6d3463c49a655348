/*
 * Three animation kinds a GiftAnimInfo can name: NONE, SVGA and VAP.
 */
package com.next.base.ui.views;

public enum GiftAnimType
{
    NONE,
    SVGA,
    VAP;

    GiftAnimType() {
        
    }
}
