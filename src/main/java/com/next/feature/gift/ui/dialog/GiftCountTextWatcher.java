/*
 * Cleans the edit-count dialog's input after each change: non-digits are stripped, a leading zero
 * is dropped, values above the dialog's maxCount become maxCount, and text that fails to parse is
 * cleared. Each correction calls setText on the same input, which runs afterTextChanged again, so
 * the checks take effect across repeated calls until the text passes them all. After every rewrite
 * the cursor goes to the end, and the cap and failure cases notify GiftDialogManager's listener
 * through onLimitExceeded.
 */
package com.next.feature.gift.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.gift.binding.GiftDialogBaseBinding;

import com.next.feature.gift.GiftDialogManager;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class GiftCountTextWatcher implements TextWatcher {
    
    public final EditGiftCountDialog dialog;
    
    public GiftCountTextWatcher(EditGiftCountDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    
    @Override
    public final void afterTextChanged(Editable s) {
        // Any character outside 0-9, such as '-' or a space, marks the text for stripping; null
        // counts as clean.
        boolean containsNonNumeric = s != null && new Regex("[^0-9]").containsMatchIn(s);
        EditGiftCountDialog localDialog = dialog;
        
        if (containsNonNumeric) {
            // 如果输入包含非数字字符，去掉非数字部分
            GiftDialogBaseBinding binding = localDialog.binding;
            if (binding == null) {
                binding = null;
            }
            // The text 'a12b' becomes '12', which then reenters this watcher and meets the zero
            // and limit checks.
            binding.inputView.setText(new Regex("[^0-9]").replace(s, ""));
            binding = localDialog.binding;
            if (binding == null) {
                binding = null;
            }
            EditText editText = binding.inputView;
            binding = localDialog.binding;
            if (binding == null) {
                binding = null;
            }
            // Keeps the cursor after the last digit so typing continues at the end.
            editText.setSelection(binding.inputView.getText().toString().length());
        } else {
            // Only the first character is checked: '007' becomes '07', then '7' on the next call,
            // and a lone '0' becomes empty.
            boolean startsWithZero = s != null && s.length() > 0 && s.charAt(0) == '0';
            if (startsWithZero) {
                // 如果输入以0开头，去掉0
                GiftDialogBaseBinding binding = localDialog.binding;
                if (binding == null) {
                    binding = null;
                }
                // append(s, 0, 0) adds nothing, so the result is the text from index 1 on.
                binding.inputView.setText(new StringBuilder(s.length() - 1)
                        .append(s, 0, 0)
                        .append(s, 1, s.length()));
                binding = localDialog.binding;
                if (binding == null) {
                    binding = null;
                }
                EditText editText = binding.inputView;
                binding = localDialog.binding;
                if (binding == null) {
                    binding = null;
                }
                editText.setSelection(binding.inputView.getText().toString().length());
            } else {
                try {
                    String sString = (s != null) ? s.toString() : null;
                    // Blank text, such as an emptied field, skips parsing and is left alone.
                    boolean isNumeric = (sString != null && !StringsKt.isBlank(sString));
                    if (isNumeric) {
                        // Digits alone can still overflow int, as '99999999999' does; parseInt
                        // then throws and the catch empties the field.
                        int inputValue = Integer.parseInt(sString);
                        // With maxCount 500, typing 650 turns into '500'; a value equal to
                        // maxCount is kept.
                        if (inputValue > localDialog.maxCount) {
                            // 输入的数字超过最大限制，设置最大值
                            GiftDialogBaseBinding binding = localDialog.binding;
                            if (binding == null) {
                                binding = null;
                            }
                            binding.inputView.setText(String.valueOf(localDialog.maxCount));
                            binding = localDialog.binding;
                            if (binding == null) {
                                binding = null;
                            }
                            EditText editText = binding.inputView;
                            binding = localDialog.binding;
                            if (binding == null) {
                                binding = null;
                            }
                            editText.setSelection(binding.inputView.getText().toString().length());
                            GiftDialogManager.INSTANCE.getListener().onLimitExceeded();
                        }
                    }
                } catch (Exception e) {
                    // 捕获异常，重置输入框为空
                    GiftDialogBaseBinding binding = localDialog.binding;
                    if (binding == null) {
                        binding = null;
                    }
                    binding.inputView.setText("");
                    binding = localDialog.binding;
                    if (binding == null) {
                        binding = null;
                    }
                    EditText editText = binding.inputView;
                    binding = localDialog.binding;
                    if (binding == null) {
                        binding = null;
                    }
                    editText.setSelection(binding.inputView.getText().toString().length());
                    GiftDialogManager.INSTANCE.getListener().onLimitExceeded();
                }
            }
        }
    }
}
