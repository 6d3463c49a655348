/*
 * Draws a floating campaign event entry in two forms: eventEntryWithBanner supplies a
 * left-to-right layout direction to content built from the entry, wallet scene and callback, while
 * eventEntryWithIcon passes a remembered state, set from the entry's visible flag on every call,
 * to AnimatedVisibility so the icon content can animate in and out. Each opens a keyed group on
 * the composer and, when the composer hands back a scope, stores on it an object holding the same
 * arguments and flags.
 */
package com.next.feature.campaign.floatwindow;

import functions.UnaryFunction;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.ae5;
import androidx.compose.animation.aqZ;
import androidx.compose.animation.core.bm5;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.cI5;
import androidx.compose.runtime.o5;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import com.next.data.model.wallet.WalletScene;

public final class EventFloatWindowKt {
    public static final void eventEntryWithBanner(EventWindowComponent.FloatEventEntry floatEventEntry, WalletScene walletScene, UnaryFunction unaryFunction, o5 composer, int i) {
        ComposerImpl composerImpl = composer.uX(1880634762);
        // The banner content is always laid out left to right.
        CompositionLocalKt.d(CompositionLocalsKt.KO.dA(LayoutDirection.Ltr), androidx.compose.runtime.internal.cs.dA(composerImpl, 191559882, new EventFloatWindowKt$EventEntryWithBanner$1(floatEventEntry, unaryFunction, walletScene)), composerImpl, 48);
        // The stored object captures the entry, scene, callback and flags i, so a later call made
        // through the scope gets the same inputs as this one.
        cI5 scope = composerImpl.b8X();
        if (scope != null) scope.sx = new EventFloatWindowKt$EventEntryWithBanner$2(floatEventEntry, walletScene, unaryFunction, i);
    }

    public static final void eventEntryWithIcon(EventWindowComponent.FloatEventEntry floatEventEntry, UnaryFunction unaryFunction, o5 composer, int i) {
        ComposerImpl composerImpl = composer.uX(673290256);
        // The state object is built once and kept across recompositions. It starts from FALSE and
        // is then given the entry's flag.
        composerImpl.ayX(-492369756);
        Object remembered = composerImpl.aJg();
        if (remembered == o5.cs.d) {
            remembered = new bm5(Boolean.FALSE);
            composerImpl.ahg(remembered);
        }
        composerImpl.bpg();
        bm5 bm5Var = (bm5) remembered;
        // Setting the flag on every call, not only when the state is first created, lets a change
        // to floatEventEntry.visible reach the animation on the next composition.
        bm5Var.iO(floatEventEntry.visible);
        AnimatedVisibilityKt.dA(bm5Var, null, ae5.d, aqZ.d, null, androidx.compose.runtime.internal.cs.dA(composerImpl, 1188503608, new EventFloatWindowKt$EventEntryWithIcon$2(floatEventEntry, unaryFunction)), composerImpl, 196608, 18);
        // As in the banner version, the scope keeps the entry, callback and flags for a repeated
        // call.
        cI5 scope = composerImpl.b8X();
        if (scope != null) scope.sx = new EventFloatWindowKt$EventEntryWithIcon$3(floatEventEntry, unaryFunction, i);
    }
}
