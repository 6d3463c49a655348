/*
 * Wraps MMKV stores as SharedPreferences for reads and an editor for writes; GiftCacheHolder
 * writes through prefsEditor and applies each change.
 */
package com.next.repository.repo.gift;

import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

public final class GiftPreferences {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor prefsEditor;


    public GiftPreferences(MMKV sharedPreferences, MMKV editor) {
        this.prefs = sharedPreferences;
        this.prefsEditor = editor;
    }

}
