/*
 * Holds the load-more view and load states, header and footer key strings, and a hideCreator that
 * builds a plain TextView for a given context.
 */
package com.next.base.ui.adapter

import android.content.Context
import android.widget.TextView
import kotlinx.coroutines.coroutineScope

class LoadMorePlugin{

    val lookupGridLayout: ()->Unit = {

    }

    val hideCreator: (Context) -> Any = {
        TextView(it)
    }

    private val gridLayoutLookupCall = {

    }

    val key_header = "key_header"
    val key_footer = "key_footer"


    enum class ViewState{
        None,Hide,Load,Empty,NoMore,Error
    }



    private enum class LoadState{
        Wait,Loading
    }



    private suspend fun changeState(result: Any?) {
        coroutineScope {
        }
    }


}
