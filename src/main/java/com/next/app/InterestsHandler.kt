package com.next.app

import app.media.ProfileEditAction

// InterestsHandler: forwards the selected interests to the ViewModel as a
// HobbyTagsChanged intent.
private class InterestsHandler(private val activity: EditProfileActivity) : Function1<List<String>, Unit> {    override fun invoke(selectedNames: List<String>) {
        // Sends the list exactly as received, including an empty one.
        activity.editUserViewModel
            .postIntent(ProfileEditAction.HobbyTagsChanged(selectedNames))
    }
}
