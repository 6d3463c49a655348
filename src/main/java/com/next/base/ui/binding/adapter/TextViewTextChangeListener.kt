/*
 * Declared to return Nothing: every call throws NullPointerException, whatever text it gets.
 */
package com.next.base.ui.binding.adapter

internal fun textViewTextChangeListener(text: CharSequence?): Nothing = throw NullPointerException()
