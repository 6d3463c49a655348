package com.next.feature.live.call.ui.view

import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.ConstraintLayoutScope

class ConstraintLayoutContent(
  private val scope: ConstraintLayoutScope,
  private val content: () -> Unit,
) : (Composer, Int) -> Unit {
  /**
   * Skipping needs bits 0, 1 and 3 of changed to read 0b010: 0x06 may skip, but 0x0A always runs
   * scope.sx().
   */
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // Skip recomposition when the inputs are unchanged and skipping is allowed
    if ((changed and 0x0B xor 0x02) == 0 && composer.Fg()) {
      composer.a0X()
    } else {
        scope.sx()
    }
    }
}
