/*
 * Holds a StringBuilder preloaded with the rich: prefix that parseRichText needs.
 */
package com.next.base.ui.util.richtext;

public final class RichTextBuffer {

    public final StringBuilder builder;

    public RichTextBuffer() {
        this.builder = new StringBuilder("rich:");
    }
}
