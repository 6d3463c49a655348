/*
 * Holds one makeup preset: a key, an optional bundle path and an intensity that defaults to 1.0.
 * Equality, hashing and the string form cover every field.
 */
package app.beauty.data

class MakeupCombination constructor(
    val key: String,
    val bundlePath: String = "",
    val intensity: Double = 1.0
) {
    /**
     * Both are fixed at 0 for every instance, so in equals and hashCode only key, bundlePath and
     * intensity can differ.
     */
    val imageRes: Int = 0
    val desRes: Int = 0

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + imageRes
        result = 31 * result + desRes
        result = 31 * result + bundlePath.hashCode()
        result = 31 * result + intensity.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MakeupCombination) return false
        if (key != other.key) return false
        if (imageRes != other.imageRes) return false
        if (desRes != other.desRes) return false
        if (bundlePath != other.bundlePath) return false
        // Double.compareTo treats NaN as equal to itself and 0.0 as differing from -0.0, which
        // keeps equals consistent with Double.hashCode.
        if (intensity.compareTo(other.intensity) != 0) return false
        return true
    }

    override fun toString(): String {
        return "MakeupCombinationBean(key=$key, imageRes=$imageRes, desRes=$desRes, bundlePath=$bundlePath, intensity=$intensity)"
    }
}
