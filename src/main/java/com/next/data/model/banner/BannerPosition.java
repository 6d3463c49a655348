/*
 * Enumerates banner placements: none, home, room and rank.
 */
package com.next.data.model.banner;

public enum BannerPosition {
    BANNER_POSITION_NONE,
    BANNER_POSITION_HOME,
    BANNER_POSITION_ROOM,
    BANNER_POSITION_RANK
}
