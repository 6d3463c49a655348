/*
 * Runnable that, when run, opens an AiCharGeneratedDialog for either a file path or a text value,
 * with two SwipePage callbacks built from the fields captured at construction.
 */
package com.next.app;

import com.next.feature.main.swipe.dialog.AiCharGeneratedDialog;

import java.io.File;

public final class AiCharDialogTask implements Runnable {

    public final File file;

    public final String text;

    public final SwipePage host;

    public final String title;

    public final boolean fromCache;

    public final Integer requestCode;

    public AiCharDialogTask(File file, String text, SwipePage host, String title,
                            boolean fromCache, Integer requestCode) {
        this.file = file;
        this.text = text;
        this.host = host;
        this.title = title;
        this.fromCache = fromCache;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        final String string = file != null ? file.getPath() : null;
        // A non-null file always wins, since getPath never returns null; text is used only when
        // file is null, and if both are null the dialog gets null.
        final String string1 = string != null ? string : text;
        new AiCharGeneratedDialog(string1, new SwipePage$showAiTips$1$1$1(host, file, text, title), new
                SwipePage$showAiTips$1$1$2(fromCache, host, requestCode)).dFg(host
                .WX(), "AiCharGeneratedDialog");
    }
}
