/*
 * Runs a photo verification flow. ShowPicture stores the picture and moves the state to SHOOTING.
 * Cancel uploads that picture through FileUploadRepo, passes part of the upload result to
 * verifyGenderWomen, and settles the state on VERIFY_SUCCESS or VERIFY_FAIL. Reset returns the
 * state to NOT_SHOOT. The screen reads pictureTextState and verificationStateFlow, while results
 * and toasts go out through the base class's postState and postToastText.
 */
package com.next.feature.account.verification

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.paging.Failure
import app.paging.Success
import com.next.app.nettier.okhttp.NetException
import com.next.base.common.file.data.PictureInfo
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.lovey.R
import com.next.repository.repo.common.FileUploadRepo
import com.next.repository.repo.common.ItemType
import com.next.repository.repo.common.SimpleFileInfoProvider
import com.next.repository.repo.user.UserInfoRepo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import resource.resString

class SexVerificationViewModel(
    private val fileUploadRepo: FileUploadRepo,
    private val userInfoRepo: UserInfoRepo,
) : BaseViewModel<Placeholder, UiMarker>() {

    /**
     * Written only by ShowPicture and read when Cancel is handled; Reset leaves it as it is, so a
     * later Cancel still sends the last picture.
     */
    private var pictureInfo: PictureInfo? = null

    /**
     * Starts empty and is emptied again by Reset; ShowPicture fills it with the picture's path as
     * text.
     */
    private val pictureText = mutableStateOf("")
    val pictureTextState: State<String> = pictureText

    /**
     * Set to VERIFYING before the upload starts, and stays there until a success, failure or
     * thrown error replaces it.
     */
    private val verificationState = MutableStateFlow(VerificationState.NOT_SHOOT)
    val verificationStateFlow: StateFlow<VerificationState> = verificationState

    /**
     * Events that match none of the VerificationAction branches fall into the empty else and are
     * ignored.
     */
    override fun handleIntent(event: Placeholder) {
        when (event) {
            is VerificationAction.ShowPicture -> {
                pictureInfo = event.picture
                pictureText.value = event.picture!!.path.toString()
                verificationState.value = VerificationState.SHOOTING
            }

            is VerificationAction.Cancel -> {
                // Set synchronously, so observers see VERIFYING before the coroutine has started.
                verificationState.value = VerificationState.VERIFYING
                // The picture is taken at launch time, not when the upload starts
                val picture = pictureInfo
                viewModelScope.launch {
                    runCatching<Unit> {
                        // If no picture was stored, picture!! throws here inside runCatching, and
                        // that error reaches onFailure as an error result with VERIFY_FAIL.
                        when (val result = fileUploadRepo.uploadImageInIO(
                            info = SimpleFileInfoProvider.info(picture!!),
                            itemType = ItemType.LinkItemType.INSTANCE,
                            onProgress = null
                        )) {
                            is Success -> {
                                // Only the first element of the upload's value is passed on to
                                // verification.
                                when (val verifyResult = userInfoRepo.verifyGenderWomen(result.value.first)) {
                                    is Success -> {
                                        // A false verification result still counts as a finished
                                        // check, so SuccessResult is posted either way; only the
                                        // state tells a pass from a fail.
                                        verificationState.value = if (verifyResult.value) {
                                            VerificationState.VERIFY_SUCCESS
                                        } else {
                                            VerificationState.VERIFY_FAIL
                                        }
                                        postState(VerificationResult.SuccessResult())
                                    }
                                    is Failure -> {
                                        val error = verifyResult.error
                                        // A network error shows a toast and is also reported as an error result
                                        if (error is NetException) {
                                            postToastText(
                                                error.message
                                                    ?: resString(R.string.common_network_error)
                                            )
                                            verificationState.value = VerificationState.VERIFY_FAIL
                                        }
                                        // A cancelled call posts nothing and leaves the state as
                                        // it was, which is VERIFYING unless the error was also a
                                        // NetException.
                                        if (error !is CancellationException) {
                                            postState(
                                                VerificationResult.ErrorResult({
                                                    error
                                                })
                                            )
                                            verificationState.value = VerificationState.VERIFY_FAIL
                                        }
                                    }
                                    else -> {}
                                }
                            }
                            is Failure -> {
                                // Upload failures show no toast; any error other than cancellation
                                // becomes an error result with VERIFY_FAIL.
                                if (result.error !is CancellationException) {
                                    postState(VerificationResult.ErrorResult({ result.error }))
                                    verificationState.value = VerificationState.VERIFY_FAIL
                                }
                            }
                            else -> {
                            }
                        }
                    }.onFailure {
                        // runCatching catches every Throwable, so errors thrown anywhere above
                        // end here as an error result; cancellation is thrown on.
                        if (it is CancellationException) throw it
                        // The lambda ignores its argument and always returns the caught throwable.
                        postState(VerificationResult.ErrorResult({ _ -> it }))
                        verificationState.value = VerificationState.VERIFY_FAIL
                    }
                }
            }

            is VerificationAction.Reset -> {
                // The launched upload is not cancelled, so a result that arrives after Reset can
                // still overwrite NOT_SHOOT.
                pictureText.value = ""
                verificationState.value = VerificationState.NOT_SHOOT
            }
            else -> {
            }
        }
    }
}
