/*
 * Callback that hands each received message string to the view model's toast posting.
 */
package com.next.feature.main.me.profile.viewmodel

import functions.UnaryFunction

internal class AlbumViewModelReportAiImage22(
    private val viewModel: AlbumViewModel
) : UnaryFunction<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.postToast(p1)
    }
}
