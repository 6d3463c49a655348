/*
 * Supplies a singleton updater that replaces any actual-amount info with WdActualAmountInfo(0).
 */
package com.next.feature.wd.viewmodel

import app.props.WdActualAmountInfo

object WdViewModelWithDLambda2 : kotlin.jvm.internal.Lambda<WdActualAmountInfo>(1),
    (WdActualAmountInfo) -> WdActualAmountInfo {

    /**
     * Each call builds a fresh instance.
     */
    override fun invoke(actualAmountInfo: WdActualAmountInfo): WdActualAmountInfo =
        WdActualAmountInfo(0)
}
