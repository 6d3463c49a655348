/*
 * String list preloaded with three vendor names. Its lookup and removal overrides accept any
 * object but search only for strings or null, and answer -1 or false for any other type.
 */
package ai.cyrelio.analytics.utils;

import java.util.ArrayList;

final class VendorList extends ArrayList<String> {
  // 目前已知厂商
  {
    // Matching is exact and case-sensitive, so "vivo" matches only in lowercase and "Vivo" would
    // not match.
    add("HUAWEI");
    add("OPPO");
    add("vivo");
  }

  public boolean contains(Object o) {
    return o instanceof String ? super.contains(o) : (o == null ? super.contains(null) : false);
  }

  public int indexOf(Object o) {
    return o instanceof String ? super.indexOf(o) : (o == null ? super.indexOf((String) null) : -1);
  }

  public int lastIndexOf(Object o) {
    return o instanceof String ? super.lastIndexOf(o) : (o == null ? super.lastIndexOf((String) null) : -1);
  }

  public boolean remove(Object o) {
    return o instanceof String ? super.remove(o) : (o != null ? false : super.remove((String) null));
  }

  public int size() {
    return super.size();
  }
}
