package com.next.feature.anchor.register

// Lambda (Boolean) -> Boolean that always returns true
internal object LoadingDoneLambda : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean {
        // Returns true whatever the input; the argument is never read.
        return true
    }
}
