package com.next.feature.contact.viewmodel

import kotlinx.coroutines.CoroutineScope

// Coroutine body for the view model's intent flow; it does no work.
private fun AllContactViewModel.flowOfIntent(): suspend CoroutineScope.() -> Unit = {}
