/*
 * Opens the MMKV instance for a store config on first access and keeps it in a field for later
 * calls.
 */
package com.next.repository.cache.storeimpl;

import com.tencent.mmkv.MMKV;

public final class MmkvHolder {
    public MMKV mmkv;
    public final MmkvStore config;

    public MmkvHolder(MmkvStore config) {
        this.config = config;
    }

    public final MMKV getMmkv() {
        if (mmkv == null) {
            // The mmap id is the config's id with "file_" in front, so id "a" opens "file_a". The
            // mode follows the multi-process flag.
            mmkv = MMKV.mmkvWithID(
                    config.getMultiProcess() ? MMKV.MULTI_PROCESS_MODE : MMKV.SINGLE_PROCESS_MODE,
                    "file_" + config.getMmapId(),
                    config.getCryptKey()
            );
        }
        return mmkv;
    }
}
