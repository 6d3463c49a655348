package com.next.feature.design.compose

internal object XTopAppBarInvoke38 : Function0<Unit> {
    public override fun invoke() {
    }

}
