/*
 * Pages ContactCard items into a RecyclerView and fills one card layout per item. The adapter only
 * inflates CardItemBinding and hands each loaded item to ContactViewHolder.bind. bind looks up
 * MessageRepository through ServiceRegistry and picks the presence state. It then loads the cover
 * and flag images, shows the tag, the composable badge, the gender icon and the age, builds the
 * call price line with an inline coin icon, and attaches click listeners. setOnlineStatus can also
 * be called on its own to repaint the status label, the dot colour and the action icon, and the
 * holder keeps the last code and card in public fields.
 */
package com.next.feature.main.channel.recycleview

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.next.base.ui.image.CircleShaper
import com.next.base.ui.image.ScaleType
import com.next.base.ui.image.glide.GlideProvider
import com.next.data.model.relation.OnLineStatus
import com.next.data.model.relation.UserTag
import com.next.data.model.user.Gender
import com.next.feature.gift.ui.dialog.DispatchClickListener
import com.next.lovey.R
import com.next.repository.repo.config.AppConfigHelper
import app.contract.MessageRepository
import appcontext.AppContextHolder
import app.databinding.CardItemBinding
import resource.resString
import listener.ViewClickDispatcher
import locator.ServiceRegistry
import mapper.ProfileMapper
import app.misc.AppCallbacks
import app.data.social.ContactCard
import strings.ClassNames
import app.util4.AppHelper as UiUtils

/**
 * source is not used by the adapter itself; it is handed to every holder as sourceName.
 */
class ContactAdapter(
    val source: String,
) : PagingDataAdapter<ContactCard, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    
    companion object {
        /**
         * Rows are matched by uid, so a card whose uid stays the same but whose other fields
         * change is rebound in place instead of being removed and inserted; content equality uses
         * ContactCard's equals.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ContactCard>() {
            override fun areContentsTheSame(
                oldItem: ContactCard,
                newItem: ContactCard,
            ): Boolean {
                return oldItem == newItem
            }
            
            override fun areItemsTheSame(
                oldItem: ContactCard,
                newItem: ContactCard,
            ): Boolean {
                return oldItem.uid == newItem.uid
            }
        }
    }
    
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the item view to the list itself.
        val binding = CardItemBinding.inflate(layoutInflater, parent, false)
        return ContactViewHolder(binding, source)
    }
    
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder creates nothing but ContactViewHolder.
        val contactViewHolder = holder as ContactViewHolder
        try {
            // getItem returns null for placeholders that are not loaded yet, and such rows are
            // left as they are.
            getItem(position)?.let {
                contactViewHolder.bind(it)
            }
        } catch (e: Exception) {
            // Any exception from bind is printed and swallowed, including the
            // IllegalStateException for a missing repository, so that row stays partly bound
            // instead of crashing the list.
            e.printStackTrace()
        }
    }
    
    class ContactViewHolder(
        val binding: CardItemBinding,
        val sourceName: String,
    ) : RecyclerView.ViewHolder(binding.root) {
        
        /**
         * Holds the last raw code passed to setOnlineStatus; it is 0 until the first call.
         */
        var onlineStatusCode: Int = 0
        var contact: ContactCard? = null
        fun setOnlineStatus(raw: Int) {
            this.onlineStatusCode = raw
            // 1 = online, 2 = busy, anything else counts as offline
            val status = when (raw) {
                1 -> OnLineStatus.ONLINE
                2 -> OnLineStatus.BUSY
                else -> OnLineStatus.OFFLINE
            }
            val (statusColor, statusText) = when (status) {
                OnLineStatus.ONLINE -> {
                    Pair(AppContextHolder.appContext.getColor(R.color.color_42DB39), resString(R.string.common_online))
                }
                
                OnLineStatus.OFFLINE -> {
                    Pair(AppContextHolder.appContext.getColor(R.color.color_808080), resString(R.string.common_offline))
                }
                
                OnLineStatus.BUSY -> {
                    Pair(AppContextHolder.appContext.getColor(R.color.color_EF467A), resString(R.string.common_busy))
                }
            }
            binding.date.setText(statusText)
            // This expects the divider's background to be a LayerDrawable whose layer at index 1
            // is a GradientDrawable; any other drawable throws ClassCastException.
            val background = binding.divider.background as LayerDrawable
            val shapeDrawable = background.getDrawable(1) as GradientDrawable

            shapeDrawable.setColor(statusColor)
            // Only ONLINE gets the video icon; busy and offline both show the message icon.
            val iconResId = when (status) {
                OnLineStatus.ONLINE -> R.drawable.icon_video
                OnLineStatus.OFFLINE -> R.drawable.icon_message
                OnLineStatus.BUSY -> R.drawable.icon_message
            }
            binding.icon.setImageResource(iconResId)
        }
        
        
        fun bind(contact: ContactCard) {
            this.contact = contact
            // With no registered implementation this throws IllegalStateException, with a message
            // built by ClassNames.describe, and onBindViewHolder catches it.
            val service = ServiceRegistry.registry.find(MessageRepository::class.java)
                ?: throw IllegalStateException(
                    ClassNames.describe(MessageRepository::class.java, StringBuilder("Need impl "), " interface")
                )
            val messageRepository = service as MessageRepository
            // The cached status wins over the one carried by the card
            val status = messageRepository.getUnreadCount(contact.uid.toString()) ?: contact.onlineStatusInt ?: 0
            setOnlineStatus(status)
            // avatar is used only when imageUrl is exactly empty; a null avatar passes null to
            // load.
            val avatarUrl = if (contact.imageUrl.isEmpty()) {
                contact.avatar
            } else {
                contact.imageUrl
            }
            val coverProvider = binding.cover.load(
                avatarUrl?.let { UiUtils.appendThumbnailParams(360, 360, it) }
            ) as GlideProvider
            coverProvider.placeholderResId = R.drawable.placeholder_img_loading
            coverProvider.crossFade = true
            coverProvider.scaleType = ScaleType.CENTER_CROP
            coverProvider.submit()
            val countryProvider = binding.photo.load(contact.country.flagUrl()) as GlideProvider
            countryProvider.useDefaultTransform = false
            countryProvider.shaper = CircleShaper(0)
            countryProvider.submit()
            val userTag = contact.userTag
            fun handleTag() {
                // NONE hides the tag container and leaves handleTag early. Any value not listed
                // also returns, but without touching visibility, so the container keeps whatever
                // state the recycled view had.
                val (hotIcon, tagText: String, hotBg: Int) = when (userTag) {
                    UserTag.NONE -> {
                        binding.container.visibility = View.GONE
                        return
                    }
                    
                    UserTag.NEW -> Triple(R.drawable.ic_tag_new, resString(R.string.common_new), R.drawable.bg_tag_1)
                    
                    UserTag.HOT -> Triple(R.drawable.ic_tag_hot, resString(R.string.common_hot), R.drawable.bg_tag_2)
                    UserTag.RECHARGE -> Triple(R.drawable.ic_tag_top_up, resString(R.string.common_top_up), R.drawable.bg_tag_2)
                    else -> return
                }
                // The container is shown only for NEW, HOT and RECHARGE, and HOT and RECHARGE
                // share bg_tag_2.
                binding.container.visibility = View.VISIBLE
                binding.footer.setText(tagText)
                binding.container.setBackgroundResource(hotBg)
                binding.arrow.setImageResource(hotIcon)
            }
            handleTag()

            val socialBadgeUiCode = SocialBadgeContent(contact)
            val rememberedTimes: @Composable () -> Unit = { socialBadgeUiCode() }
            // setContent replaces the composition on every bind, so a recycled row's badge follows
            // the new card.
            binding.compose.setContent(rememberedTimes)
            binding.price.setText(contact.nickname.nickname)
            // Every gender other than Male gets the female icon and, below, the female tint.
            val genderIconRes = if (contact.gender == Gender.Male) {
                R.drawable.icon_male_white
            } else {
                R.drawable.icon_female_white
            }
            binding.badge.setImageResource(genderIconRes)
            val tint = if (contact.gender == Gender.Male) R.color.male else R.color.female
            binding.badge.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(AppContextHolder.appContext, tint)
                )
            )
            val profile = ProfileMapper.toProfile(contact)
            binding.title.setText(profile.age().toString())
            // The card's own videoCallPrice wins over the configured callPrice; if both are null,
            // the string template below appends the text "null".
            val price = contact.videoCallPrice ?: AppConfigHelper.observeImConfig().value?.callPrice
            // Price, coin icon and per-minute label
            val minute = resString(R.string.common_min).replace("%d", "").trim().toString()
            
            val context = binding.root.context
            // An ImageSpan draws its drawable at its bounds, so the icon is sized to a square one
            // text line high.
            val coinDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.design_icon_coins)?.apply {
                setBounds(0, 0, binding.subtitle.lineHeight, binding.subtitle.lineHeight)
            }
            val imageSpan = ImageSpan(coinDrawable!!, ImageSpan.ALIGN_BASELINE)
            val builder = SpannableStringBuilder().apply {
                append("$price")
                append(" ")
                // For example, with price 30 the text becomes "30", a space, a one-character
                // placeholder that the span turns into the coin, another space, then the minute
                // label. The span covers index 0 to 1, which is that single character.
                val placeholder = SpannableString(" ")
                placeholder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(placeholder)
                append(" ")
                append(minute)
            }

            binding.subtitle.setText(builder)

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor("#DABE8F"),
                    Color.parseColor("#EFE1B6"),
                    Color.parseColor("#C9A46F")
                )
            ).apply {
                    // 12dp corners everywhere except 2dp at the bottom right
                    val tooltipRadius = AppCallbacks.dpToPx(12)
                    val cornerRadius = AppCallbacks.dpToPx(2)
                    // GradientDrawable reads this array as x/y radius pairs for top-left,
                    // top-right, bottom-right and bottom-left, so the third pair is the
                    // bottom-right corner.
                    setCornerRadii(
                        floatArrayOf(
                            tooltipRadius, tooltipRadius,
                            tooltipRadius, tooltipRadius,
                            cornerRadius, cornerRadius,
                            tooltipRadius, tooltipRadius
                        )
                    )
            }
            binding.subtitle.background = gradientDrawable
            // These padding values are raw pixels, not dp.
            binding.subtitle.setPadding(7, 1, 7, 1)
            // Both listeners receive this holder plus a fixed code, 5 for the whole card and 1 for
            // the icon.
            binding.root.setOnClickListener(ViewClickDispatcher(this, 5))
            binding.icon.setOnClickListener(DispatchClickListener(this, 1))
        }
    }
}
