// Missing class written from its caller (ContactAdapter): the click on an explore card, which opens that user's profile.
package listener

import android.view.View
import com.next.feature.design.route.Router
import com.next.feature.main.channel.recycleview.ContactAdapter

/** target is the card's ContactViewHolder; kind tells the clicked part (the whole card here). */
class ViewClickDispatcher(
    val target: Any?,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val holder = target as ContactAdapter.ContactViewHolder
        // A holder without a contact does nothing.
        val card = holder.contact ?: return
        Router.openUserProfile(view.context, holder.sourceName, card.uid)
    }
}
