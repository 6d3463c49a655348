// Stand-in: outlined helpers that callers reach as app.util4.AppHelper (cursor columns, Compose state, lifecycle scope,
// coroutine jobs, views, Glide, files).
package app.util4;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.util.CursorUtil;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public final class AppHelper {
    private AppHelper() {
    }

    /** The main thread, once a caller has looked it up. */
    public static Thread runnerThread;

    /** When the last database-error report went out. */
    public static long elapsedMillis;

    /** The column's index; throws when the cursor has no such column. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** mutableStateOf(value) with structural equality. */
    @SuppressWarnings("unchecked")
    public static <T> ParcelableSnapshotMutableState<T> mutableStateOf(T value) {
        return (ParcelableSnapshotMutableState<T>) SnapshotStateKt.mutableStateOf(value,
                SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The owner's lifecycle scope. */
    public static LifecycleCoroutineScope getLifecycleRegistry(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** A new job with no parent. */
    public static CompletableJob createJob() {
        return JobKt.Job(null);
    }

    /** Cancels the children of the context's job. */
    public static void cancelChildren(CoroutineContext context) {
        JobKt.cancelChildren(context, null);
    }

    /** The child view with the id; null when there is none. */
    public static View findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Glide's request manager for the context. */
    public static RequestManager getGlideRequests(Context context) {
        return Glide.with(context);
    }

    /** The file of a file: uri. */
    public static File uriToFile(Uri uri) {
        return new File(uri.getPath());
    }

    /** The url asking the image server for a width x height thumbnail (size query parameters appended). */
    public static String appendThumbnailParams(int width, int height, String url) {
        String separator = url.contains("?") ? "&" : "?";
        return url + separator + "w=" + width + "&h=" + height;
    }
}
