/*
 * Renders a shared-room chat message: a title, then a 48dp card pairing the room cover with a
 * formatted line naming the room, then a join button. Pressing the button builds a
 * ChatRoomEnterInfo from the message's room id and invite token. It then navigates to the
 * live_room route from the current top activity.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.next.base.common.activity.TopActivity
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.formattedStringResource
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.verticalSpacer
import com.next.data.model.im.ShareRoomMessageContent
import com.next.data.model.localmodel.live.ChatRoomEnterInfo
import com.next.feature.design.compose.PrimaryColorButton
import com.next.feature.design.route.Router
import dimens.textSize

@Composable
fun MessageItemShareRoom(
  content: ShareRoomMessageContent,
  isOutgoing: Boolean,
) {
  // Forces left-to-right layout for this subtree, so in right-to-left locales the cover stays to
  // the left of the room name and Start still means left.
  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = stringResource(com.next.lovey.R.string.msg_share_room_title),
        color = colorResource(com.next.lovey.R.color.color_212121),
        fontSize = textSize(14),
        fontWeight = FontWeight.Medium
      )
      verticalSpacer(10.dp)
      // The fixed 48dp height matches the cover size, so the cover fills the card vertically; the
      // rounded background is drawn behind both children.
      Row(
        modifier = Modifier.fillMaxWidth()
          .height(48.dp)
          .background(colorResource(com.next.lovey.R.color.color_white_5), RoundedCornerShape(6.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        GlideAsyncImageWithResources(
          model = content.roomCoverUrl,
          modifier = Modifier.size(48.dp).clip(RoundedCornerShape(6.dp)),
        )

        // The room name is substituted into a localized format string, and 10dp padding on each
        // side separates it from the cover and the card edge.
        Text(
          text = formattedStringResource(com.next.lovey.R.string.msg_share_room_content_s, content.roomName),
          color = colorResource(com.next.lovey.R.color.color_212121),
          fontSize = textSize(12),
          modifier = Modifier.padding(horizontal = 10.dp)
        )
      }
      verticalSpacer(10.dp)
      // On tap, the room id, the literal source "share" and the invite token are wrapped in a
      // ChatRoomEnterInfo parcelable and stored under key_enter_room. That extra must be put on
      // the request before navigate() is called so it travels with the request.
      PrimaryColorButton(
        height = 40.dp,
        onClick = {
          val roomInfo = ChatRoomEnterInfo(content.roomId, "share", content.inviteToken)
          val request = Router.navigator().build(TopActivity.currentContext, "live_room", null)
          request.extras.putParcelable("key_enter_room", roomInfo)
          request.navigate()
        }
      ) {
        // The button label is a plain string resource with no formatting.
        Text(text = stringResource(com.next.lovey.R.string.action_join_room))
      }
    }
  }
}
