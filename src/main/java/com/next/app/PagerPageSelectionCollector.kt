package com.next.app

import app.data.response.AiImageStyle
import functions.UnaryFunction
import kotlinx.coroutines.flow.sx

class PagerPageSelectionCollector(
    private val pages: List<AiImageStyle>,
    private val onPageSelected: UnaryFunction<AiImageStyle, Unit>
) : sx {
    override suspend fun dA(value: Any?) {
        // A non-Number value throws ClassCastException; a fractional value is truncated toward
        // zero by toInt.
        val index = (value as Number).toInt()
        val list = pages
        // Pages may be fewer than the pager reports while the list updates
        if (list.size > index) {
            onPageSelected.invoke(list[index])
        }
    }
}
