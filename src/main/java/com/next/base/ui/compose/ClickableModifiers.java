/*
 * Builds click-handling modifiers. preventRapidClick and clickableCombined fix the interval at 200
 * and delegate to clickableWithoutIndicationPreventRapid and combinedClickableWithoutIndication.
 * Those two wrap the caller's modifier with ComposedModifierKt.dA and a click object that is newly
 * built on each call. The methods that take a composer match every ayX call with one bpg call
 * before they return.
 */
package com.next.base.ui.compose;

import LD5.Function0;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.Hi;
import androidx.compose.foundation.interaction.OZ;
import androidx.compose.runtime.o5;
import androidx.compose.ui.AZ;
import androidx.compose.ui.ComposedModifierKt;

import kotlin.Unit;

public final class ClickableModifiers {

    /**
     * 可点击的扩展函数，不显示波纹效果
     *
     * @param modifier 修饰符
     * @return 返回修改后的Modifier
     */
    public static final AZ clickableWithoutRipple(AZ modifier, o5 composer) {
        composer.ayX(-1666117804);
        AZ.cs companion = AZ.cs.d;
        composer.ayX(-492369756);
        Object remembered = composer.aJg();
        // The OZ interaction source is created once and stored, so each call passes the same
        // instance to ClickableKt.dA.
        if (remembered == o5.cs.d) {
            remembered = new OZ();
            composer.ahg(remembered);
        }
        composer.bpg();
        Hi interactionSource = (Hi) remembered;
        AZ clickable = ClickableKt.dA(
                companion,
                interactionSource,
                null,
                false,
                null,
                ClickableKt$banClick$2.d, 24
        );
        // The click modifier is built on AZ.cs.d and only then combined onto the caller's modifier
        // with dWX.
        AZ result = modifier.dWX(clickable);
        composer.bpg();
        return result;
    }

    /**
     * 点击时自动执行缩放动画的扩展函数
     *
     * @param pressedScale 按下时的缩放比例
     * @param enabled      是否启用
     * @param duration     动画持续时间（毫秒）
     * @param onClick      点击回调
     * @return 返回修改后的Modifier
     */
    public static final AZ bounceClick(
            AZ modifier,
            float pressedScale,
            boolean enabled,
            int duration,
            Function0 onClick,
            o5 composer,
            int defaultsMask
    ) {
        composer.ayX(1864458538);
        // Each set bit restores one default: bit 1 gives a pressed scale of 0.9, bit 2 sets
        // enabled to true, and bit 4 sets a duration of 200; onClick has no default. The click
        // object is not stored, so a new one is built on every call.
        if ((defaultsMask & 1) != 0) {
            pressedScale = 0.9f;
        }
        if ((defaultsMask & 2) != 0) {
            enabled = true;
        }
        if ((defaultsMask & 4) != 0) {
            duration = 200;
        }
        AZ result = ComposedModifierKt.dA(
                modifier,
                new ClickableKt$bounceClick$1(enabled, duration, onClick, pressedScale)
        );
        composer.bpg();
        return result;
    }

    /**
     * 防止连续点击的扩展函数
     *
     * @param onClick 点击回调
     * @return 返回修改后的Modifier
     */
    public static AZ preventRapidClick(AZ modifier, Function0 onClick) {
        return ClickableModifiers.clickableWithoutIndicationPreventRapid(
                200,
                modifier,
                onClick
        );
    }

    /**
     * 无点击指示效果的组合点击
     *
     * @param onClick 点击回调
     * @return 返回修改后的Modifier
     */
    public static final AZ clickableCombined(AZ modifier, final Function0<Unit> onClick) {
        // Mask 4 forces onLongClick to null, while the interval of 200 is passed explicitly
        // because bit 1 is clear.
        return combinedClickableWithoutIndication(
                modifier,
                200,
                onClick,
                null, 4
        );
    }

    public static AZ combinedClickableWithoutIndication(
            AZ modifier,
            int intervalMillis,
            Function0 onClick,
            Function0 onLongClick,
            int defaultsMask
    ) {
        if ((defaultsMask & 1) != 0) {
            intervalMillis = 200;
        }
        if ((defaultsMask & 2) != 0) {
            onClick = null;
        }
        if ((defaultsMask & 4) != 0) {
            onLongClick = null;
        }
        // The constructor takes the interval, then onLongClick, then onClick, the reverse of this
        // method's callback order, so keep the two in step when editing.
        return ComposedModifierKt.dA(
                modifier,
                new ClickableKt$combinedClickableWithoutIndication$1(
                        intervalMillis,
                        onLongClick,
                        onClick
                )
        );
    }

    public static final AZ clickableWithoutIndicationPreventRapid(
            int intervalMillis,
            AZ modifier,
            Function0 onClick
    ) {
        return ComposedModifierKt.dA(
                modifier,
                new ClickableKt$clickableWithoutIndicationPreventRapid$1(
                        intervalMillis,
                        onClick
                )
        );
    }
}
