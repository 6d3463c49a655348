/*
 * Shows one of three Compose placeholders inside a view: loading, empty with a message, or network
 * error. The content is set once in init, and it collects both state flows, so later writes to
 * them recompose it. showEmpty and setContent write those flows from coroutines started in a
 * MainScope. Retry taps from the empty and error placeholders call whichever listener is current.
 */
package com.next.feature.design.view

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.next.base.ui.compose.UnifiedDensityProvider
import com.next.base.ui.compose.XComposeView
import com.next.feature.design.placeholder.DataEmptyView
import com.next.feature.design.placeholder.LoadingView
import com.next.feature.design.placeholder.NetworkErrorView
import com.next.lovey.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class UIStateView(
    context: Context
) : XComposeView(context, null, 0) {


    enum class UIState {
        Empty,
        Error,
        Loading
    }

    /**
     * Starts as Empty, so the empty placeholder shows until the state changes.
     */
    private val stateFlow = MutableStateFlow(UIState.Empty)
    private val messageResId =  MutableStateFlow(R.string.common_no_data)
    /**
     * This is read when a tap happens, so a listener set after init still takes effect.
     */
    private var retryClick: () -> Unit = {}


    init {
        setContent {
            UnifiedDensityProvider {
                Box(modifier = Modifier.fillMaxSize()) {
                    val uiState by stateFlow.collectAsState()
                    val msgResId by messageResId.collectAsState()
                    when (uiState) {
                        UIState.Loading -> LoadingView()
                        // Only the empty case uses msgResId. Loading shows no retry action.
                        UIState.Empty -> DataEmptyView(msgResId, onClick = { retryClick() })
                        UIState.Error -> NetworkErrorView({ retryClick() })
                    }

                }
            }
        }
    }

    fun showEmpty() {
        // Each call creates a new MainScope, so the write runs on the main dispatcher.
        MainScope().launch {
            stateFlow.value = UIState.Empty
        }
    }

    /**
     * Despite the name, this changes only the empty-state message resource, not the composed
     * content.
     */
    fun setContent(@StringRes resId: Int) {
        MainScope().launch {
            messageResId.value = resId
        }
    }

    fun setOnRetryClickListener(listener: () -> Unit) {
        retryClick = listener
    }



}
