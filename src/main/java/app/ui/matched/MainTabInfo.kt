/*
 * Describes one main tab: its priority, selected and unselected colours, optional drawable and
 * animation resources, key and target uri, with value equality over every property. Gson fills the
 * annotated fields from their JSON keys. The unannotated fields are keyed by their Kotlin names
 * under Gson's default naming.
 */
package app.ui.matched

class MainTabInfo(
    @com.google.gson.annotations.SerializedName("priority")
    val priority: Int,
    @com.google.gson.annotations.SerializedName("color_selected")
    val colorSelected: String,
    @com.google.gson.annotations.SerializedName("color_unselected")
    val colorUnselected: String,
    val normalRes: Int?,
    val selectedNormalRes: Int?,
    val animRes: String?,
    val animJson: String?,
    val key: String?,
    @com.google.gson.annotations.SerializedName("uri")
    val uri: String
){

    /**
     * Declared in the body, not the constructor, so it is absent from the constructor's
     * parameters. It stays null unless Gson sets it from the "name" key.
     */
    @com.google.gson.annotations.SerializedName("name")
    val name: String? = null

    /**
     * Set the same way as name, from "anim_res_url", and null otherwise.
     */
    @com.google.gson.annotations.SerializedName("anim_res_url")
    val animResUrl: String? = null

    /**
     * Compares all eleven properties, including the two body fields, so tabs differing only in
     * name or animResUrl are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MainTabInfo) return false

        if (priority != other.priority) return false
        if (name != other.name) return false
        if (colorSelected != other.colorSelected) return false
        if (colorUnselected != other.colorUnselected) return false
        if (animResUrl != other.animResUrl) return false
        if (normalRes != other.normalRes) return false
        if (selectedNormalRes != other.selectedNormalRes) return false
        if (animRes != other.animRes) return false
        if (animJson != other.animJson) return false
        if (key != other.key) return false
        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from priority itself, then adds each property times 31. Nullable properties add 0
        // when null, matching equals.
        var result = priority
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + colorSelected.hashCode()
        result = 31 * result + colorUnselected.hashCode()
        result = 31 * result + (animResUrl?.hashCode() ?: 0)
        result = 31 * result + (normalRes?.hashCode() ?: 0)
        result = 31 * result + (selectedNormalRes?.hashCode() ?: 0)
        result = 31 * result + (animRes?.hashCode() ?: 0)
        result = 31 * result + (animJson?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + uri.hashCode()
        return result
    }

    /**
     * Lists every property, body fields included.
     */
    override fun toString(): String {
        return "MainTabInfo(priority=$priority, name=$name, colorSelected=$colorSelected, colorUnselected=$colorUnselected, animResUrl=$animResUrl, normalRes=$normalRes, selectedNormalRes=$selectedNormalRes, animRes=$animRes, animJson=$animJson, key=$key, uri=$uri)"
    }
}
