/*
 * Decodes an image input into an RGB_565 Bitmap, shrinking it toward a target size when one is
 * given. Subclasses supply decodeWith for one input type. If either target size is not positive,
 * decode calls decodeWith once and returns a full-size decode. Otherwise it calls decodeWith twice
 * with the same Options: first a bounds-only pass, then a real decode with the computed
 * inSampleSize.
 */
package image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapDecoder<T> {

    /**
     * 使用给定的 options 解码 input
     */
    public abstract Bitmap decodeWith(T input, BitmapFactory.Options options);

    /**
     *
     * @param input 输入类型 - 例如 byte[]、file path
     * @param decodeWidth 目标宽度，宽高任一 <= 0 时不计算压缩因子
     * @param decodeHeight 目标高度
     * @return 解码后的Bitmap
     */
    public final Bitmap decode(T input,int decodeWidth, int decodeHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only mode is on only when both targets are positive, and the same flag later
        // decides whether a second pass happens.
        options.inJustDecodeBounds = (decodeWidth> 0) && (decodeHeight> 0);
            // The colour config is set before the first call, so both passes use it.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            //始终使用RGB_565解码（每像素2字节）
            Bitmap bitmap = decodeWith(input, options);
            // With no usable target, the single pass was already a full decode, so its Bitmap is
            // returned as it is.
            if(!options.inJustDecodeBounds){
                return bitmap;
            }
            //============ 获取压缩因子 ============
            final int height = options.outHeight;
            final int width = options.outWidth;
            int inSampleSize = 1;
            if( (decodeHeight> 0) && (decodeWidth> 0) &&
                    (height > decodeHeight|| width > decodeWidth)) {
                //循环获取大于等于指定的width、height值的inSampleSize
                final int halfHeight = height / 2;
                final int halfWidth = width / 2;
                // Doubles while both halved sides still reach the target, so the result stays at
                // least the target size. Example: 4000x3000 to 1000x750 gives 1500>=750 and
                // 2000>=1000, so 2; then 750>=750 and 1000>=1000, so 4; then 375<750 stops, giving
                // a 1000x750 bitmap.
                while ((halfHeight / inSampleSize) >= decodeHeight&&(halfWidth / inSampleSize) >= decodeWidth) {
                    inSampleSize *= 2;
                }
            }
            //============ 获取img ============
            options.inSampleSize = inSampleSize;
            // Turning bounds-only off makes the second call return real pixels.
            options.inJustDecodeBounds = false;
            return decodeWith(input, options);
    }

}
