package com.next.feature.account

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Defaults to true without a provider; a changed provided value recomposes everything beneath it.
 */
val LocalLoginBrandBg = staticCompositionLocalOf { true  }
