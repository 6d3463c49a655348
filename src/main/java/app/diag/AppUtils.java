/*
 * Groups unrelated static helpers with a window-insets listener and a callback action. The unit
 * helpers convert through a Density: sp and dp to pixels, and packed dp sizes to and from packed
 * pixel sizes. Each kind's UNSPECIFIED value maps to the other kind's UNSPECIFIED and is not
 * converted. As a listener an instance pads a view's bottom edge, and as an action it refreshes a
 * PixelSize.
 */
package app.diag;

import android.view.View;

import androidx.compose.runtime.dfi;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import callback.Callbacks;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzbi;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzbm;
import com.next.base.ui.dialog.BaseDialogFragment;

import functions.Function2;

import geometry.PackedSizeUtils;
import geometry.SizeUtils;

import graphics.Insets;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import kotlinx.coroutines.aZi;

import tasks.PixelSize;

import unit.Density;
import unit.DpSize;
import unit.TextUnit;
import unit.TextUnitType;

public final class AppUtils implements OnApplyWindowInsetsListener, Callbacks.Action {
    /**
     * The composer calls run only after function2 returns, so an exception from function2 skips
     * them.
     */
    public static void invokeComposable(Function2 function2, androidx.compose.runtime.o5 composer, Integer num) {
        function2.invoke(composer, num);
        composer.bpg();
        composer.amO();
        composer.bpg();
        composer.bpg();
    }

    /**
     * Each call returns a new mutable map that holds exactly one entry, value under cls.
     */
    public static HashMap newClassMap(Class cls, com.google.firebase.encoders.proto.cs value) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, value);
        return hashMap;
    }

    public static void initDefaults() {
        new SimpleDateFormat();
        new ArrayList();
    }

    /**
     * owner is wrapped for the lambda and gets ayX(i) only after the lambda returns.
     */
    public static void appendValue(androidx.compose.runtime.o5 owner, ComposableLambdaImpl composableLambdaImpl, androidx.compose.runtime.o5 composer, Integer num, int i) {
        composableLambdaImpl.akX(new dfi(owner), composer, num);
        owner.ayX(i);
    }

    /**
     * Prints everything in sb, including any earlier text, with no newline, and sb keeps what was
     * appended.
     */
    public static void appendAndPrint(StringBuilder sb, int i, String str, PrintStream printStream) {
        sb.append(i);
        sb.append(str);
        printStream.print(sb.toString());
    }

    /**
     * Either infinity maps to Integer.MAX_VALUE, and only finite pixel values reach aZi.bDg.
     */
    public static int roundToPx(float f, Density density) {
        float px = density.dpToPx(f);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : aZi.bDg(px);
    }

    /**
     * Width and height are converted separately and then repacked.
     */
    public static long dpSizeToSize(long j, Density density) {
        return j == DpSize.UNSPECIFIED ? PackedSizeUtils.UNSPECIFIED : SizeUtils.pack(density.dpToPx(DpSize.getWidth(j)), density.dpToPx(DpSize.getHeight(j)));
    }

    /**
     * Each dimension goes through pxToDp, so this inverts dpSizeToSize.
     */
    public static long sizeToDpSize(long j, Density density) {
        return j == PackedSizeUtils.UNSPECIFIED ? DpSize.UNSPECIFIED : androidx.activity.compose.cs.uX(density.pxToDp(PackedSizeUtils.getWidth(j)), density.pxToDp(PackedSizeUtils.getHeight(j)));
    }

    public static zzbm buildAnnotation(zzbm zzbmVar, HashMap hashMap, zzbm zzbmVar2, HashMap hashMap2, int i) {
        // Changes the caller's hashMap, replacing any earlier entry for that annotation type, and
        // the returned object is built from i alone.
        hashMap.put(zzbmVar.annotationType(), zzbmVar2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        zzbi zzbiVar = new zzbi();
        zzbiVar.zza(i);
        return zzbiVar.zzb();
    }

    public static float spToPx(long j, Density density) {
        // Any other TextUnit type throws before density is used.
        if (!TextUnitType.matches(TextUnit.getType(j), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        // Sp goes to dp first and then dp to pixels, so the font scale and the density both apply.
        return density.dpToPx(density.spToDp(j));
    }

    public static void initCollections() {
        new ArrayList();
        new HashMap();
    }

    public static String concat(String str, String str2) {
        // Java concatenation turns null into the text null, so concat(null, "x") gives "nullx".
        return str + str2;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Reading the field makes sure BaseDialogFragment is initialized.
        int i = BaseDialogFragment.ZERO;
        Insets systemBars = insets.getInsets(7);
        // Only the bottom padding changes, to the bottom of the insets read with type 7, and the
        // other sides keep their current padding.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), systemBars.bottom);
        return insets;
    }

    /**
     * Throws ClassCastException unless obj is a PixelSize.
     */
    @Override
    public void invoke(Object obj) {
        ((PixelSize) obj).refresh();
    }

    public AppUtils() {}

    public AppUtils(PixelSize.Spec spec, int index, long first, long second) {}
}
