/*
 * Supplies a list of names, which may be null.
 */
package app.names;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface StringListProvider {
  @Nullable
  List<String> getNames();
}
