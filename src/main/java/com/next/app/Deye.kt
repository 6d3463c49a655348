/*
 * Builds a profile-creation screen in which six lazily created providers each wrap a piece of the
 * view model's state and turn user actions into intents posted to UserInfoCreateViewModel.
 * initViews reports a start event, subscribes to wheel-picker states, initialises the view model
 * and waits for login completion, when a notice dialog takes over and later closes the activity.
 * States pushed back into onStateChanged drive error toasts, the loading dialog, birthday updates,
 * success reporting and a video-recording dialog. A chosen country arrives separately as JSON
 * through onActivityResult.
 */
package com.next.app

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.coroutineScope
import com.next.app.common.utils.JsonUtils
import com.next.base.common.file.data.CropCompatConfig
import resource.resString
import com.next.base.common.video.Quality
import com.next.base.common.video.RecorderConfig
import com.next.base.corelib.log.appLog
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.listenViewState
import com.next.base.ui.framework.viewModels
import com.next.data.model.user.Country
import com.next.data.model.user.Gender
import com.next.feature.account.UserStateManager
import com.next.feature.account.info.AvatarsProvider
import com.next.feature.account.info.BirthdayProvider
import com.next.feature.account.info.CountryProvider
import com.next.feature.account.info.GenderChooserProvider
import com.next.feature.account.info.InfoActivityBase
import com.next.feature.account.info.InfoEvent
import com.next.feature.account.info.InfoEvent.BioChanged
import com.next.feature.account.info.InfoEvent.CountryChanged
import com.next.feature.account.info.InfoEvent.GenderChanged
import com.next.feature.account.info.InfoEvent.GenderSelected
import com.next.feature.account.info.InfoEvent.NameChanged
import com.next.feature.account.info.InfoEvent.PictureChosen
import com.next.feature.account.info.InfoEvent.BackRequested
import com.next.feature.account.info.InfoEvent.SkipRequested
import com.next.feature.account.info.InfoState.InfoError
import com.next.feature.account.info.InfoState.InfoIdle
import com.next.feature.account.info.InfoState.InfoLoading
import com.next.feature.account.info.InfoState.InfoToggled
import com.next.feature.account.info.UserInfoCreateScreen
import com.next.feature.account.info.UserInfoCreateViewModel
import com.next.feature.account.info.UsernameProvider
import com.next.feature.account.info.WarningNoticeDialog
import com.next.feature.account.stat.CreateProfileStatReporter
import com.next.feature.design.dialog.ImagePickDialog
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.dialog.ToolLaunchers
import com.next.feature.design.dialog.record.RecordVideoDialog
import com.next.feature.design.dialog.wheelpicker.BirthdaySelected
import com.next.feature.design.dialog.wheelpicker.WheelPickerViewModel
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import toast.ToastUtils as ErrorReporter

class Deye : InfoActivityBase() {
    //视图资源
    val loadingDialogManager = LoadingDialogManager()

    //viewModel
    val viewModel by viewModels<UserInfoCreateViewModel>()

    //注册
    val cropLauncher = ToolLaunchers.createCropCompatLauncher(
        this,
        activity = this,
        { result -> viewModel.postIntent(PictureChosen(result)) },
        {})

    /**
     * Avatar choice has two stages: the pick dialog hands the chosen item's URI to cropLauncher,
     * and only the crop result is posted as PictureChosen. A cancelled crop posts nothing because
     * the launcher's second callback is empty.
     */
    val avatar by lazy {
        AvatarsProvider(
            viewModel.avatarState,
            onPick =
                {
                    ImagePickDialog()
                        .also {
                            // A fresh dialog is built on every pick, and onSuccess is assigned
                            // before show so the callback is in place before the dialog can report
                            // a choice.
                            it.onSuccess =
                                { _, info ->
                                    cropLauncher.launch(CropCompatConfig(info.getUri()))
                                }
                        }.show(supportFragmentManager, "ImagePickDialog")
                },
        )
    }
    /**
     * Each edit posts NameChanged with the new text, while the random action posts the
     * BackRequested singleton.
     */
    val username by lazy {
        UsernameProvider(
            viewModel.usernameState,
            onUpdate =
                {
                    viewModel.postIntent(NameChanged(it))
                },
            onRandom =
                {
                    viewModel.postIntent(BackRequested.INSTANCE)
                },
        )
    }

    /**
     * Wraps genderState and posts GenderSelected. onCreate later reads this provider's selection
     * for the click report.
     */
    val gender by lazy {
        GenderChooserProvider(
            viewModel.genderState,
            onSelect = {
                viewModel.postIntent(GenderSelected(it))
            },
        )
    }

    /**
     * A second chooser over registerGenderState that posts GenderChanged instead, so the two
     * selections reach the view model as different intents.
     */
    val genderInterest by lazy {
        GenderChooserProvider(
            viewModel.registerGenderState,
            onSelect = {
                viewModel.postIntent(GenderChanged(it))
            },
        )
    }
    /**
     * Dates are formatted with toDateString and posted as BioChanged, the same intent the
     * BirthdaySelected branch of onStateChanged posts. The inline provider and the wheel picker
     * therefore feed one path.
     */
    val birthday by lazy {
        BirthdayProvider(viewModel.birthdayState, onUpdate = {
            viewModel.postIntent(BioChanged(it.toDateString()))
        })
    }
    val country by lazy {
        CountryProvider(
            viewModel.countryState,
            onClick = { },
        )
    }

    override fun initViews() {
        CreateProfileStatReporter.reporter.reportEventFlag(
            "creat_profile_start",
            false
        )
        // Registers the wheel picker's states, so BirthdaySelected reaches onStateChanged and is turned
        // into a BirthdayChanged intent there.
        listenViewState<WheelPickerViewModel>()
        viewModel.init()
        // The callback is bound to the lifecycle's coroutine scope, so it is cancelled once the
        // activity is destroyed.
        AccountCenterHolder.accountCenter.onLoginCompleted(lifecycle.coroutineScope, false) { userInfo ->
            WarningNoticeDialog.dialogShown = false
            val bundle = Bundle()
            val warningDialog = WarningNoticeDialog().apply {
                this.arguments = bundle
                // On dismissal, female users are flagged as still needing to add user info. The
                // activity then finishes and navigation is handed to UserStateManager with no
                // extra argument.
                this.dismissListener = {
                    if (userInfo.gender == Gender.Female) {
                        AccountCenterHolder.accountCenter.setNeedAddUserInfo(true)
                    }
                    this@Deye.finish()
                    UserStateManager.navigate(this@Deye, null)
                }
            }
            warningDialog.show(supportFragmentManager, "WarningNoticeDialog")
        }
    }

    @Composable
    override fun ScreenContent() {
        // The six providers are passed in declaration order. onCreate sends the click report first
        // and then posts the SkipRequested singleton.
        UserInfoCreateScreen(
            avatar,
            username,
            gender,
            genderInterest,
            birthday,
            country,
            onCreate = {
                CreateProfileStatReporter.reporter.reportEventWithStringMap(
                    "creat_profile_start_click",
                    buildMap {
                        // "1" only when an uploaded value exists and is not blank. For example,
                        // null, "" or "  " all give "0".
                        put("had_avatar", if (avatar.avatars.value.uploaded.isNullOrBlank()) "0" else "1")
                        put("gender", gender.selected.value.toString())
                    },
                    false
                )
                viewModel.postIntent(SkipRequested.INSTANCE)
            }
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 with RESULT_OK is handled here, and every other result goes only
        // to super. A missing select_country extra posts nothing.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            val jsonString = data?.getStringExtra("select_country")
            if(jsonString != null) {
                // The extra is parsed from JSON into a Country and forwarded as CountryChanged.
                val country = JsonUtils.fromJson(Country::class.java,jsonString) as Country
                viewModel.postIntent(CountryChanged(country))
            }
        }
    }
    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is InfoError -> {
                // errorFactory builds the Throwable from this activity. Its message is reported as
                // a failed result and the whole Throwable is logged.
                val t = state.errorFactory(this@Deye)
                CreateProfileStatReporter.reportResult(
                    t.message,
                    false
                )
                appLog.error("UserInfoCreateActivity", t)
                // Toasts only when the message is non-null and non-empty, so errors without a
                // message are reported and logged silently.
                t.message?.takeIf { it.isNotEmpty() }?.let { message ->
                    ErrorReporter.showToast(this@Deye, message)
                }
            }
            is InfoToggled -> {
                // true shows the loading dialog and false dismisses it, so the view model controls
                // its visibility through this state alone.
                if (state.enabled) {
                    loadingDialogManager.show(
                        this@Deye.supportFragmentManager
                    )
                } else {
                    loadingDialogManager.dismiss()
                }
            }
            is BirthdaySelected -> {
                viewModel.postIntent(InfoEvent.BioChanged(state.birthday.toDateString()))
            }
            is InfoIdle -> {
                // InfoIdle counts as success here: the result is reported with no message and the
                // account is flagged as needing a user AI image.
                CreateProfileStatReporter.reportResult(
                    null,
                    true
                )
                AccountCenterHolder.accountCenter.setNeedCreateUserAiImage(true)
            }

            is InfoLoading -> {
                // The recorded video is verified against its cover before it is used
                val needVerify = true
                // InfoLoading opens a recording dialog. With needVerify set, a recording is
                // accepted only if it comes with a cover. That cover is sent in
                // PictureCropRequested, and VideoChosen is posted only when its callback reports
                // success. A failed check or a null cover shows the failure toast, and no video is
                // posted.
                RecordVideoDialog(
                    tipsText = resString(R.string.record_video_title),
                    recorderConfig = RecorderConfig(Quality.SD_480P, 2097152, 10, 5, 270, 28),
                    onCancel = {},
                    onSuccess = { videoInfo, videoCover ->
                        if (needVerify) {
                            if (videoCover != null) {
                                viewModel.postIntent(
                                    InfoEvent.PictureCropRequested(videoCover) { success ->
                                        if (success) {
                                            ErrorReporter.showToastRes(
                                                R.string.sex_verification_success,
                                                this@Deye
                                            )
                                            viewModel.postIntent(
                                                InfoEvent.VideoChosen(
                                                    videoInfo
                                                )
                                            )
                                        } else {
                                            ErrorReporter.showToastRes(
                                                R.string.sex_verification_failed,
                                                this@Deye
                                            )
                                        }
                                    }
                                )
                            } else {
                                ErrorReporter.showToastRes(R.string.sex_verification_failed, this@Deye)
                            }
                        } else {
                            viewModel.postIntent(
                                InfoEvent.VideoChosen(
                                    videoInfo
                                )
                            )
                        }
                    }
                ).show(supportFragmentManager, "RecordVideoDialog")
            }
        }
    }

    /**
     * Identifies this screen as "user_register" to the base class.
     */
    override fun getPageName(): String = "user_register"

    /**
     * super is not called, so the back press is ignored. The activity is finished only through the
     * notice dialog's dismiss listener.
     */
    override fun onBackPressed() {}
}
