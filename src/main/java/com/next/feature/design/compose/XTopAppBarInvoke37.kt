package com.next.feature.design.compose

internal object XTopAppBarInvoke37 : Function0<Unit> {
    public override fun invoke() {
    }

}
