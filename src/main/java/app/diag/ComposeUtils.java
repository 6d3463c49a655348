/*
 * Provides Compose and view helpers: font-scale-aware dp and sp conversion, a row measure policy
 * fetched between two replaceable-group starts, modifier combining, builders for a protobuf field
 * descriptor and a billing result, and an unchecked rethrow. As a VisualTransformation an instance
 * returns text with unchanged offsets. As an insets listener it pads a view on all four sides and
 * consumes the insets.
 */
package app.diag;

import android.view.View;

import androidx.collection.SparseArrayCompat;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.BillingResult;
import com.google.firebase.encoders.proto.AtProtobuf;

import com.google.firebase.encoders.FieldDescriptor;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

import androidx.core.graphics.Insets;

import androidx.compose.ui.unit.TextUnitKt;

import java.text.SimpleDateFormat;
import java.util.Hashtable;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.FontScaling;

public final class ComposeUtils implements VisualTransformation, OnApplyWindowInsetsListener {
    public static void initTables() {
        new SimpleDateFormat();
        new Hashtable();
    }

    /**
     * Returns the builder's whole contents, not only l and str.
     */
    public static String appendAndBuild(StringBuilder sb, long l, String str) {
        sb.append(l);
        sb.append(str);
        return sb.toString();
    }

    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * A converter found for the scale supplies the result. Otherwise, or when non-linear scaling
     * is off, f is divided by the font scale, so 16 dp at scale 2 gives 8 sp.
     */
    public static long dpToSp(FontScaling fontScaling, float f) {
        SparseArrayCompat<FontScaleConverter> cache = FontScaleConverterFactory.INSTANCE.getSLookupTables();
        // Large font scales use a non-linear converter.
        if (FontScaleConverterFactory.INSTANCE.isNonLinearFontScalingActive(fontScaling.getFontScale())) {
            FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(fontScaling.getFontScale());
            return TextUnitKt.getSp(converter != null ? converter.convertDpToSp(f) : f / fontScaling.getFontScale());
        }
        return TextUnitKt.getSp(f / fontScaling.getFontScale());
    }

    /**
     * Leaves groups i and i2 open on composerImpl, with i2 nested inside i, and the policy is
     * fetched on composer between the two starts.
     */
    public static MeasurePolicy measurePolicyInGroup(ComposerImpl composerImpl, int i, Arrangement.Horizontal arrangement, Alignment.Vertical alignment, ComposerImpl composer, int i2) {
        composerImpl.startReplaceableGroup(i);
        MeasurePolicy d = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
        composerImpl.startReplaceableGroup(i2);
        return d;
    }

    public static float spToDp(Density density, long j) {
        // Only the bits under the mask are compared, so the lower 32 bits, which hold the float
        // value read below, do not affect the check.
        if ((j & 0xFF00000000L) != 4294967296L) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        SparseArrayCompat<FontScaleConverter> cache = FontScaleConverterFactory.INSTANCE.getSLookupTables();
        // This uses the same threshold as dpToSp, so the two conversions pick the
        // same path for a given scale.
        if (FontScaleConverterFactory.INSTANCE.isNonLinearFontScalingActive(density.getFontScale())) {
            FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(density.getFontScale());
            float f;
            if (converter == null) {
                // With no converter the value is scaled linearly, as in the branch below, so a
                // value of 10 at scale 1.5 gives 15 dp.
                float value = Float.intBitsToFloat((int) j);
                f = density.getFontScale() * value;
            } else {
                f = converter.convertSpToDp(Float.intBitsToFloat((int) j));
            }
            return f;
        }
        float value = Float.intBitsToFloat((int) j);
        return density.getFontScale() * value;
    }

    /**
     * builder gains the tag property and still holds it after this returns.
     */
    public static FieldDescriptor fieldWithTag(int i, FieldDescriptor.Builder builder) {
        AtProtobuf zzbiVar = new AtProtobuf();
        zzbiVar.tag(i);
        builder.withProperty(zzbiVar.build());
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
        // All four sides take the insets read with type 7, replacing any padding the view had.
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // Returning CONSUMED stops these insets from being dispatched to the view's children.
        WindowInsetsCompat consumed = WindowInsetsCompat.CONSUMED;
        return consumed;
    }

    public static void fail(Throwable th) {
        // This never returns normally, because the passed exception is always rethrown.
        ComposeUtils.<RuntimeException>rethrow(th);
    }

    /**
     * The cast to T is erased at run time, so th is thrown as it is, and with T as
     * RuntimeException checked exceptions escape without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static Modifier combine(Modifier first, Modifier second) {
        // This is an identity check. When second is Modifier.Companion, first is returned
        // unwrapped. Otherwise both are kept in order, first then second.
        if (second == Modifier.Companion) {
            return first;
        }
        return new CombinedModifier(first, second);
    }

    @Override
    public TransformedText filter(AnnotatedString text) {
        // The identity mapping keeps every offset in place, which matches because the text is
        // returned unchanged.
        return new TransformedText(text, OffsetMapping.Companion.getIdentity());
    }
}
