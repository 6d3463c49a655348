// Out of the build for good: the cases of MixedTask that no caller constructs (kinds 1-3 and the rest: fragment strict-mode internals, a deferred set, Firebase messaging internals, a font load); only ReferrerListener constructs MixedTask, with kind 0, which stays.
package app.dispatch2;

import android.content.Intent;
import android.util.Log;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import app.component.DeferredSet;
import app.glide.transcode.ErrorReporter;
import app.inject.ValueSource;
import com.next.app.Womf;

/**
 * Runs one job chosen by kind on the two objects first and second, each cast to the class that
 * kind expects. Kind 1 logs a fragment strict-mode violation and then throws it, so run never
 * returns normally for that kind. Kind 2 adds a value source to a deferred set, kind 3 hands the
 * Intent in second to a Firebase messaging call, and any other kind loads an asset font for a Womf
 * with a string argument. The constructor only stores the three values.
 */
final class MixedTaskLib implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                {
                    String canonicalName = (String) this.first;
                    Violation violation = (Violation) this.second;
                    FragmentStrictMode.cs companion = FragmentStrictMode.d;
                    Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + canonicalName, violation);
                    throw violation;
                }
            case 2:
                {
                    DeferredSet set = (DeferredSet) this.first;
                    ValueSource source = (ValueSource) this.second;
                    // Locking on the set keeps the null check and the add together: while values
                    // is null the source itself is queued in pending, otherwise its value is read
                    // at once and added to values.
                    synchronized (set) {
                        if (set.values == null) {
                            set.pending.add(source);
                        } else {
                            set.values.add(source.get());
                        }
                    }
                    return;
                }
            case 3:
                com.google.firebase.messaging.Ux_2.d((Intent) this.second);
                return;
            default:
                {
                    Womf womf = (Womf) this.first;
                    String str = (String) this.second;
                    int value = Womf.ZERO_VALUE;
                    ErrorReporter.AssetFontLoader.load(womf, str);
                    return;
                }
        }
    }

    MixedTaskLib(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
