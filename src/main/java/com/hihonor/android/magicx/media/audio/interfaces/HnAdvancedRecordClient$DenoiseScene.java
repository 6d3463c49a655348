/*
 * Holds only DENOISE_SPEAK_SCENE, so values() returns a one-element array.
 */
package com.hihonor.android.magicx.media.audio.interfaces;

    public enum HnAdvancedRecordClient$DenoiseScene {
        /** 人声降噪场景 */
        DENOISE_SPEAK_SCENE
    }
