/*
 * Supplies a GlideSize through a Kotlin coroutine continuation, so implementations may suspend.
 */
package com.next.base.ui.compose.image.glide;

import kotlin.coroutines.Continuation;

public interface GlideSizeResolver {
    Object fetchSize(Continuation<? super GlideSize> continuation);
}
