/*
 * Copies labelled plain text to the system clipboard, using the shared application context from
 * AppContextHolder to reach the clipboard service.
 */
package com.next.base.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;

import appcontext.AppContextHolder;

public final class ClipboardUtil {
    public static void copyToClipboard(final String label, final String text) {
        ClipboardManager clipboard = (ClipboardManager) AppContextHolder.context.getSystemService("clipboard");
        try {
            ClipData clip = ClipData.newPlainText(label, text);
            clipboard.setPrimaryClip(clip);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
