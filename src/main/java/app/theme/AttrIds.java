// Written for the build: the attribute set ViewInflaterFactory reads a text view's text appearance from (index 0).
package app.theme;

public final class AttrIds {

    public static final int[] attrs = {android.R.attr.textAppearance};

    private AttrIds() {
    }
}
