/*
 * Enum with one constant, so every non-null value here is DENOISE_NN_MODE.
 */
package com.hihonor.android.magicx.media.audio.interfaces;

    public enum HnAdvancedRecordClient$DenoiseMode {
        /*神经网络降噪*/
        DENOISE_NN_MODE
    }
