package app.diag;

import android.view.View;

import androidx.collection.a6Z;
import androidx.compose.foundation.layout.ti$OZ;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.layout.aSZ;
import androidx.compose.ui.text.input.bri;
import androidx.compose.ui.text.input.byZ;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzbi;

import encoding.FieldDescriptor;

import fontscale.FontScaleConverter;
import fontscale.FontScaleConverters;

import graphics.Insets;

import helper.ActivityHelper;

import java.text.SimpleDateFormat;
import java.util.Hashtable;

import unit.Density;
import unit.FontScaleSettings;
import unit.FontScaling;
import unit.TextUnit;
import unit.TextUnitType;

public final class ComposeUtils implements byZ, OnApplyWindowInsetsListener {
    public static void initTables() {
        new SimpleDateFormat();
        new Hashtable();
    }

    /**
     * The returned string holds the whole builder, including text appended before this call.
     */
    public static String appendAndBuild(StringBuilder sb, long l, String str) {
        sb.append(l);
        sb.append(str);
        return sb.toString();
    }

    /**
     * The strings are appended in argument order with no separators.
     */
    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * This is the inverse of spToDp. On the linear path at font scale 2.0, 16dp gives 8sp.
     */
    public static long dpToSp(FontScaling fontScaling, float f) {
        a6Z<FontScaleConverter> cache = FontScaleConverters.cache;
        // Large font scales use a non-linear converter unless linear scaling is forced.
        if (fontScaling.getFontScale() >= FontScaleConverters.minScale && !(Boolean) FontScaleSettings.forceLinear.getValue()) {
            FontScaleConverter converter = FontScaleConverters.forScale(fontScaling.getFontScale());
            // When no converter exists for this scale, it falls back to linear division, the same
            // as below the threshold.
            return ActivityHelper.toSp(converter != null ? converter.toSp(f) : f / fontScaling.getFontScale());
        }
        return ActivityHelper.toSp(f / fontScaling.getFontScale());
    }

    public static aSZ measurePolicyInGroup(ComposerImpl composerImpl, int i, ti$OZ arrangement, androidx.compose.ui.sx.cs alignment, ComposerImpl composer, int i2) {
        composerImpl.ayX(i);
        aSZ d = androidx.compose.foundation.layout.OZ.d(arrangement, alignment, composer);
        composerImpl.ayX(i2);
        return d;
    }

    /**
     * Non-sp values throw before any font-scale logic runs. On the linear path at font scale 1.5,
     * 16sp gives 24dp.
     */
    public static float spToDp(Density density, long j) {
        if (!TextUnitType.matches(TextUnit.getType(j), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        a6Z<FontScaleConverter> cache = FontScaleConverters.cache;
        // This uses the same threshold and override as dpToSp, so the two conversions pick the
        // same path for a given scale.
        if (density.getFontScale() >= FontScaleConverters.minScale && !(Boolean) FontScaleSettings.forceLinear.getValue()) {
            FontScaleConverter converter = FontScaleConverters.forScale(density.getFontScale());
            float f;
            // A missing converter falls back to linear multiplication instead of failing.
            if (converter == null) {
                float value = TextUnit.getValue(j);
                f = density.getFontScale() * value;
            } else {
                f = converter.toDp(TextUnit.getValue(j));
            }
            return f;
        }
        float value = TextUnit.getValue(j);
        return density.getFontScale() * value;
    }

    public static FieldDescriptor fieldWithTag(int i, FieldDescriptor.Builder builder) {
        zzbi zzbiVar = new zzbi();
        zzbiVar.zza(i);
        // Each call builds a new property from i and attaches it before build().
        builder.withProperty(zzbiVar.zzb());
        return builder.build();
    }

    public static BillingResult buildBillingResult(int i, String str) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(i);
        builder.setDebugMessage(str);
        return builder.build();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(7);
        // All four system-bar insets become padding. CONSUMED is returned, so descendants receive
        // no insets from this dispatch.
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        WindowInsetsCompat consumed = WindowInsetsCompat.CONSUMED;
        return consumed;
    }

    public static void fail(Throwable th) {
        // This never returns normally, because throwing null raises NullPointerException.
        throw null;
    }

    public static androidx.compose.ui.AZ combine(androidx.compose.ui.AZ first, androidx.compose.ui.AZ second) {
        int maxRet = androidx.compose.ui.AZ.sx_3;
        // This is an identity check. When second is androidx.compose.ui.AZ.cs.d, first is returned
        // unwrapped. Otherwise both are kept in order, first then second.
        if (second == androidx.compose.ui.AZ.cs.d) {
            return first;
        }
        return new CombinedModifier(first, second);
    }

    @Override
    public bri dA(androidx.compose.ui.text.cs text) {
        return new bri(text, androidx.compose.ui.text.input.aG5.cs.d);
    }
}
