// Stand-in: entry-point lookups on the application's component, and state-flow updates, under the name callers use.
package flow

import android.content.Context
import app.marker2.Supplier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.im.model.MessageStatus
import app.data.social.ContactCard
import com.next.data.model.user.UserInfo
import messageext.pushContent
import messageext.pushImageUrl

object ServiceLocator {

    /** The entry point: the application's component, which implements every entry-point interface. */
    @JvmStatic
    fun <T> get(context: Context, entryPoint: Class<T>): T =
        entryPoint.cast((context.applicationContext as Supplier<*>).get())!!

    @JvmStatic
    fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T = get(context, entryPoint)

    @JvmStatic
    fun <T> getService(context: Context, entryPoint: Class<T>): T = get(context, entryPoint)

    @JvmStatic
    fun <T> findEntryPoint(context: Context, entryPoint: Class<T>): T = get(context, entryPoint)

    /** Replaces the flow's value by the function of it. */
    @JvmStatic
    fun <T> update(flow: MutableStateFlow<T>, function: (T) -> T) = flow.update(function)

    @JvmStatic
    fun <T> updateState(flow: MutableStateFlow<T>, function: (T) -> T) = flow.update(function)

    /** The text a push notification shows for the message content ("" when none). */
    @JvmStatic
    fun getContent(message: MessageStatus): String = message.pushContent() ?: ""

    /** The picture a push notification shows for the message content, or null. */
    @JvmStatic
    fun getImageUrl(message: MessageStatus): String? = message.pushImageUrl()

    /** The user of an explore contact card (as MatchedCard.toUserInfo); wealth, charm and status stay out. */
    @JvmStatic
    fun toUserInfo(card: ContactCard): UserInfo = UserInfo(
        uid = card.uid,
        nickName = card.nickname,
        avatar = card.avatar ?: "",
        genderCode = card.genderInt,
        country = card.country,
        birthday = card.birthday,
        vipInfo = card.vipInfo,
        imageUrl = card.imageUrl,
        imUid = card.imUid,
        voice = card.voice,
        outfits = card.outfits,
    )
}
