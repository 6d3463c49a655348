// Written from its callers: the other names the screens use for the intent marker (Placeholder) and the
// state marker (UiMarker) that BaseViewModel, StateListener and the listeners pass.
package com.next.base.ui.framework

typealias UiIntent = Placeholder
typealias IUiEvent = Placeholder
typealias MviIntent = Placeholder
typealias IUiIntent = Placeholder
typealias IIntent = Placeholder

typealias UiState = UiMarker
typealias BaseViewState = UiMarker
typealias ViewState = UiMarker
typealias UiEffect = UiMarker
typealias FrameworkEvent = UiMarker
