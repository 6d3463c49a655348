/*
 * UI states for the main feature; Idle and Loading carry no data, so each is shared through its
 * INSTANCE singleton.
 */
package com.next.feature.main;

import com.next.base.ui.framework.Placeholder;

public abstract class MainUiState extends Placeholder {
   public static final class Idle extends MainUiState {
      public static final MainUiState.Idle INSTANCE = new MainUiState.Idle();
   }

   public static final class Loading extends MainUiState {
      public static final MainUiState.Loading INSTANCE = new MainUiState.Loading();
   }
}
