/*
 * Keeps per-type translations and status ordinals for an IM message. They round-trip as JSON under
 * the "tran" key of a message's extra map: toMap writes them into a copy of that map and fromMap
 * reads them back.
 */
package app.im.message

import com.next.app.common.utils.JsonUtils
import com.next.data.model.im.IMMsgTranslatedStatus

class Translated {
    val translateMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val translateStatusMap: MutableMap<String, Int> = mutableMapOf<String, Int>()

    /**
     * Saves the ordinal, so reordering the IMMsgTranslatedStatus constants changes what the stored
     * values mean.
     */
    fun putStatus(type: String, status: IMMsgTranslatedStatus) {
        translateStatusMap[type] = status.ordinal
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Translated) return false

        if (translateMap != other.translateMap) return false
        if (translateStatusMap != other.translateStatusMap) return false

        return true
    }

    override fun hashCode(): Int {
        var result = translateMap.hashCode()
        result = 31 * result + translateStatusMap.hashCode()
        return result
    }

    override fun toString(): String {
        return "Translated(translateMap=$translateMap, translateStatusMap=$translateStatusMap)"
    }

    object TranslatedCodec {

        @Suppress("UNCHECKED_CAST")
        fun fromMap(values: Map<*, *>?): Translated? {
            // Null input gives null. A missing "tran" entry or a null parse gives an empty
            // Translated, and a value that is not a String throws ClassCastException.
            return values?.let {
                it["tran"]?.let {
                    JsonUtils.fromJson(Translated::class.java, it as String) as Translated?
                } ?: Translated()
            }
        }

        /**
         * Copies extra so the caller's map stays unchanged, then replaces any "tran" entry with
         * tranInfo as JSON.
         */
        fun toMap(extra: Map<*, *>?, tranInfo: Translated): LinkedHashMap<Any?, Any?> {
            val map = extra?.let {
                LinkedHashMap(
                    LinkedHashMap(it)
                )
            } ?: LinkedHashMap()
            map["tran"] = JsonUtils.toJson(tranInfo)
            return map
        }
    }
}
