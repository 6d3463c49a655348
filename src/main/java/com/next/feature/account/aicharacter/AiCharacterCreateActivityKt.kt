/*
 * Draws the screen where a user either uploads a real photo or swipes through image styles to
 * create an AI character, with showStyles choosing which layout is shown. CreateAiImagePicker
 * stacks a top bar, title, heading, content area and button column in a ConstraintLayout, and
 * keeps the chosen style in remembered state. In style mode the content is PagerWithEffect, which
 * reports each page that becomes current so that state follows the visible card; the create button
 * then hands that style to onStyleSelected. In photo mode, taps go to onPhotoClick and
 * onNextClick. PickerPreview shows the photo layout.
 */
package com.next.feature.account.aicharacter

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.constraintlayout.compose.ConstraintLayout
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import app.data.response.AiImageStyle
import com.next.feature.account.component.AiImageCreateStyle
import com.next.feature.design.compose.PrimaryButton
import com.next.feature.design.compose.XTopAppBar
import com.next.lovey.R
import com.next.repository.repo.account.state.AccountState
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

/**
 * Apart from the selected style this composable holds no state, and every user action is passed to
 * the caller's lambdas. The isFirstCreate default is read from AccountState on each call that
 * omits it, and it only affects the title text.
 */
@Composable
fun CreateAiImagePicker(
    isFirstCreate: Boolean = AccountState.isFirstCreate,
    styles: List<AiImageStyle>,
    isRefused: Boolean = false,
    showStyles: Boolean = false,
    photo: Any?,
    onBack: () -> Unit = {},
    onNext: () -> Unit = {},
    onPhotoClick: () -> Unit,
    onNextClick: () -> Unit,
    onStyleSelected: (AiImageStyle) -> Unit
) {
    // Remembered without a key, so the initial value comes from styles as given on first
    // composition and is not recomputed when the list changes. An empty list starts it as a
    // default AiImageStyle. In style mode the pager callback overwrites it as soon as a page is
    // reported.
    val selectedStyle = remember {
        mutableStateOf(if (styles.isNotEmpty()) styles[0] else AiImageStyle())
    }

    // 使用 ConstraintLayout 实现约束
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Each destructured reference is bound by one constrainAs call below, and the links form a
        // vertical chain: top bar, title, heading, content, button column.
        val (topBar, unusedRef, title, hint, content, button) = createRefs()
        Box(
            modifier = Modifier.constrainAs(topBar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        ) {
            // The title lambda yields an empty string, so the bar shows only the white return
            // icon, tinted purple, and its end action is forwarded to onNext.
            XTopAppBar(
                { "" },
                { painterResource(com.next.lovey.R.drawable.ic_return_white) },
                navigationIconColor = colorResource(com.next.lovey.R.color.color_B07FFF),
                onEndClick = onNext,
                onBack = onBack
            )
        }
        // First-time creators get a different prompt string; the rest of the layout is the same
        // for both cases.
        Text(
            text = if (isFirstCreate) stringResource(com.next.lovey.R.string.login_ai_character_first_create_hint) else stringResource(
                R.string.login_ai_character_create_hint
            ),
            modifier = Modifier
                .constrainAs(title) {
                    // The title is centred between the parent edges and sits 37dp below the top
                    // bar.
                    top.linkTo(topBar.bottom, margin = 37.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(horizontal = 16.dp),
            style = TextStyle(
                color = colorResource(com.next.lovey.R.color.color_B1A8CA),
                fontSize = 20.sp,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center,
                lineHeight = 26.sp
            )
        )
        // Both branches bind the same hint and content references, so the button column's link to
        // content.bottom holds in either mode.
        if (showStyles) {
            Box(
                modifier = Modifier
                    .constrainAs(hint) {
                        top.linkTo(title.bottom, margin = 10.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.login_ai_character_choose_style_title),
                    style = TextStyle(
                        color = colorResource(com.next.lovey.R.color.color_white_100),
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                )
            }
            Box(
                modifier = Modifier.constrainAs(content) {
                    // Only the top edge is linked here, 31dp under the heading; the photo branch
                    // also links start and end.
                    top.linkTo(hint.bottom, margin = 31.dp)
                },
                contentAlignment = Alignment.Center
            ) {
                // This callback is the only place selectedStyle changes after it is created.
                PagerWithEffect(
                    styles = styles,
                    onStyleSelected = {
                        selectedStyle.value = it
                    })
            }
        } else {
            Box(
                modifier = Modifier
                    .constrainAs(hint) {
                        top.linkTo(title.bottom, margin = 10.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.login_ai_character_upload_real_photo_title),
                    style = TextStyle(
                        color = colorResource(com.next.lovey.R.color.color_white_100),
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                )
            }
            // The 74dp side padding and the fixed 245dp by 365dp image keep the photo frame the
            // same size whether or not a photo is loaded.
            Box(
                modifier = Modifier
                    .constrainAs(content) {
                        top.linkTo(hint.bottom, margin = 32.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 74.dp),
                contentAlignment = Alignment.Center
            ) {
                // A null photo is passed as an empty string model. The border is applied before
                // clip, so the 2dp outline is not cut by the clip, and both use the same 16dp
                // corner shape so their corners line up.
                GlideAsyncImage(
                    model = photo ?: "",
                    modifier = Modifier
                        .width(245.dp)
                        .height(365.dp)
                        .border(
                            2.dp,
                            colorResource(com.next.lovey.R.color.color_DCD0FE_60),
                            RoundedCornerShape(16.dp)
                        )
                        .clickable(onClick = onPhotoClick)
                        .clip(RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.Crop,
                    alignment = Alignment.Center
                )
                // The Box stacks children at its centre, so the camera icon and hint text draw
                // over the photo frame unless the upload was refused.
                if (!isRefused) {
                    Column(
                        modifier = Modifier.padding(horizontal = 18.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = com.next.lovey.R.drawable.icon_camera_full),
                            contentDescription = "Please click to take a photo",
                            modifier = Modifier.size(47.dp, 38.dp)
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        Text(
                            text = stringResource(R.string.login_ai_character_upload_real_photo_hint),
                            style = TextStyle(
                                color = colorResource(com.next.lovey.R.color.color_B1A8CA),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Light,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
        }
        // This column is the only element linked to the parent bottom, which closes the vertical
        // chain started at the top bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(button) {
                    top.linkTo(content.bottom, margin = 30.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .padding(horizontal = 45.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (showStyles) {
                Spacer(modifier = Modifier.height(45.dp))
                // The style is read when the button is clicked, so it is whichever page the pager
                // reported last.
                PrimaryButton.LagerText(
                    text = stringResource(id = R.string.login_ai_character_photo_create_btn),
                    enabled = isRefused, onClick = {
                        onStyleSelected(selectedStyle.value)
                    }
                )
            } else {
                // Refused uploads get a re-upload row that calls the same onPhotoClick as the
                // photo frame. Its 20dp icon plus the 33dp spacer adds up to the 53dp spacer in
                // the other branch, which keeps the Next button at about the same height while the
                // text is no taller than the icon.
                if (isRefused) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onPhotoClick),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Image(
                            painter = painterResource(id = com.next.lovey.R.drawable.icon_refused),
                            contentDescription = "refused",
                            modifier = Modifier.size(20.dp)
                        )
                        Spacer(modifier = Modifier.width(1.dp))
                        Text(
                            text = stringResource(id = R.string.common_re_upload),
                            style = TextStyle(
                                color = colorResource(id = R.color.color_B07FFF),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                                lineHeight = 20.sp
                            )
                        )
                    }
                    Spacer(modifier = Modifier.height(33.dp))
                } else {
                    Spacer(modifier = Modifier.height(53.dp))
                }
                // Next only calls onNextClick; selectedStyle is not used in this branch.
                PrimaryButton.LagerText(
                    text = stringResource(id = R.string.common_next),
                    enabled = isRefused, onClick = {
                        onNextClick()
                    }
                )
            }
        }
    }
}

/**
 * A horizontal pager of style cards, where cards away from the centre are faded, with a row of
 * tappable dots beneath that shows and changes the current page.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerWithEffect(
    styles: List<AiImageStyle>,
    onStyleSelected: (AiImageStyle) -> Unit = {}
) {
    // The page count lambda reads styles.size, so the pager follows the size of the list it was
    // last composed with.
    val pagerState = rememberPagerState(pageCount = { styles.size })
    val scope = rememberCoroutineScope()
    // Keyed on pagerState, so the collector starts once for this pager. snapshotFlow emits the
    // current page right away, so the first style is reported without a swipe, and after that it
    // emits only when currentPage changes. The size check skips a page index past the end of the
    // list the collector captured when it started.
    LaunchedEffect(pagerState) {
        // Collect from a snapshotFlow reading the currentPage
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (styles.size > page) {
                onStyleSelected(styles[page])
            }
        }
    }
    Column {
        HorizontalPager(
            state = pagerState, contentPadding = PaddingValues(horizontal = 56.dp)
        ) { page ->
            Card(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .wrapContentSize()
                    .clip(RoundedCornerShape(16.dp))
                    .graphicsLayer {
                        // The distance of this page from the scroll position, counted in pages.
                        // Example: currentPage 2 with offset fraction 0.25 gives 0.75 for page 3,
                        // so alpha = lerp(0.5, 1, 0.25) = 0.625, and 0.25 for page 2, giving alpha
                        // 0.875.
                        val pageOffset = (
                                (pagerState.currentPage - page) + pagerState
                                    .currentPageOffsetFraction
                                ).absoluteValue
                        // The fraction is clamped to 0..1, so pages one or more pages away never
                        // fade below 0.5 alpha.
                        alpha = lerp(
                            start = 0.5f,
                            stop = 1f,
                            fraction = 1f - pageOffset.coerceIn(0f, 1f)
                        )
                    },
            ) {
                // The card body is drawn by AiImageCreateStyle from the style at this page index.
                AiImageCreateStyle(style = styles[page])
            }
        }

        Row(
            Modifier
                .padding(top = 34.dp)
                .align(Alignment.CenterHorizontally)
        ) {
            // One dot is drawn per page, and each is tappable to jump to that page.
            repeat(pagerState.pageCount) { iteration ->
                val clickableModifier = Modifier
                    .padding(horizontal = 4.dp)
                    .appClickable {
                        // A tap on the dot that is already current does nothing. Any other dot
                        // launches animateScrollToPage, a suspend call, in the composition's
                        // coroutine scope, and the snapshotFlow above then reports the new style.
                        if (pagerState.currentPage != iteration) {
                            scope.launch {
                                pagerState.animateScrollToPage(iteration)
                            }
                        }
                    }
                // The current dot is a 36dp purple bar and the others are 12dp white bars at 30%
                // alpha. Both kinds are 4dp high, so only the width and colour show which page is
                // current.
                val dotModifier = if (pagerState.currentPage == iteration) {
                    clickableModifier
                        .width(36.dp)
                        .height(4.dp)
                        .background(
                            color = colorResource(id = com.next.lovey.R.color.color_916AFF),
                            shape = RoundedCornerShape(2.dp)
                        )
                } else {
                    clickableModifier
                        .alpha(0.3f)
                        .width(12.dp)
                        .height(4.dp)
                        .background(
                            color = colorResource(id = com.next.lovey.R.color.color_white_100),
                            shape = RoundedCornerShape(2.dp)
                        )
                }
                Box(modifier = dotModifier)
            }
        }
    }
}

/**
 * The preview shows the photo layout, not the style pager, with no photo and no refusal. The four
 * sample styles only set the initial selected style.
 */
@Preview
@Composable
private fun PickerPreview() {
    // The picker draws no background of its own, so the preview paints a three-colour vertical
    // gradient behind it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        colorResource(com.next.lovey.R.color.color_AE1C0B_68_5),
                        colorResource(com.next.lovey.R.color.color_502AB0_43_5),
                        colorResource(com.next.lovey.R.color.color_B59AFF_75)
                    )
                )
            )
    ) {
        CreateAiImagePicker(
            isFirstCreate = false,
            styles = listOf(
                AiImageStyle(1, "https://picsum.photos/200/300", "style1"),
                AiImageStyle(2, "https://picsum.photos/200/300", "style2"),
                AiImageStyle(3, "https://picsum.photos/200/300", "style3"),
                AiImageStyle(4, "https://picsum.photos/200/300", "style4")
            ),
            isRefused = false,
            showStyles = false,
            photo = null,
            onPhotoClick = {},
            onNextClick = {},
            onStyleSelected = {}
        )
    }
}
