/*
 * Singleton handler that ignores its argument, for use where a page-selected callback is required.
 */
package com.next.app

import functions.UnaryFunction

object PagerPageSelectedNoop : UnaryFunction<Any?, Unit> {
    override fun invoke(value: Any?) {}
}
