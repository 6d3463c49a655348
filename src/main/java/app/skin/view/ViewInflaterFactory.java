/*
 * Creates views for layout inflation. Common framework tags become AppCompat widgets, and any
 * other tag is built by reflection with cached constructors. For each TextView it finds a font
 * path from several sources in turn and sets a Typeface, which is loaded once per path and shared
 * through ResourceRegistry.entries. It then records the view's tracked reference attributes as a
 * SkinTextApplier in the tracker. When the observed skin changes, update() re-applies every
 * recorded applier.
 */
package app.skin.view;

import app.skin.SkinPair;
import app.skin.SkinTextApplier;
import app.theme.AttrIds;
import app.theme.ResourceRegistry;
import app.resources.state.CommonUtils;
import app.glide.transcode.AssetFontLoader;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;

import com.next.app.strings.obfuscator.skin.manager.SkinManager;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import kotlin.text.StringsKt;

public final class ViewInflaterFactory implements LayoutInflater.Factory2, Observer {

    /**
     * Every reflective lookup uses this (Context, AttributeSet) signature, which is the
     * constructor shape layout inflation calls.
     */
    public final Class<?>[] constructorSignature = {Context.class, AttributeSet.class};
    /**
     * Keyed by the exact class name tried. Only successful lookups are stored, so a name that
     * fails to load is retried by reflection on every inflation.
     */
    public final HashMap<String, Constructor<? extends View>> constructorCache = new HashMap<>();
    /**
     * Prefixes tried in order for dotless tag names, and the first one that yields a view wins.
     * For example, "WebView" fails as "android.widget.WebView" and "android.view.WebView", then
     * succeeds as "android.webkit.WebView".
     */
    public final String[] widgetPackages = {"android.widget.", "android.view.", "android.webkit.", "android.app.",
            "androidx.appcompat.widget."};
    /**
     * Shared by onCreateView, which fills it, and update(), which replays it; it holds the
     * attribute names to watch and the appliers built so far.
     */
    public final SkinAttrTracker tracker = new SkinAttrTracker();

    public interface Listener {}

    /**
     * Returns null instead of throwing when the class can't be loaded, isn't a View, lacks the
     * two-argument constructor, or its constructor throws; callers treat null as "try the next
     * candidate".
     */
    public final View createView(String name, Context context, AttributeSet attrs) {
        Constructor<? extends View> constructor = constructorCache.get(name);
        if (constructor == null) {
            try {
                Class<? extends View> clazz = context.getClassLoader().loadClass(name).asSubclass(View.class);
                // A fresh array built from the field, passed to getConstructor.
                Class<?>[] signature = new Class[]{constructorSignature[0], constructorSignature[1]};
                constructor = clazz.getConstructor(signature);
                constructorCache.put(name, constructor);
            } catch (Exception ignored) {}
        }

        View view = null;
        if (constructor != null) {
            try {
                view = constructor.newInstance(context, attrs);
            } catch (Exception ignored) {}
        }
        return view;
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = null;
        // Only these exact dotless names get AppCompat subclasses; any other name leaves view null
        // and falls through to reflection.
        switch (name) {
            case "Button": view = new AppCompatButton(context, attrs); break;
            case "AutoCompleteTextView": view = new AppCompatAutoCompleteTextView(context, attrs); break;
            case "CheckBox": view = new AppCompatCheckBox(context, attrs); break;
            case "CheckedTextView": view = new AppCompatCheckedTextView(context, attrs); break;
            case "EditText": view = new AppCompatEditText(context, attrs); break;
            case "ImageButton": view = new AppCompatImageButton(context, attrs); break;
            case "ImageView": view = new AppCompatImageView(context, attrs); break;
            case "MultiAutoCompleteTextView": view = new AppCompatMultiAutoCompleteTextView(context, attrs); break;
            case "RatingBar": view = new AppCompatRatingBar(context, attrs); break;
            // The two-argument constructor looks up the theme default style for this widget,
            // like the constructors used above.
            case "RadioButton": view = new AppCompatRadioButton(context, attrs); break;
            case "SeekBar": view = new AppCompatSeekBar(context, attrs); break;
            case "Spinner": view = new AppCompatSpinner(context, attrs); break;
            case "TextView": view = new AppCompatTextView(context, attrs); break;
            case "ToggleButton": view = new AppCompatToggleButton(context, attrs); break;
            default:
                break;
        }

        // Unqualified tag names are tried against the common widget packages
        if (view == null) {
            // A dot index of -1 means the tag has no package, so the prefixes are tried.
            int dotIndex = StringsKt.indexOf(name, '.', 0, false);
            if (-1 == dotIndex) {
                for (String widgetPackage : widgetPackages) {
                    view = createView(widgetPackage + name, context, attrs);
                    if (view != null) {
                        break;
                    }
                }
            }
        }

        // Qualified names, and dotless names that no prefix matched, are tried exactly as written.
        if (view == null) {
            view = createView(name, context, attrs);
        }

        if (view != null) {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                boolean alreadySet = false;

                // A typeface already stored as a value in the shared registry means a registered
                // font is in place, so the whole font lookup is skipped.
                Typeface viewTypeface = textView.getTypeface();
                if (viewTypeface != null) {
                    alreadySet = ResourceRegistry.entries.containsValue(viewTypeface);
                }

                Context viewContext = textView.getContext();
                String fontPath;
                if (!alreadySet) {
                    // Font path lookup order: view attribute, style, text appearance, then the default font
                    int[] fontAttrIds = new int[] { SkinManager.INSTANCE.getFontAttrId() };
                    String attributeName = null;
                    try {
                        // The font attribute's entry name is used as the XML attribute name with
                        // no namespace; if the id has no entry, attributeName stays null and this
                        // first source is skipped.
                        attributeName = viewContext.getResources().getResourceEntryName(fontAttrIds[0]);
                    } catch (Resources.NotFoundException ignored) {}

                    fontPath = null;
                    if (attributeName != null) {
                        // A resource reference gives a positive id, read as a string resource;
                        // otherwise the raw attribute text is taken.
                        int resourceId = attrs.getAttributeResourceValue(null, attributeName, -1);
                        if (resourceId > 0) {
                            fontPath = viewContext.getString(resourceId);
                        } else {
                            fontPath = attrs.getAttributeValue(null, attributeName);
                        }
                        // A value of the form "?<digits>" is a theme attribute reference; for
                        // example, "?123" parses to 123 and is resolved against the theme. Only a
                        // resolved value of type 3 carrying a string replaces fontPath.
                        if (fontPath != null && fontPath.startsWith("?") && fontPath.length() > 1) {
                            String attrId = fontPath.substring(1);
                            if (TextUtils.isDigitsOnly(attrId)) {
                                int idValue = Integer.parseInt(attrId);
                                android.util.TypedValue value = new TypedValue();
                                viewContext.getTheme().resolveAttribute(idValue, value, true);
                                if (value.type == 3) {
                                    CharSequence s = value.string;
                                    if (s != null) {
                                        fontPath = s.toString();
                                    }
                                }
                            }
                        }
                    }

                    if (TextUtils.isEmpty(fontPath)) {
                        // Second source: reading the font attribute through obtainStyledAttributes
                        // also covers the view's style and theme. The array is recycled in finally
                        // even if getString throws.
                        TypedArray ta = viewContext.obtainStyledAttributes(attrs, fontAttrIds);
                        if (ta != null) {
                            String fallback = null;
                            try {
                                fallback = ta.getString(0);
                            } catch (Exception ignored) {
                            } finally {
                                ta.recycle();
                            }
                            fontPath = fallback;
                        } else {
                            fontPath = null;
                        }
                    }

                    if (TextUtils.isEmpty(fontPath)) {
                        int textAppearanceId = -1;
                        boolean lookupFailed = false;
                        // Third source: index 0 of AttrIds.attrs is read as a resource id,
                        // defaulting to -1, and the font attribute is then read from that style.
                        TypedArray ta = viewContext.obtainStyledAttributes(attrs, AttrIds.attrs);
                        if (ta != null) {
                            try {
                                textAppearanceId = ta.getResourceId(0, -1);
                            } catch (Exception ignored) {
                                lookupFailed = true;
                            } finally {
                                ta.recycle();
                            }
                        }

                        // If reading the id threw, no second array is made, fontPath becomes null
                        // and the default font applies.
                        ta = lookupFailed ? null : viewContext.obtainStyledAttributes(textAppearanceId, fontAttrIds);
                        if (ta != null) {
                            String fallback = null;
                            try {
                                fallback = ta.getString(0);
                            } catch (Exception ignored) {
                            } finally {
                                ta.recycle();
                            }
                            fontPath = fallback;
                        } else {
                            fontPath = null;
                        }
                    }

                    // Only null falls back to the default path; an empty string is kept and skips
                    // loading at the length check below.
                    if (fontPath == null) {
                        fontPath = SkinManager.INSTANCE.getDefaultFontPath();
                    }

                    if (fontPath.length() > 0) {
                        AssetManager assets = viewContext.getAssets();
                        Typeface typeface = null;

                        // Locking the shared registry ensures concurrent inflations load each path
                        // once. A failed path is stored as null, so containsKey stays true and
                        // later views get null without retrying.
                        synchronized (ResourceRegistry.entries) {
                            try {
                                if (!ResourceRegistry.entries.containsKey(fontPath)) {
                                    // Paths starting with "/" are read from the file system; all
                                    // others are treated as relative to the app's assets.
                                    if (fontPath.startsWith("/")) {
                                        typeface = Typeface.createFromFile(fontPath);
                                    } else {
                                        typeface = AssetFontLoader.loadFromAssets(assets, fontPath);
                                    }
                                    ResourceRegistry.entries.put(fontPath, typeface);
                                } else {
                                    typeface = (Typeface) ResourceRegistry.entries.get(fontPath);
                                }
                            } catch (Exception e) {
                                Log.w("Calligraphy", "Can't create asset from " + fontPath
                                        + ". Make sure you have passed in the correct path and file name.", e);
                                ResourceRegistry.entries.put(fontPath, null);
                            }
                        }

                        // A null typeface leaves the view's current typeface untouched.
                        if (typeface != null) {
                            textView.setTypeface(typeface);
                        }
                    }
                }
            }

            // This skin-tracking phase runs for every created view, not only TextViews.
            SkinAttrTracker tracker = this.tracker;
            if (tracker != null) {
                // Collect skinnable attributes given as "?attr" or "@resource" references
                ArrayList<SkinPair> skinPairs = new ArrayList<>();
                int attrCount = attrs.getAttributeCount();
                for (int i = 0; i < attrCount; i++) {
                    String attrName = attrs.getAttributeName(i);
                    List<String> trackedAttrs = tracker.trackedAttrs;
                    if (trackedAttrs.contains(attrName)) {
                        String attrValue = attrs.getAttributeValue(i);
                        // Only values that start with "?" or "@" followed by a decimal id are
                        // recorded. For example, "@2131034112" parses directly to 2131034112,
                        // while "?N" is resolved through the theme to the resource id it points
                        // at, or 0 if it resolves to none.
                        if (StringsKt.startsWith(attrValue, "?", false) || StringsKt.startsWith(attrValue, "@", false)) {
                            boolean resolvedAsAttr = StringsKt.startsWith(attrValue, "?", false);
                            int resourceId = Integer.parseInt(attrValue.substring(1));
                            if (resolvedAsAttr) {
                                TypedArray array = view.getContext().obtainStyledAttributes(new int[]{resourceId});
                                resourceId = array.getResourceId(0, 0);
                                array.recycle();
                            }
                            // Each pair keeps the attribute name with the final resource id, which
                            // is what the applier needs to re-resolve the value later.
                            skinPairs.add(new SkinPair(attrName, resourceId));
                        }
                    }
                }
                // Views with no tracked reference attributes get no applier and are never
                // revisited by update().
                if (!skinPairs.isEmpty()) {
                    SkinTextApplier applier = new SkinTextApplier(view, skinPairs);
                    // Recorded, so that update() re-applies it when the skin changes.
                    tracker.appliers.add(applier);
                    // The applier runs at once only while CommonUtils.enabled is false; otherwise
                    // it waits for the next update(). The view is returned either way.
                    if (!CommonUtils.enabled) {
                        applier.apply();
                        return view;
                    }
                    return view;
                }
            }
        }
        return view;
    }

    @Override
    public final void update(Observable observable, Object data) {
        SkinAttrTracker tracker = this.tracker;
        if (tracker != null) {
            for (SkinTextApplier applier : tracker.appliers) {
                applier.apply();
            }
        }
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        // The single-parent-less Factory entry point forwards to the four-argument version with a
        // null parent.
        return onCreateView(null, name, context, attrs);
    }
}
