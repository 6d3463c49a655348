/*
 * Single-constant enum: any non-null value is DENOISE_DEFAULT_LEVEL, ordinal 0.
 */
package com.hihonor.android.magicx.media.audio.interfaces;

    public enum HnAdvancedRecordClient$DenoiseLevel {

        /**
         * 去噪强度等级，默认等级
         */
        DENOISE_DEFAULT_LEVEL
    }
