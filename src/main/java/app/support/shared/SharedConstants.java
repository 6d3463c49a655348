/*
 * Holds one public int constant, ZERO, whose value is 0.
 */
package app.support.shared;

import java.util.HashMap;

public final class SharedConstants {
  public static final int ZERO = 0;

  static {
    new HashMap<>();
  }
}
