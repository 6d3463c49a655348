/*
 * Wraps the add-photo callback so that invoking this object simply runs it.
 */
package com.next.app

/**
 * 添加按钮点击委托
 */
private class AddPhotoClickAction(
    private val onAddPhoto: Function0<Unit>,
) : Function0<Unit> {
    override operator fun invoke() {
        onAddPhoto()
    }
}
