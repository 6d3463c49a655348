package com.next.feature.anchor.register

import app.util2.MiscUtils

internal class AgeValidator(
    private val intent: RegisterIntent,
) : (String) -> String {
    override operator fun invoke(p1: String): String {
        // Throws unless intent is UpdateAge. The age is bounded by "18" and "60", and a non-String
        // result fails the cast.
        return MiscUtils.coerceIn(
            (intent as RegisterIntent.UpdateAge).age,
            "18",
            "60",
        ) as String
    }
}
