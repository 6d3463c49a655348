/*
 * Builds a DanmakuState from the speed, a coroutine scope obtained through the composer, and text
 * measuring, density and font values read from the composer. The state is rebuilt whenever any of
 * these five inputs changes.
 */
package com.next.base.ui.compose.danmaku;

import androidx.compose.runtime.aLi;
import androidx.compose.runtime.aji;
import androidx.compose.runtime.o5;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.aEZ;
import androidx.compose.ui.text.axi;
import androidx.compose.ui.text.font.Gx_2;

import c6Q.mZ;

import app.net3.ComposeHelpers;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class DanmakuStateKt {
    /**
     * 创建并记住弹幕状态
     *
     * @param speed 速度
     * @return 返回一个 [DanmakuState] 对象
     */
    public static final DanmakuState rememberDanmakuState(int speed, o5 composer) {
        composer.ayX(1380007289);
        // These three values are read on every call and become keys below, so a change in any of
        // them yields a new DanmakuState.
        axi textMeasurer = aEZ.d(composer);
        mZ density = (mZ) composer.bEx(CompositionLocalsKt.gX);
        Gx_2.cs fontFamilyResolver = (Gx_2.cs) composer.bEx(CompositionLocalsKt.Gx);
        Object remembered = ComposeHelpers.startGroupsAndGetRememberedValue(composer, 773894976, -492369756);
        o5.cs.cs empty = o5.cs.d;
        // 记住一个协程作用域
        Object scopeHolder = remembered == empty
                ? androidx.appcompat.widget.cs.sx(aLi.gX(EmptyCoroutineContext.d, composer), composer)
                : remembered;
        composer.bpg();
        CoroutineScope coroutineScope = ((aji) scopeHolder).d;
        composer.bpg();
        composer.ayX(-568225417);
        boolean changed = false;
        // Because |= does not short-circuit, buO is called for every key even after one reports a
        // change. When the state is rebuilt, callers receive a new object and the old one is no
        // longer returned.
        for (final Object key : new Object[]{Integer.valueOf(speed), coroutineScope, textMeasurer, density, fontFamilyResolver}) {
            changed |= composer.buO(key);
        }
        Object rememberedState = composer.aJg();
        if (changed || rememberedState == empty) {
            rememberedState = new DanmakuState(
                    speed,
                    coroutineScope,
                    textMeasurer,
                    density,
                    fontFamilyResolver
            );
            composer.ahg(rememberedState);
        }
        composer.bpg();
        DanmakuState danmakuState = (DanmakuState) rememberedState;
        composer.bpg();
        return danmakuState;
    }

}
