/*
 * Supplies a new IntentEvent each time its delegated invoke is called.
 */
package com.linkedin.android.litr.io

private object IntentEventProvider : Function0<IntentEvent> by { IntentEvent() }
