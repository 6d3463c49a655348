package com.next.app

import app.ui.activity.InjectableComposeActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.ViewModelLazy
import com.next.base.ui.framework.UiMarker
import com.next.feature.account.aiclone.AiCloneEditViewModel
import com.next.feature.design.dialog.LoadingDialogManager

class AiCloneEditActivity : InjectableComposeActivity() {

    private val loadingDialog: LoadingDialogManager = LoadingDialogManager()

    private val viewModelStoreOwner = AiCloneEditOwner1(this)

    /**
     * Created on first access from the activity's store, default factory and default extras.
     */
    private val viewModel: AiCloneEditViewModel by ViewModelLazy(
        AiCloneEditViewModel::class,
        AiCloneEditOwner2(this),
        AiCloneEditOwner3(this),
        AiCloneEditOwner4(this)
    )

    override fun ScreenContent(composer: Composer, flags: Int) {
        val composer2 = composer.startRestartGroup(-749581445)
        // Bit 1 of flags forces a run. Without it, a skipping composer jumps to the group end.
        if ((flags and 1) == 0 && composer2.skipping) {
            composer2.skipToGroupEnd()
        }

        val endRestartGroup = composer2.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart scope calls ScreenContent again with bit 1 set, so a restart is never
            // skipped.
            endRestartGroup.updateScope { composer3, changedFlags ->
                ScreenContent(composer3, updateChangedFlags(flags or 1))
            }
        }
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
