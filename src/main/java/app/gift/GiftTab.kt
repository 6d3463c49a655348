/*
 * Immutable tab with an id and names keyed by string. Its start time, end time and scene are
 * mutable body fields that equality ignores.
 */
package app.gift

import com.next.repository.repo.gift.db.entity.gift.GiftScene

data class GiftTab(
    @JvmField val names: Map<String, String> = emptyMap(),
    @JvmField val id: Long = 0L
) {
    @JvmField var startTime: Long = 0L
    @JvmField var endTime: Long = 0L
    @JvmField var scene: GiftScene = GiftScene.GIFT_SCENE_NONE

    // Hash and text list the id before the names
    override fun hashCode(): Int = id.hashCode() * 31 + names.hashCode()

    /**
     * Like equality, the text leaves out startTime, endTime and scene.
     */
    override fun toString(): String = "GiftTab(id=$id, names=$names)"
}
