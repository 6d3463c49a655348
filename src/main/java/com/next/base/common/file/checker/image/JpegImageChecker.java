/*
 * Checks that the bytes behind a Uri begin with the JPEG signature, using ImageTypeChecker's
 * shared header check. The single instance and the signature are created when the class loads.
 */
package com.next.base.common.file.checker.image;

import android.content.Context;
import android.net.Uri;

import com.next.base.common.file.data.ImageType;
import com.next.base.common.file.reader.UriBytesReader;

import app.resource.IndexedStrings;
import app.beauty.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class JpegImageChecker implements ImageTypeChecker {
    public static final IndexedStrings signature = AppUtils.createTextBuffer("ffd8");
    public static final JpegImageChecker instance = new JpegImageChecker();

    @Override
    public ImageType getImageType() {
        return ImageType.JPEG;
    }

    /** The interface's own header check (Kotlin keeps the body in DefaultImpls). */
    @Override
    public Object checkHeader(Context context, UriBytesReader reader, IndexedStrings signature, Continuation<? super Unit> continuation) {
        return ImageTypeChecker.DefaultImpls.checkHeader(this, context, reader, signature, continuation);
    }

    /**
     * Reads through a new UriBytesReader on each call and uses the static signature. A suspension
     * marker is returned as is, and any completed result becomes Unit.
     */
    @Override
    public Object check(Context context, Uri uri, Continuation<? super Unit> continuation) {
        Object result = ImageTypeChecker.DefaultImpls.checkHeader(this, context, new UriBytesReader(uri), signature, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
