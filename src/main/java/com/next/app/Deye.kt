package com.next.app

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.coroutineScope
import com.next.app.common.utils.JsonUtils
import com.next.base.common.file.data.CropCompatConfig
import com.next.base.common.utils.ResUtils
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
import com.next.feature.account.info.UserInfoCreateAction
import com.next.feature.account.info.UserInfoCreateAction.BirthdayChanged
import com.next.feature.account.info.UserInfoCreateAction.CountryChanged
import com.next.feature.account.info.UserInfoCreateAction.GenderChanged
import com.next.feature.account.info.UserInfoCreateAction.GenderSelected
import com.next.feature.account.info.UserInfoCreateAction.NameChanged
import com.next.feature.account.info.UserInfoCreateAction.PictureChosen
import com.next.feature.account.info.UserInfoCreateAction.RandomNameRequested
import com.next.feature.account.info.UserInfoCreateAction.SkipRequested
import com.next.feature.account.info.UserInfoCreateEvent.InfoError
import com.next.feature.account.info.UserInfoCreateEvent.InfoIdle
import com.next.feature.account.info.UserInfoCreateEvent.InfoLoading
import com.next.feature.account.info.UserInfoCreateEvent.InfoToggled
import com.next.feature.account.info.UserInfoCreateScreen2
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
import com.next.repository.repo.account.accountCenter
import com.next.repository.repo.account.accountPreferences
import ui.ErrorReporter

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
     * Lazy, so viewModel state is first read on use in ScreenContent rather than while the
     * activity is being constructed.
     */
    val avatar by lazy {
        AvatarsProvider(
            viewModel.avatarState,
            onSelectAvatarRequest =
                {
                    ImagePickDialog()
                        .also {
                            // The picked image is not used directly. Its URI goes to the crop
                            // launcher, and only the cropped result is posted as PictureChosen.
                            it.onSuccess =
                                { _, info ->
                                    cropLauncher.launch(CropCompatConfig(info.getUri()))
                                }
                        }.show(supportFragmentManager, "ImagePickDialog")
                },
        )
    }
    val username by lazy {
        UsernameProvider(
            viewModel.usernameState,
            onUpdate =
                {
                    viewModel.postIntent(NameChanged(it))
                },
            onRandomName =
                {
                    viewModel.postIntent(RandomNameRequested)
                },
        )
    }

    val gender by lazy {
        GenderChooserProvider(
            viewModel.genderState,
            onSelectedGender = {
                viewModel.postIntent(GenderSelected(it))
            },
        )
    }

    val genderInterest by lazy {
        GenderChooserProvider(
            viewModel.registerGenderState,
            onSelectedGender = {
                viewModel.postIntent(GenderChanged(it))
            },
        )
    }
    val birthday by lazy {
        BirthdayProvider(viewModel.birthdayState, onUpdate = {
            viewModel.postIntent(BirthdayChanged(it.toDateString()))
        })
    }
    val country by lazy {
        CountryProvider(
            viewModel.countryState,
            onSelectCountry = { },
        )
    }

    override fun onSetupData() {
        CreateProfileStatReporter.reporter.reportEvent(
            "creat_profile_start",
            false
        )
        // Registers the wheel picker's states, so BirthdaySelected reaches refreshUI and is turned
        // into a BirthdayChanged intent there.
        listenViewState<WheelPickerViewModel>()
        viewModel.init()
        accountCenter.onLoginCompleted(lifecycle.coroutineScope, false) { userInfo ->
            WarningNoticeDialog.dialogShown = false
            val bundle = Bundle()
            val warningDialog = WarningNoticeDialog().apply {
                this.arguments = bundle
                // In this class, dismissing this dialog is the only path to finish(), because back
                // presses are swallowed below.
                this.dismissListener = {
                    if (userInfo.gender == Gender.Female) {
                        // For female users the flag is stored before the activity finishes and
                        // navigation starts.
                        accountPreferences.needAddUserInfo = true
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
        val state by viewModel.loadingState.collectAsStateWithLifecycle()
        UserInfoCreateScreen2(
            state,
            avatar,
            username,
            birthday,
            gender,
            onNext = { age ->
                CreateProfileStatReporter.reporter.reportEventWithStringMap(
                    "creat_profile_start_click",
                    buildMap {
                        // "0" when hadAvatarText is null or blank, otherwise "1".
                        put("had_avatar", if (avatar.value.value.hadAvatarText.isNullOrBlank()) "0" else "1")
                        put("age_range_index", age.toString())
                        put("gender", gender.value.value.gender.toString())
                    },
                    false
                )
                viewModel.postIntent(SkipRequested)
            }
        )
    }

    /**
     * Country selection comes back here, not through the CountryProvider callback, which does
     * nothing. A result is used only for request code 101 with RESULT_OK; a missing
     * "select_country" extra is ignored.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == RESULT_OK) {
            val jsonString = data?.getStringExtra("select_country")
            if(jsonString != null) {
                val country = JsonUtils.fromJson(Country::class.java,jsonString)
                viewModel.postIntent(CountryChanged(country))
            }
        }
    }
    override fun refreshUI(state: UiMarker) {
        when (state) {
            is InfoError -> {
                val t = state.error(this@Deye)
                CreateProfileStatReporter.reportResult(
                    t.message,
                    false
                )
                appLog.error("UserInfoCreateActivity", t)
                // The error is always reported and logged, but a toast appears only for a
                // non-null, non-empty message.
                t.message?.takeIf { it.isNotEmpty() }?.let { message ->
                    ErrorReporter.showToast(this@Deye, message)
                }
            }
            is InfoToggled -> {
                // The same manager shows and dismisses the dialog, so each dismiss pairs with the
                // last show.
                if (state.isLoading) {
                    loadingDialogManager.show(
                        this@Deye.supportFragmentManager
                    )
                } else {
                    loadingDialogManager.dismiss()
                }
            }
            is BirthdaySelected -> {
                viewModel.postIntent(UserInfoCreateAction.BirthdayChanged(state.birthday.toDateString()))
            }
            is InfoIdle -> {
                CreateProfileStatReporter.reportResult(
                    null,
                    true
                )
                // Reached on successful creation: the success result is reported and the AI image
                // flag is set.
                accountPreferences.needCreateUserAiImage(true)
            }

            is InfoLoading -> {
                // The recorded video is verified against its cover before it is used
                val needVerify = true
                RecordVideoDialog(
                    tipsText = ResUtils.getString(R.string.record_video_title),
                    recorderConfig = RecorderConfig(Quality.SD_480P, 2097152, 10, 5, 270, 28),
                    onCancel = {},
                    onSuccess = { videoInfo, videoCover ->
                        if (needVerify) {
                            // Without a cover frame the check cannot run, so the failure toast is
                            // shown and the video is not posted.
                            if (videoCover != null) {
                                // VideoChosen is posted only inside the success callback, so a
                                // video that fails the cover check never reaches the view model.
                                viewModel.postIntent(
                                    UserInfoCreateAction.PictureCropRequested(videoCover) { success ->
                                        if (success) {
                                            ErrorReporter.showToastRes(
                                                R.string.sex_verification_success,
                                                this@Deye
                                            )
                                            viewModel.postIntent(
                                                UserInfoCreateAction.VideoChosen(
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
                                UserInfoCreateAction.VideoChosen(
                                    videoInfo
                                )
                            )
                        }
                    }
                ).show(supportFragmentManager, "RecordVideoDialog")
            }
        }
    }

    override fun getPageName(): String = "user_register"

    /**
     * Back does nothing, so the user cannot leave profile creation until login completes and the
     * warning dialog is dismissed.
     */
    override fun onBackPressed() {}
}
