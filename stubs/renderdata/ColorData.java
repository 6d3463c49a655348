// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): a makeup colour (r, g, b, a).
package renderdata;

public class ColorData {
    public double red;
    public double green;
    public double blue;
    public double alpha;

    public ColorData() {
        this(0.0, 0.0, 0.0, 0.0);
    }

    public ColorData(double red, double green, double blue, double alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    /** The colour as the renderer's parameter array. */
    public double[] toColorArray() {
        return new double[]{red, green, blue, alpha};
    }
}
