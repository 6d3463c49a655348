/*
 * Compose page whose content, view setup and state handling do nothing; it reports a page name and
 * lazily resolves an AiCloneEditViewModel from this activity's store, factory and creation extras.
 */
package com.next.app

import app.ui.activity.InjectableComposeActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelLazy
import com.next.base.ui.framework.UiMarker
import com.next.feature.account.aiclone.AiCloneEditViewModel
import com.next.feature.design.dialog.LoadingDialogManager

class AiCloneEditActivity : InjectableComposeActivity() {

    /**
     * Created with the activity, so each instance holds its own manager.
     */
    private val loadingDialog: LoadingDialogManager = LoadingDialogManager()

    private val viewModelStoreOwner = AiCloneEditOwner1(this)

    /**
     * Built on first read; it must not be read before the activity is attached to its application,
     * because the store producer reads viewModelStore.
     */
    private val viewModel: AiCloneEditViewModel by ViewModelLazy(
        AiCloneEditViewModel::class,
        AiCloneEditOwner2(this),
        AiCloneEditOwner3(this),
        AiCloneEditOwner4(this)
    )

    // The screen shows no content of its own.
    @Composable
    override fun ScreenContent() {
    }

    override fun initViews() {
        // Intentionally empty
    }

    override fun getPageName(): String {
        return "user_ai_clone_edit"
    }

    override fun onStateChanged(state: UiMarker) {
        // Intentionally empty
    }
}
