// Stand-in for the ViewPager tab-indicator library (MagicIndicator-like): only what SlideIndicatorViewPager2 uses.
package titles;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** A tab title: switches color, size and boldness between the selected and normal state. */
public class PagerTitleView extends TextView {
    public final Context titleContext;

    public boolean selectBold = true;

    public boolean unSelectedBold;

    public float paddingLeftDp;

    public float paddingRightDp;

    public float normalTextSize;

    public float selectedTextSize;

    public int normalColor;

    public int selectedColor;

    public PagerTitleView(Context context) {
        super(context);
        this.titleContext = context;
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public void setNormalColor(int color) {
        this.normalColor = color;
        setTextColor(color);
    }

    public void setSelectedColor(int color) {
        this.selectedColor = color;
    }

    /** Shows a drawable instead of text. */
    public void setDrawable(int resId) {
        setText("");
        setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }

    public void onSelected() {
        setTextColor(selectedColor);
        if (selectedTextSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
        }
        setTypeface(null, selectBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void onDeselected() {
        setTextColor(normalColor);
        if (normalTextSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
        }
        setTypeface(null, unSelectedBold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
