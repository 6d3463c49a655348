package com.next.feature.anchor.register

// Lambda (Boolean) -> Boolean that always returns true
internal object LoadingTrueLambda : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean {
        // The input is ignored, so any earlier loading state becomes true.
        return true
    }
}
