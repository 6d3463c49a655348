/*
 * Exposes one shared, mutable VendorList of known vendor names as a public static field.
 */
package ai.cyrelio.analytics.utils;

/**
 * 厂商工具类，保存一些特殊厂商
 */
public final class VendorUtil {

  public static final VendorList vendors = new VendorList();
}
