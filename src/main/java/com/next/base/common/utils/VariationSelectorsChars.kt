package com.next.base.common.utils

// Lazily builds the Unicode variation selector characters U+FE00..U+FE0F.
internal object VariationSelectorsChars : () -> CharArray {
   public override operator fun invoke(): CharArray {
      // Returns a new 16-element array of U+FE00..U+FE0F on every call, nothing cached.
      return (65024..65039).map { Char(it) }.toCharArray()
   }
}
