/*
 * Converts stored database values back into typed objects: an int into a GiftScene, and a JSON
 * object string into a String map through Gson.
 */
package com.next.repository.repo.gift.db;

import com.google.gson.Gson;
import com.next.repository.repo.gift.db.entity.gift.GiftScene;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * @Description 数据库类型转换器
 */
public final class DbConverter {
    public final Gson gson = new Gson();

    /**
     * Codes 0 to 3 map to the scenes in order; any other value, such as 5, yields null.
     */
    public static GiftScene toGiftScene(int value){
        switch (value) {
            case 0:
                return GiftScene.GIFT_SCENE_NONE;
            case 1:
                return GiftScene.GIFT_SCENE_ROOM;
            case 2:
                return GiftScene.GIFT_SCENE_IM;
            case 3:
                return GiftScene.GIFT_SCENE_CARNIVAL;
            default:
                return null;
        }
    }

    public final Map<String, String> fromMapString(String json) {
        Type type = new DbConverter$fromMapString$mapType$1().getType();
        return (Map) gson.fromJson(json, type);
    }
}
