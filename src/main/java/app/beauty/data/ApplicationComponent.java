// Missing class, written from its callers: the application module instance that the API providers take, with the
// outlined helpers reached through it (SQL placeholders, the beauty renderer's transform matrix).
package app.beauty.data;

import com.faceunity.core.enumeration.FUTransformMatrixEnum;
import com.next.base.mediator.isp.entity.BeautyTransformMatrixEnum;

public final class ApplicationComponent {

    // Appends count "?" placeholders separated by commas, for a SQL IN list.
    public static void appendPlaceholders(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    // The renderer's matrix of the same rotation and flip.
    public static FUTransformMatrixEnum toMatrix(BeautyTransformMatrixEnum matrix) {
        return FUTransformMatrixEnum.valueOf(matrix.name());
    }
}
