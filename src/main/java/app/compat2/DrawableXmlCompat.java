/*
 * Static pass-throughs that inflate drawables from XML and read a typed array's
 * changing-configuration mask; each method only forwards its arguments.
 */
package app.compat2;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableXmlCompat
{

    /**
     * Arguments are forwarded by position, so the second must be the parser and the fourth the
     * theme, whatever their names say.
     */
    public static Drawable inflateFromXml(Resources resource, XmlPullParser theme, AttributeSet set, Resources.Theme parser) throws IOException, XmlPullParserException
    {
        return Drawable.createFromXmlInner(resource, theme, set, parser);
    }


    public static int changingConfigurations(TypedArray typedArray)
    {
        return typedArray.getChangingConfigurations();
    }

    public static void inflateDrawable(Drawable drawable, Resources resource, XmlPullParser parser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException
    {
        drawable.inflate(resource, parser, attributeSet, theme);
    }
}
