// Missing helper written from its callers (CheckInViewModel, LimitedTimeMissionViewModel): the intent as the view model's own event type.
package com.next.feature.campaign.viewmodel

/** This intent as the view model's event type T (each view model is only sent its own events). */
internal inline fun <reified T> Any.assumeAs(): T = this as T
