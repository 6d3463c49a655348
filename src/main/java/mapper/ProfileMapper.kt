// Missing class written from its caller (ContactAdapter): the profile facts an explore card shows, read from the card.
package mapper

import app.data.social.ContactCard
import com.next.data.model.user.UserInfo

object ProfileMapper {
    fun toProfile(card: ContactCard): CardProfile = CardProfile(card.birthday)

    class CardProfile(private val birthday: String?) {
        /** Whole years since the card's birthday; 0 when it has none. */
        fun age(): Int = UserInfo.getAge(birthday)
    }
}
