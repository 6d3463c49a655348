/*
 * Wraps a mutable string map whose equality and hash follow its contents at call time.
 */
package app.data.gift

class GiftContext {
    val context: MutableMap<String, String> = mutableMapOf()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftContext) return false
        return context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }

    override fun toString(): String {
        return "GiftContext(_context=$context)"
    }
}
