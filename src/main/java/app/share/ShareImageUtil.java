/*
 * Turns a file path into a Uri for sharing an image. On Android N and later it builds a
 * FileProvider content Uri; on earlier versions it builds a file Uri. It returns null when the
 * path is null or any step throws, logging the error in that case.
 */
package app.share;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import appcontext.AppContextHolder;

import com.next.base.common.utils.ManifestMeta;
import com.next.base.corelib.log.LoggerExtKt;

import java.io.File;

public final class ShareImageUtil {
    public static Uri getShareImageUri(String path) {
        try {
            Context context = AppContextHolder.context;
            String tag = "ShareUtil";
            // This log line runs on every call, before the path is checked, even when the result
            // will be null.
            LoggerExtKt.getAppLog().info(tag, "return share image uri");
            if (path != null) {
                File file = new File(path);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String fileProvider = ManifestMeta.getFileProvider();
                    if (fileProvider == null) {
                        fileProvider = "";
                    }
                    // getUriForFile throws IllegalArgumentException when the file lies outside the
                    // provider's configured paths. The catch below logs that case and returns
                    // null.
                    return FileProvider.getUriForFile(context, fileProvider, file);
                }
                return Uri.fromFile(file);
            }
            return null;
        } catch (Exception e) {
            LoggerExtKt.getAppLog().error("ShareUtil", "get share image uri error", e);
        }
        return null;
    }
}
