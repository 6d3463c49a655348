/*
 * Checks that the bytes behind a Uri begin with one of two GIF signatures, using the header check
 * that ImageTypeChecker supplies. The single shared instance and one merged signature are built
 * when the class loads. check wraps the Uri in a UriBytesReader and passes both to that shared
 * check.
 */
package com.next.base.common.file.checker.image;

import android.content.Context;
import android.net.Uri;

import com.next.base.common.file.data.ImageType;
import com.next.base.common.file.reader.UriBytesReader;

import java.util.Arrays;

import app.resource.IndexedStrings;
import app.beauty.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GifImageChecker implements ImageTypeChecker {
    public static final IndexedStrings signature;
    public static final GifImageChecker instance;

    @Override
    public ImageType getImageType() {
        return ImageType.GIF;
    }

    /** The interface's own header check (Kotlin keeps the body in DefaultImpls). */
    @Override
    public Object checkHeader(Context context, UriBytesReader reader, IndexedStrings signature, Continuation<? super Unit> continuation) {
        return ImageTypeChecker.DefaultImpls.checkHeader(this, context, reader, signature, continuation);
    }

    /**
     * Always uses the static merged signature, not a caller-supplied one. A suspension marker is
     * returned unchanged so the caller can resume later; any completed result is replaced by Unit.
     */
    @Override
    public Object check(Context context, Uri uri, Continuation<? super Unit> continuation) {
        Object result = ImageTypeChecker.DefaultImpls.checkHeader(this, context, new UriBytesReader(uri), signature, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    static {
        GifImageChecker gifImageChecker = new GifImageChecker();
        instance = gifImageChecker;
        IndexedStrings firstSignature = AppUtils.createTextBuffer("474946383961");
        IndexedStrings secondSignature = AppUtils.createTextBuffer("474946383761");
        String[] firstValues = firstSignature.values;
        String[] secondValues = secondSignature.values;
        // Merge both signature lists into one, keeping the larger index.
        Object[] merged = Arrays.copyOf(firstValues, firstValues.length + secondValues.length);
        // For example, lists of 3 and 2 values give a merged array of length 5, with the second
        // list at indexes 3 and 4.
        System.arraycopy(secondValues, 0, merged, firstValues.length, secondValues.length);
        // Arrays.copyOf keeps the String[] runtime type of its source, so this cast succeeds.
        signature = new IndexedStrings(Math.max(firstSignature.index, secondSignature.index), String[].class.cast(merged));
    }
}
