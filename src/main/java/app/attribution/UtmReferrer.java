/*
 * Wraps a raw referrer string and answers source and campaign queries by parsing it once into a
 * key/value map with lowercased keys, held in params. getSource and getCampaign both go through
 * getParam, which fills that cache on first use. getSource then falls back from utm_source to
 * youtubeads, and then to a fixed marker for gclid referrers.
 */
package app.attribution;

import app.referrer.Referrer;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class UtmReferrer implements Referrer {
  public final int clickType;
  /**
   * Filled by getParam and null until the first lookup; a map with no entries is rebuilt on every
   * call.
   */
  public HashMap params;

  @Nullable
  public final String rawReferrer;

  public UtmReferrer(int clickType, @Nullable String rawReferrer) {
    this.rawReferrer = rawReferrer;
    this.clickType = clickType;
  }

  @Override // app.referrer.Referrer
  @Nullable
  public final String getSource() {
    boolean blank;
    String param = getParam("utm_source");
    String lowerReferrer = null;
    if (param != null && !StringsKt.isBlank(param)) {
      blank = false;
    } else {
      blank = true;
    }
    // Fallback order is utm_source, then youtubeads, then "gclid_default" if the raw text contains
    // gclid in any case. For example, "gclid=abc" has neither key and yields "gclid_default".
    if (blank) {
      param = getParam("youtubeads");
    }
    if (param == null || StringsKt.isBlank(param)) {
      blank = true;
    } else {
      blank = false;
    }
    if (blank) {
      String raw = this.rawReferrer;
      if (raw != null) {
        lowerReferrer = raw.toLowerCase(Locale.getDefault());
      }
      if (lowerReferrer != null && StringsKt.contains(lowerReferrer, "gclid", false)) {
        param = "gclid_default";
      }
    }
    return param;
  }

  @Override // app.referrer.Referrer
  @Nullable
  public final String getCampaign() {
    return getParam("utm_campaign");
  }

  // Lazily parses the raw referrer into a key/value map, then looks up the given key
  @Nullable
  public final String getParam(String key) {
    Map currentParams = this.params;
    String result = null;
    if (currentParams == null || currentParams.isEmpty()) {
      String raw = this.rawReferrer;
      HashMap<String, String> map;
      if (raw == null || StringsKt.isBlank(raw)) {
        map = null;
      } else {
        // A referrer without '=' is assumed to be URL-encoded as a whole
        String decoded;
        if (!StringsKt.contains(raw, "=", false)) {
          try {
            decoded = URLDecoder.decode(raw, "UTF-8");
          } catch (Exception e) {
            e.printStackTrace();
            decoded = raw;
          }
        } else {
          decoded = raw;
        }
        cipher.DefaultStringCipher valueDecoder = new cipher.DefaultStringCipher();
        String youtubeTag = "";
        if (decoded != null && !StringsKt.isBlank(decoded)) {
          int equalsIndex = StringsKt.indexOf(decoded, '=', 0, false);
          int ampersandIndex = StringsKt.indexOf(decoded, '&', 0, false);
          if (equalsIndex >= 0) {
            ArrayList<String> pairs = new ArrayList<>();
            // An '&' at index 0 does not trigger splitting, so the whole string is then treated as
            // a single pair.
            if (ampersandIndex > 0) {
              pairs.addAll(StringsKt.split(decoded, new String[]{String.valueOf('&')}, false, 0));
            } else {
              pairs.add(decoded);
            }
            map = new LinkedHashMap<>();
            for (String pair : pairs) {
              int separator = StringsKt.indexOf(pair, '=', 0, false);
              // A pair needs a non-empty name and a non-empty value, so "=x", "x=" and pairs
              // without '=' are dropped. Splitting at the first '=' turns "a=b=c" into a -> "b=c".
              if (separator > 0 && separator != pair.length() - 1) {
                String name = pair.substring(0, separator);
                separator++;
                String value = pair.substring(separator);
                if (!StringsKt.isBlank(name) && !StringsKt.isBlank(value)) {
                  try {
                    // A value that fails to decode is kept as it was; URLDecoder also turns '+'
                    // into a space.
                    value = URLDecoder.decode(value, "UTF-8");
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                  // Values prefixed with "ATV" carry an encoded payload
                  if (value != null && !StringsKt.isBlank(value) && StringsKt.startsWith(value, "ATV", false)) {
                    try {
                      // Every "ATV" occurrence is removed before decrypting; if decryption throws,
                      // the value keeps its prefix.
                      value = valueDecoder.decrypt(StringsKt.replace(value, "ATV", "", false));
                    } catch (Exception e) {
                      e.printStackTrace();
                    }
                  }
                  String lowerName = name.toLowerCase(Locale.getDefault());
                  if (value == null) {
                    value = "";
                  }
                  // Names are lowercased with the default locale, so lookups must use lowercase
                  // keys, and a repeated name keeps its last value. For example,
                  // "UTM_Source=Ads&utm_source=Web" stores utm_source -> Web.
                  map.put(lowerName, value);
                }
              }
            }
          } else {
            map = null;
          }
        } else {
          map = null;
        }
        if (map == null) {
          map = new HashMap<>();
        }
        // Any raw referrer containing "youtubeads" (case-sensitive) gets that same string as its
        // youtubeads value, overriding a parsed one.
        if (raw != null && StringsKt.contains(raw, "youtubeads", false)) {
          youtubeTag = "youtubeads";
        }
        if (!StringsKt.isBlank(youtubeTag)) {
          map.put("youtubeads", youtubeTag);
        }
      }
      this.params = map;
    }
    // A blank or null key returns null without a lookup.
    if (key != null && !StringsKt.isBlank(key)) {
      Map loadedParams = this.params;
      if (loadedParams != null && !loadedParams.isEmpty()) {
        Map lookup = this.params;
        if (lookup != null) {
          result = (String) lookup.get(key);
        }
      }
    }
    return result;
  }

  @Override // app.referrer.Referrer
  @Nullable
  public final String getRawReferrer() {
    return this.rawReferrer;
  }

  @Override // app.referrer.Referrer
  public final int getType() {
    return this.clickType;
  }
}
