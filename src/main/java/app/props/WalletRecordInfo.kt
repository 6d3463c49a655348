/*
 * Represents one wallet history entry read from JSON, with value equality, hashing and a string
 * form over all five fields.
 */
package app.props

class WalletRecordInfo {
    /**
     * id and img carry no SerializedName, so Gson matches them by their field names. No field is a
     * constructor parameter, so each stays at its default unless set that way.
     */
    val id: String = ""

    @com.google.gson.annotations.SerializedName("describe")
    val desc: String = ""

    @com.google.gson.annotations.SerializedName("create_time")
    val createTime: Long = 0

    @com.google.gson.annotations.SerializedName("change_value")
    val changeValue: Int = 0

    val img: String = ""

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + changeValue
        result = 31 * result + img.hashCode()
        return result
    }

    override fun toString(): String {
        // Labels createTime as time and changeValue as change, so log text does not use the
        // property names.
        return "WalletRecordInfo(id=$id, desc=$desc, time=$createTime, change=$changeValue, img=$img)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletRecordInfo) return false

        if (id != other.id) return false
        if (desc != other.desc) return false
        if (createTime != other.createTime) return false
        if (changeValue != other.changeValue) return false
        if (img != other.img) return false

        return true
    }
}
