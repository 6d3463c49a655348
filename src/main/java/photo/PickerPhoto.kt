// Written from its caller (AiCharacterCreateActivity): one generated photo the picker pager shows.
package photo

/** The no-argument form is the blank placeholder page. */
data class PickerPhoto(val url: String = "")
