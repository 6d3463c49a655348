/*
 * Lottie listener that applies a loaded composition to the target's animation view, then closes
 * the stream the composition was read from.
 */
package app.lottie;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import java.io.InputStream;

public final class CompositionLoadListener implements LottieListener<LottieComposition> {
   public final LottieZipLoader target;
   public final InputStream stream;

   // Applies the loaded composition, then closes the source stream
   @Override
   public final void onResult(LottieComposition result) {
      InputStream stream = this.stream;
      LottieComposition composition = result;
      this.target.getAnimationView().setComposition(composition);

      // By this point the composition is already applied, so a failure to close is only printed
      // and the result stands.
      try {
         stream.close();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public CompositionLoadListener(LottieZipLoader target, InputStream stream) {
      this.target = target;
      this.stream = stream;
   }
}
