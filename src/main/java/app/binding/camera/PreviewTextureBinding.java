/*
 * Abstract binding base exposing three views of a camera preview (an exit button, a count-down
 * text and a texture view), fixed in the constructor; FaceDetectBinding supplies them from its
 * mapped view array.
 */
package app.binding.camera;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PreviewTextureBinding extends androidx.databinding.OZ {
    public static final int DEFAULT_VALUE = 0;

    public final ImageView exitButton;

    public final TextView countDownText;

    public final TextureView previewTexture;

    public PreviewTextureBinding(Object obj, View view, ImageView imageView, TextView textView, TextureView textureView) {
        super(obj, view, 0);
        this.exitButton = imageView;
        this.countDownText = textView;
        this.previewTexture = textureView;
    }
}
