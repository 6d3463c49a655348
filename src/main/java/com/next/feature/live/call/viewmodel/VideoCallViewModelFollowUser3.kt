/*
 * Supplies a callback that shows any received message as a toast.
 */
package com.next.feature.live.call.viewmodel

private fun VideoCallViewModel.`followUser$3`(): (String) -> Unit = { postToast(it) }
