package app.menu;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.dfi;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public final class ComposeHelpers {


    public static void invokeComposableWithKey(ComposerImpl w, ComposableLambdaImpl sortedNumbers,
                                               ComposerImpl throwable1, Integer inputCalories, int changedInt) {
        // The lambda runs before ayX receives changedInt. The same order is kept in
        // invokeComposable.
        sortedNumbers.akX(new dfi<>(w), throwable1, inputCalories);
        w.ayX(changedInt);
    }

    public static void invokeComposable(int index, ComposableLambdaImpl score, dfi fi, ComposerImpl w, int b) {
        score.akX(fi, w, index);
        w.ayX(b);
    }

    public static String appendInt(String name, int min) {
        return new StringBuilder(name).append(min).toString();
    }


    public static String appendFragment(String name, Fragment environment, String range) {
        // The fragment is appended via String.valueOf, so null becomes "null".
        return new StringBuilder(name).append(environment).append(range).toString();
    }


    public static void instantiateJarException() {
        new JarException();
        new Manifest();
    }


    public static void instantiateManifest() {
        new Manifest();
        new Date();
    }

    public static zzbc createAnnotation(zzbc a, HashMap b, zzbc c, HashMap d, int e) {
        // Mutates the caller's map b. The copy of d below is discarded, so only e shapes the
        // returned value.
        b.put(a.annotationType(), c);
        Map linkedHashMap = new HashMap(d);
        Collections.unmodifiableMap(linkedHashMap);
        zzay zzay = new zzay();
        zzay.zza(e);
        return zzay.zzb();
    }


}
