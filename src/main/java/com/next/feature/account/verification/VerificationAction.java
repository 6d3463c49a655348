/*
 * Placeholder subclasses model verification actions. Reset and Cancel hold no data and each
 * exposes a static shared instance, while ShowPicture carries one PictureInfo.
 */
package com.next.feature.account.verification;

import com.next.base.common.file.data.PictureInfo;
import com.next.base.ui.framework.Placeholder;

public abstract class VerificationAction extends Placeholder {

    public static final class Reset extends VerificationAction {
        public static final Reset instance = new Reset();
    }

    public static final class ShowPicture extends VerificationAction {
        /**
         * Stored exactly as passed, because the constructor does not reject null.
         */
        public final PictureInfo picture;

        public ShowPicture(PictureInfo pictureInfo) {
            this.picture = pictureInfo;
        }
    }

    public static final class Cancel extends VerificationAction {
        public static final Cancel instance = new Cancel();
    }
}
