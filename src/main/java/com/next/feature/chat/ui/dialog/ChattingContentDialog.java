/*
 * A CommonContentDialog that adds only the constant DEFAULT_MODE, equal to 0.
 */
package com.next.feature.chat.ui.dialog;

import com.next.feature.design.dialog.CommonContentDialog;

public final class ChattingContentDialog extends CommonContentDialog {
   public static final int DEFAULT_MODE = 0;
}
