/*
 * Supplies a singleton Int mapper that returns 0 for any input.
 */
package com.next.feature.wd.viewmodel

object WdViewModelWithDLambda1 : kotlin.jvm.internal.Lambda<Int>(1),
    (Int) -> Int {

    override fun invoke(obj: Int): Int {
        return 0
    }
}
