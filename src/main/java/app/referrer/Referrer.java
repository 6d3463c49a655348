/*
 * Parsed referrer view: campaign, source, raw string and an integer type.
 */
package app.referrer;

import org.jetbrains.annotations.Nullable;

public interface Referrer {
  @Nullable
  String getCampaign();

  @Nullable
  String getRawReferrer();

  @Nullable
  String getSource();

  int getType();
}
