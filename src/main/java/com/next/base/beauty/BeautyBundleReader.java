/*
 * Loads a whole bundle into memory: the path is first tried as an asset name, and only when that
 * open throws is it tried as a file path; any read failure gives null rather than an exception.
 */
package com.next.base.beauty;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads the beauty SDK's bundles. */
public final class BeautyBundleReader {
    private BeautyBundleReader() {
    }

    /** The bytes of a bundle: from the app's assets, else from the file system; null when neither has it. */
    public static byte[] readBundle(Context context, String path) {
        InputStream in = null;
        try {
            try {
                in = context.getAssets().open(path);
            } catch (IOException e) {
                File file = new File(path);
                // A directory or absent file returns null before any stream is opened.
                if (!file.isFile()) {
                    return null;
                }
                in = new FileInputStream(file);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            // in is still null when neither source opened, so the check keeps close from being
            // called on nothing.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
