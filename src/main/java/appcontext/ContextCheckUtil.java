// Missing holder: Hilt's FragmentGetContextFix entry point as the app component implements it; the set it gives
// holds the flag that disables the fix (empty: the default, see contextcheck.ContextCheckUtil).
package appcontext;

import java.util.Set;

public final class ContextCheckUtil {
    private ContextCheckUtil() {
    }

    public interface ContextEntryPoint {
        Set<Boolean> getEmptyBooleanSet();
    }
}
