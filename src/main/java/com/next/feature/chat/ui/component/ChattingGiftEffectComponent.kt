/*
 * Supplies the gift effect base component with a chat-specific view model, resolved through
 * ViewModelProxy with the component itself as the store owner. The two public fields are copied
 * into the view model only when the lazy is first evaluated, so they must be assigned before the
 * view model is first read.
 */
package com.next.feature.chat.ui.component

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.next.base.ui.framework.ViewModelProxy
import com.next.data.model.user.UserInfo
import com.next.feature.chat.viewmodel.ChatGiftEffectViewModel
import com.next.feature.design.gift.GiftEffectComponent

class ChattingGiftEffectComponent : GiftEffectComponent<ChatGiftEffectViewModel>() {
    @JvmField var chatTargetId: String? = null
    @JvmField var currentUser: UserInfo? = null

    override val logTag: String get() = "ChattingGiftEffectComponent"

    /**
     * The getter builds a new Lazy on every access, so each read of this property yields a
     * separately initialized delegate; callers should keep the instance they receive.
     */
    override val viewModelFlow: Lazy<ChatGiftEffectViewModel> get() {
        return lazy {
            val fragment = this@ChattingGiftEffectComponent
            // The host fragment acts as the view model store owner
            val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { fragment }
            val viewModel: ChatGiftEffectViewModel = ViewModelProxy.viewModels(
                provideViewModelReceiver = { this@ChattingGiftEffectComponent },
                defaultReceiver = fragment,
                type = ChatGiftEffectViewModel::class,
                provideViewModelReceiverStoreOwner = { ViewModelProxy.resolveViewModel(owner).viewModelStore },
                provideViewModelReceiverDefaultViewModelCreationExtras = {
                    (ViewModelProxy.resolveViewModel(owner) as? HasDefaultViewModelProviderFactory)
                        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
                },
                provideViewModelReceiverDefaultViewModelProviderFactory = {
                    (ViewModelProxy.resolveViewModel(owner) as? HasDefaultViewModelProviderFactory)
                        ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                }
            ).value

            // A null target id is stored as an empty string.
            viewModel.chatTargetId = chatTargetId.orEmpty()
            viewModel.currentUser = currentUser
            return@lazy viewModel
        }
    }
}
