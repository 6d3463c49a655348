/*
 * Exposes one no-argument plugin lambda returning Unit.
 */
package com.next.base.ui.adapter

class PagingController() {

    val plugin : ()->Unit = {

    }

}
