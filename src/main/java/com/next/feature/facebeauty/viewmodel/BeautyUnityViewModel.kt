/*
 * Turns face-beauty actions into calls on a shared data controller and exposes the selected effect
 * key and its intensity as read-only state flows. Init copies the controller's item lists and
 * makeup map into private flows, then checks camera permission on the main dispatcher to either
 * start the preview or post a denial state. Intensity actions round the incoming value, store it
 * in the intensity flow and push it to the controller, while selecting a key reads its stored
 * intensity back through the controller's getter map. Clearing the view model destroys the preview
 * manager.
 */
package com.next.feature.facebeauty.viewmodel

import com.next.base.beauty.BeautyRendererManager
import com.next.base.beauty.control.FaceBeautyDataController
import com.next.base.common.permission.PermissionCompat
import com.next.base.common.permission.checkPermissionsFromActivity
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.feature.facebeauty.FaceBeautyAction
import com.next.feature.facebeauty.FaceBeautyPermissionState
import com.next.feature.facebeauty.FaceBeautySourceManager
import com.next.feature.facebeauty.internal.BeautyEffectsPreviewManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import util.toFloatRounded
import java.util.concurrent.CopyOnWriteArrayList

class BeautyUnityViewModel : BaseViewModel<Placeholder, UiMarker>() {
    // FaceUnity相关配置初始化
    val controller by lazy {
        // Resolved once on first access and reused afterwards; if the held value is null or of
        // another type, that first access throws instead of returning.
        BeautyRendererManager.dataController.faceBeautyController.value as FaceBeautyDataController
    }

    /**
     * 美颜项目数据集
     * [selectedKeyFlow]选中的美颜项目的Key
     * [intensityFlow]选中的美颜项目的等级
     */
    private val effectItems = MutableStateFlow<List<Any>>(emptyList())
    private val effectValues = MutableStateFlow<List<Any>>(emptyList())
    private val effectStates = MutableStateFlow<List<Any>>(emptyList())
    private val effectMap = MutableStateFlow<HashMap<String, *>>(HashMap<String, Any>())


    /**
     * Starts as an empty string rather than null; ChangeFilter is what sets it to null.
     */
    private val selectedKey = MutableStateFlow<String?>("")
    val selectedKeyFlow = selectedKey.asStateFlow()


    private val intensity = MutableStateFlow(0.0)
    val intensityFlow = intensity.asStateFlow()

    /**
     * A key is appended on every qualifying UpdateModelIntensity, so the same key can appear
     * several times; resetBeauty empties the list.
     */
    private val pendingKeys = CopyOnWriteArrayList<String>()


    /**
     * 根据Action衍生的不同动作
     */
    override fun handleIntent(intent: Placeholder) {
        when (intent) {
            is FaceBeautyAction.Init -> {
                launchViewModel {
                    effectItems.update {
                        controller.itemSource.skinItems
                    }
                    effectValues.update {
                        controller.itemSource.shapeItems
                    }
                    effectStates.update {
                        controller.filterItems
                    }
                    effectMap.update {
                        controller.makeupMap()
                    }
                    getAppLog().logDebug(
                        "BeautyUnityViewModel",
                        "Load all beauty config --> ${effectItems.value}"
                    )
                    // The callback picks one of two paths: full access initialises the preview
                    // manager, anything else posts the denied permissions as state.
                    withContext(Dispatchers.Main) {
                        val permissions = arrayListOf(PermissionCompat.camera)
                        checkPermissionsFromActivity(null, permissions) { state ->
                            if (state.accessAll) {
                                BeautyEffectsPreviewManager.init()
                                BeautyEffectsPreviewManager.setPreviewView(null)
                            } else {
                                postState(FaceBeautyPermissionState.PermissionDenied(state.deniedList))
                            }
                        }
                    }
                }
            }

            is FaceBeautyAction.EnableFaceBeauty -> {
                // 此处为关闭滤镜
                launchViewModel {
                    controller.beautyKit.model?.gX(false)
                }
            }

            is FaceBeautyAction.ChangeFilter -> {
                launchViewModel {
                    // The selection is cleared and the intensity zeroed before both values are
                    // sent to the controller, so it receives a null key and a level of 0.0 under
                    // "filter_level".
                    selectedKey.value = null
                    intensity.value = 0.0
                    getAppLog().logDebug(
                        "BeautyUnityViewModel",
                        "CHANGE  KEY --> ${selectedKeyFlow.value}  INTENSITY --> ${intensityFlow.value}"
                    )
                    controller.faceBeauty.Tg(selectedKey.value)
                    controller.faceBeauty.rg(intensity.value, "filter_level")
                }
            }

            is FaceBeautyAction.UpdateFilterIntensity -> {
                launchViewModel {
                    val newValue = intent.intensity.toFloatRounded()
                    // Both sides are rounded before comparing, so a new value that rounds to the
                    // stored one causes no controller call and no log.
                    if (newValue != intensityFlow.value.toFloatRounded()) {
                        intensity.value = newValue.toDouble()
                        controller.faceBeauty.rg(intensity.value, "filter_level")
                        getAppLog().logDebug(
                            "BeautyUnityViewModel",
                            "UPDATE  KEY --> ${selectedKeyFlow.value}  INTENSITY --> ${intensityFlow.value}"
                        )
                    }
                }
            }

            is FaceBeautyAction.UpdateModelIntensity -> {
                launchViewModel {
                    val newValue = intent.intensity.toFloatRounded()
                    // With a non-null key this passes even when the intensity is unchanged; the
                    // rounding comparison only matters when no key is selected.
                    if (selectedKeyFlow.value != null || newValue != intensityFlow.value.toFloatRounded()) {
                        intensity.value = newValue.toDouble()
                        // With a null key the setter lookup finds nothing and no intensity is
                        // written, but clearFilter still runs.
                        updateValue(selectedKey.value)
                        selectedKey.value?.let { pendingKeys.add(it) }
                    }
                }
            }

            is FaceBeautyAction.GetModelIntensity -> {
                launchViewModel {
                    selectKey(intent.key)
                }
            }

        }
    }

    /**
     * A null key, or one missing from the getter map, sets the intensity to 0.0; otherwise the
     * controller's current value for that key is loaded.
     */
    fun selectKey(key: String?) {
        selectedKey.value = key
        val currentKey = selectedKey.value
        val newIntensity = if (
            currentKey == null ||
            !controller.intensityGetters.containsKey(currentKey)
        ) {
            0.0
        } else {
            controller.intensityGetters.getValue(currentKey).value
        }
        intensity.value = newIntensity
        getAppLog().logDebug(
            "BeautyUnityViewModel",
            "CHANGE  KEY --> ${selectedKeyFlow.value}  INTENSITY --> ${intensityFlow.value}"
        )
    }

    private fun updateValue(key: String?) {
        // Keys absent from the setter map are skipped silently.
        controller.intensitySetters[key]?.value = intensity.value
        controller.clearFilter(null)
    }

    private fun resetBeauty() {
        controller.resetBeauty()
        pendingKeys.clear()
        // Re-selecting the same key reloads its intensity from the controller, so the flow shows
        // the value left by the reset.
        selectKey(selectedKey.value)
    }

    private fun saveConfig() {
        FaceBeautySourceManager.saveConfig()
    }

    override fun onCleared() {
        BeautyEffectsPreviewManager.destroy()
    }

}
