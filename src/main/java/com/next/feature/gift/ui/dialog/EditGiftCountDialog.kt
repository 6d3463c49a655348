/*
 * Lets the user type a gift count in a dialog that shares GiftDialogViewModel with its parent
 * fragment, so it must be shown as a child fragment. It prefills the saved count only when it lies
 * in 1..maxCount. Taps on the root or icon dismiss it, while confirmation and text changes go to
 * listener objects given this dialog. After the first layout it waits briefly, then focuses the
 * input and toggles the soft keyboard.
 */
package com.next.feature.gift.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.gift.binding.GiftDialogBaseBinding
import com.next.feature.gift.ext.lazyGiftDialog
import com.next.feature.gift.ui.viewmodel.GiftDialogViewModel

class EditGiftCountDialog : HiltEditGiftCountDialog() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    @JvmField
    val maxCount = 9999

    @JvmField
    val viewModelLazy = lazyGiftDialog<GiftDialogViewModel>()

    @JvmField
    var binding: GiftDialogBaseBinding? = null

    /**
     * 0 is passed to setWindowAnimations in the base onStart, so no animation style from the base
     * theme is applied.
     */
    override fun getThemeResId(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GiftDialogBaseBinding.inflate(inflater, container, false)
        // binding is read with !! in onViewCreated, so this must run first.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.root.setOnClickListener {
            // dismiss
            dismiss()
        }
        binding!!.iconView.setOnClickListener {
            // dismiss
            dismiss()
        }
        binding!!.titleView.setOnClickListener(GiftCountConfirmListener(this))
        binding!!.inputView.addTextChangedListener(GiftCountTextWatcher(this))

        // First access resolves the view model through requireParentFragment, which throws without
        // a parent fragment.
        val count = viewModelLazy.value.savedGiftCount
        // A saved count of 25 is prefilled as "25"; 0 or 10000 leaves the field empty.
        if (count in 1..maxCount) {
            binding!!.inputView.setText(viewModelLazy.value.savedGiftCount.toString())
        }
        binding!!.inputView.requestFocus()

        binding!!.inputView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the keyboard logic runs only once, not on every later
                    // layout pass.
                    binding!!.inputView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The 100 ms delay runs in the lifecycle scope, so it is cancelled if the
                    // dialog is destroyed first.
                    lifecycle.coroutineScope.launch {
                        delay(100)
                        val context = requireContext()
                        val inputView = binding!!.inputView
                        inputView.requestFocus()
                        val imm =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
            }
        )
    }
}
