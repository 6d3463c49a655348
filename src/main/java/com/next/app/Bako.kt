/*
 * Shows a beauty preview screen: a TextureView fills the space above the beauty controls, with a
 * back-only top bar and a hold-to-compare contrast button laid over it. One remembered
 * BeautyController ties these together. It is initialised with the lazily created preview view
 * when the lifecycle observer reports ON_CREATE, takes contrast on/off from the button's press
 * interactions, and draws the controls at the bottom. The beauty config is saved on each ON_PAUSE
 * and the preview manager is destroyed on ON_DESTROY, while onResume and onPause keep the screen
 * awake only while the activity is in the foreground.
 */
package com.next.app

import android.view.TextureView
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.compose.LifecycleObserver
import com.next.base.ui.compose.painterResource
import com.next.base.ui.framework.UiMarker
import com.next.feature.design.compose.TextureViewInCompose
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.facebeauty.FaceBeautySourceManager
import com.next.feature.facebeauty.internal.BeautyEffectsPreviewManager
import com.next.feature.facebeauty.ui.BeautyController
import com.next.feature.facebeauty.ui.FaceBeautyBaseActivity
import com.next.lovey.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class Bako : FaceBeautyBaseActivity(){

    override fun onStateChanged(marker: UiMarker) {

    }

    override fun initViews() {

    }

    /**
     * Paired with onResume, so the screen may sleep again as soon as the activity leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @Composable
    override fun ScreenContent() {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize().background(Color.Gray.copy(0.5f))
        ) {
            val refs = createRefs()
            // Despite its name, btnTopBar is attached to the beauty controls at the bottom, and
            // both the preview's bottom edge and the contrast button are positioned against it.
            val btnTopBar = refs.component1()
            val coroutineScope = rememberCoroutineScope()
            // remember keeps one controller across recompositions, so init, setContrast and
            // BeautyComponents all act on the same instance.
            val controller = remember {  BeautyController() }

            LifecycleObserver { event ->
                when(event){
                    Lifecycle.Event.ON_CREATE -> {
                        // init runs in the composition's coroutine scope, so it is cancelled if
                        // ScreenContent leaves composition; its trailing lambda is empty.
                        coroutineScope.launch {
                            controller.init(beautyPreview, this@Bako){}
                        }
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        // Runs on every pause, not only on exit, so the config is written each
                        // time the screen leaves the foreground.
                        FaceBeautySourceManager.saveConfig()
                        getAppLog().log("BeautyController", "save beauty config")
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        BeautyEffectsPreviewManager.destroy()
                        getAppLog().log("BeautyController", "destroy")
                    }
                    else -> Unit
                }
            }

            // The preview runs from the parent's top to the top of the controls, and
            // fillToConstraints makes its height follow whatever height the controls take.
            TextureViewInCompose(
                view = beautyPreview,
                modifier = Modifier.constrainAs(createRef()){
                    linkTo(top = parent.top, bottom = btnTopBar.top)
                    width = Dimension.matchParent
                    height = Dimension.fillToConstraints
                },
            )
            // Declared after the preview, so it is drawn over it and the back bar overlays the
            // preview's top edge.
            Box (
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(
                        createRef(),
                        constrainBlock = {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            width = Dimension.matchParent
                        })
            ) {

                // finish() closes the activity, which then goes through the ON_PAUSE and
                // ON_DESTROY handling above.
                XTopAppBar.BackOnly(
                    iconTint = R.color.white,
                    onBack = {
                        finish()
                    }
                )
            }

            val contrastOn = remember {
                mutableStateOf(false)
            }
            val interactionSource = remember { MutableInteractionSource() }
            // Keyed on Unit, the collector starts once when this composable enters composition and
            // runs for as long as it stays there.
            LaunchedEffect (Unit) {
                // Press turns contrast on, and Release or Cancel turn it off, so contrast holds
                // only while the finger is down; each event updates both the icon state and the
                // controller.
                interactionSource.interactions.collectLatest{ interaction ->
                    when(interaction) {
                        is PressInteraction.Release -> {
                            contrastOn.value = false
                            controller.setContrast(false)
                        }
                        is PressInteraction.Press -> {
                            contrastOn.value = true
                            controller.setContrast(true)
                        }
                        is PressInteraction.Cancel ->{
                            contrastOn.value = false
                            controller.setContrast(false)
                        }
                    }
                }
            }
            // The empty clickable handler exists only to route touches into interactionSource, and
            // indication = null removes the ripple. The 40dp icon sits 16dp from the start and
            // 16dp above the controls, and shows icon_contrast_on while pressed.
            Image(
                painter = painterResource(
                    id = if (contrastOn.value){
                        R.drawable.icon_contrast_on
                    }else{
                        R.drawable.icon_contrast_off
                    }
                ),
                contentDescription = "Contrast",
                modifier = Modifier
                    .constrainAs(
                        createRef(),
                        constrainBlock = {
                            width = Dimension.value(40.dp)
                            height = Dimension.value(40.dp)
                            start.linkTo(parent.start, 16.dp)
                            bottom.linkTo(btnTopBar.top, 16.dp)
                        })
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {

                    }
            )

            // Only the bottom edge is constrained, so the controls' own content sets their height
            // and thereby where the preview ends.
            controller.BeautyComponents(
                modifier = Modifier.constrainAs(
                    btnTopBar,
                    constrainBlock = {
                        bottom.linkTo(parent.bottom)
                    }),
            )
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }

    override fun isAppActivity() = true
    override fun getPageName() = "beauty_unity"

    /**
     * Created on first access and then reused, so the view handed to controller.init is the same
     * instance shown in the layout.
     */
    private val beautyPreview  : TextureView by lazy {
        TextureView(this)
    }
}
