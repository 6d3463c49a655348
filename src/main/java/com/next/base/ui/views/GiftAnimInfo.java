/*
 * Holds the description of one gift animation: type, resource name, looping flag, count, keyed
 * animations, and whether it concerns the current user. Every field except label is final. The
 * six-argument constructor always sets playing to false; the seven-argument one takes it from the
 * caller. getPriority returns 0 here, and GiftAnimDefault overrides it.
 */
package com.next.base.ui.views;

import com.next.base.ui.anim.Keyed;

public class GiftAnimInfo
{
    public final boolean looping;

    public final boolean playing;

    public final String resourceName;

    public final GiftAnimType type;

    public final Keyed[] animations;

    /**
     * The only field that can change after construction.
     */
    public String label;

    public final int count;

    public GiftAnimInfo(GiftAnimType type, boolean loop, String resource, String label, int count, Keyed[] anims) {
        this.type = type;
        this.looping = loop;
        this.playing = false;
        this.resourceName = resource;
        this.label = label;
        this.count = count;
        // Keeps the caller's array reference, so later changes to that array show here.
        this.animations = anims;
    }

    /**
     * The same, with playing as given (the gift concerns this user), for GiftAnimIdInfo's list form.
     */
    public GiftAnimInfo(GiftAnimType type, boolean loop, String resource, String label, int count, Keyed[] anims, boolean playing) {
        this.type = type;
        this.looping = loop;
        this.playing = playing;
        this.resourceName = resource;
        this.label = label;
        this.count = count;
        this.animations = anims;
    }

    public int getPriority() {
        return 0;
    }
}
