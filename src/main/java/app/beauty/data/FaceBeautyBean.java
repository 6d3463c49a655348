/*
 * Immutable value pairing a face beauty enum key with three int resource values; equals and
 * hashCode both cover all four fields, so two beans with the same key and resources are
 * interchangeable as set entries or map keys.
 */
package app.beauty.data;

import com.next.base.beauty.data.FaceBeautyEnum;

public final class FaceBeautyBean {
    public final FaceBeautyEnum key;
    public final int desRes;
    public final int closeRes;
    public final int openRes;

    public FaceBeautyBean(FaceBeautyEnum key, int desRes, int closeRes, int openRes) {
        this.key = key;
        this.desRes = desRes;
        this.closeRes = closeRes;
        this.openRes = openRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FaceBeautyBean)) return false;
        FaceBeautyBean otherBean = (FaceBeautyBean) other;
        // Enum constants are singletons, so identity comparison matches equals here.
        if (key != otherBean.key) return false;
        if (desRes != otherBean.desRes) return false;
        if (closeRes != otherBean.closeRes) return false;
        return openRes == otherBean.openRes;
    }

    @Override
    public final int hashCode() {
        // key must be non-null; a null key makes this throw NullPointerException.
        int result = key.hashCode();
        result = result * 31 + desRes;
        result = result * 31 + closeRes;
        result = result * 31 + openRes;
        return result;
    }

    @Override
    public final String toString() {
        return "FaceBeautyBean(key=" + key + ", desRes=" + desRes +
               ", closeRes=" + closeRes + ", openRes=" + openRes + ")";
    }
}
