/*
 * Resources subclass whose string and text lookups try other Resources objects held in CommonUtils
 * before its own tables. Every overridden getter uses the same order: when CommonUtils.enabled is
 * set it asks appResources; otherwise it asks systemResources if present, and falls back to
 * appResources when that returns null or throws. A non-empty result is returned, while an empty
 * result or any exception along the way goes to the superclass lookup, which may throw
 * NotFoundException. updateConfiguration also passes the new configuration on to systemResources.
 */
package app.resources;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.locale.LocaleCompat;
import app.resources.state.CommonUtils;

import java.util.Arrays;

/**
 * 自定义资源替换逻辑类，优先使用系统资源，缺省则自动补充为应用资源
 */
public final class FallbackResources extends Resources {

    public static final int FLAG_NONE = 0;

    // ===================== 重写所有 int 类型资源 API =====================
    @Override
    public String getQuantityString(int id, int quantity) throws NotFoundException {
        // Example: with enabled false and systemResources set, if the system lookup throws
        // NotFoundException the inner catch asks appResources; if that throws too, the outer catch
        // returns the superclass result.
        try {
            String result = "";
            
            // enabled goes straight to appResources and never consults systemResources.
            if (CommonUtils.enabled) {
                result = CommonUtils.appResources.getQuantityString(id, quantity);
            } else {
                try {
                    if (CommonUtils.systemResources == null) {
                        result = CommonUtils.appResources.getQuantityString(id, quantity);
                    } else {
                        String systemResult = CommonUtils.systemResources.getQuantityString(id, quantity);
                        result = (systemResult != null) ? systemResult : CommonUtils.appResources.getQuantityString(id, quantity);
                    }
                } catch (Exception e) {
                    result = CommonUtils.appResources.getQuantityString(id, quantity);
                }
            }
            
            // An empty string counts as missing and leads to super; a null result throws
            // NullPointerException on length(), which the outer catch also sends to super.
            return (result.length() > 0) ? result : super.getQuantityString(id, quantity);
        } catch (Exception e) {
            return super.getQuantityString(id, quantity);
        }
    }

    /**
     * Same lookup order as getQuantityString above, keyed only by id.
     */
    @Override
    public String getString(int id) throws NotFoundException {
        try {
            String result = "";
            
            if (CommonUtils.enabled) {
                result = CommonUtils.appResources.getString(id);
            } else {
                try {
                    if (CommonUtils.systemResources == null) {
                        result = CommonUtils.appResources.getString(id);
                    } else {
                        String systemResult = CommonUtils.systemResources.getString(id);
                        result = (systemResult != null) ? systemResult : CommonUtils.appResources.getString(id);
                    }
                } catch (Exception e) {
                    result = CommonUtils.appResources.getString(id);
                }
            }
            
            return (result.length() > 0) ? result : super.getString(id);
        } catch (Exception e) {
            return super.getString(id);
        }
    }

    /**
     * CharSequence variant of the same order; an empty CharSequence still falls through to super.
     */
    @Override
    public CharSequence getText(int id) throws NotFoundException {
        try {
            CharSequence result = "";
            
            if (CommonUtils.enabled) {
                result = CommonUtils.appResources.getText(id);
            } else {
                try {
                    if (CommonUtils.systemResources == null) {
                        result = CommonUtils.appResources.getText(id);
                    } else {
                        CharSequence systemResult = CommonUtils.systemResources.getText(id);
                        result = (systemResult != null) ? systemResult : CommonUtils.appResources.getText(id);
                    }
                } catch (Exception e) {
                    result = CommonUtils.appResources.getText(id);
                }
            }
            
            return (result.length() > 0) ? result : super.getText(id);
        } catch (Exception e) {
            return super.getText(id);
        }
    }

    @Override
    public void updateConfiguration(Configuration config, DisplayMetrics metrics) {
        // The superclass is updated first; the same config then goes to LocaleCompat.applyLocale
        // for systemResources, which is skipped while systemResources is null.
        super.updateConfiguration(config, metrics);
        if (CommonUtils.systemResources != null) {
            LocaleCompat.applyLocale(config, CommonUtils.systemResources);
        }
    }

    // ===================== Object 类型重载方法 =====================
    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) throws NotFoundException {
        try {
            String result = "";
            
            if (CommonUtils.enabled) {
                // Each delegate gets its own copy of formatArgs, while super receives the
                // original. A null formatArgs throws on length, and the outer catch then hands it
                // to super.
                result = CommonUtils.appResources.getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
            } else {
                try {
                    if (CommonUtils.systemResources == null) {
                        result = CommonUtils.appResources.getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
                    } else {
                        String systemResult = CommonUtils.systemResources.getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
                        result = (systemResult != null) ? systemResult : CommonUtils.appResources.getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
                    }
                } catch (Exception e) {
                    result = CommonUtils.appResources.getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
                }
            }
            
            return (result.length() > 0) ? result : super.getQuantityString(id, quantity, formatArgs);
        } catch (Exception e) {
            return super.getQuantityString(id, quantity, formatArgs);
        }
    }

    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        try {
            String result = "";
            
            if (CommonUtils.enabled) {
                result = CommonUtils.appResources.getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
            } else {
                try {
                    if (CommonUtils.systemResources == null) {
                        result = CommonUtils.appResources.getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
                    } else {
                        String systemResult = CommonUtils.systemResources.getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
                        result = (systemResult != null) ? systemResult : CommonUtils.appResources.getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
                    }
                } catch (Exception e) {
                    result = CommonUtils.appResources.getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
                }
            }
            
            return (result.length() > 0) ? result : super.getString(id, formatArgs);
        } catch (Exception e) {
            return super.getString(id, formatArgs);
        }
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        try {
            CharSequence result = "";
            
            if (CommonUtils.enabled) {
                result = CommonUtils.appResources.getText(id, def);
            } else {
                try {
                    if (CommonUtils.systemResources == null) {
                        result = CommonUtils.appResources.getText(id, def);
                    } else {
                        CharSequence systemResult = CommonUtils.systemResources.getText(id, def);
                        result = (systemResult != null) ? systemResult : CommonUtils.appResources.getText(id, def);
                    }
                } catch (Exception e) {
                    result = CommonUtils.appResources.getText(id, def);
                }
            }
            
            return (result.length() > 0) ? result : super.getText(id, def);
        } catch (Exception e) {
            return super.getText(id, def);
        }
    }

    /**
     * Passes straight through to Resources; the lookups above read CommonUtils statics at call
     * time, not state from this constructor.
     */
    public FallbackResources(AssetManager assets, DisplayMetrics metrics, Configuration config) {
        super(assets, metrics, config);
    }

}
