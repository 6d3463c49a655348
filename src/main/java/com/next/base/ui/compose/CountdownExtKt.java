package com.next.base.ui.compose;

import LD5.Function0;

import androidx.compose.runtime.d2Z;
import androidx.compose.runtime.o5;

public final class CountdownExtKt {
    /**
     * 计时器
     *
     * @param initialSeconds 初始倒计时秒数
     * @param startImmediately 是否立即启动计时器
     * @param onFinished 计时结束回调
     * @return 返回当前剩余时间
     */
    public static final int rememberCountdown(
            int initialSeconds,
            boolean startImmediately,
            Function0 onFinished,
            o5 composer,
            int changedFlags,
            int defaultsMask
    ) {
        composer.ayX(-1308609457);
        // Bit 2 defaults startImmediately to true, and bit 8 replaces onFinished with a shared
        // default.
        if ((defaultsMask & 2) != 0) {
            startImmediately = true;
        }
        long tickIntervalMs = (defaultsMask & 4) != 0 ? 1000L : 0L;
        if ((defaultsMask & 8) != 0) {
            onFinished = CountdownExtKt$rememberCountdown$1.d;
        }
        Integer initialValue = initialSeconds;
        Boolean startValue = startImmediately;
        composer.ayX(-568225417);
        boolean changed = false;
        // If any key differs from the last composition, the producer is rebuilt. A new onFinished
        // lambda passed on each recomposition therefore rebuilds it every time.
        for (final Object key : new Object[]{startValue, initialValue, tickIntervalMs, onFinished}) {
            changed = changed | composer.buO(key);
        }
        Object remembered = composer.aJg();
        if (changed || remembered == o5.cs.d) {
            remembered = new CountdownExtKt$rememberCountdown$countdown$2$1(
                    startImmediately,
                    initialSeconds,
                    tickIntervalMs,
                    onFinished,
                    null
            );
            composer.ahg(remembered);
        }
        composer.bpg();
        // The start flag and the initial seconds key the producer, so a change to either restarts
        // the countdown; the remaining seconds are read from the result.
        int remaining = ((Number) d2Z.d(
                initialValue,
                startValue, initialValue, (LD5.acZ) remembered,
                composer
        ).getValue()).intValue();
        composer.bpg();
        return remaining;
    }
}
