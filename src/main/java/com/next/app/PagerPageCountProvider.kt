/*
 * Reads pages.size on each call rather than fixing the count at construction.
 */
package com.next.app

import app.data.response.AiImageStyle
import functions.Function0

class PagerPageCountProvider(
    private val pages: List<AiImageStyle>
) : Function0<Int> {
    override fun invoke(): Int = pages.size
}
