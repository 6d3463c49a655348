/*
 * Reports an error under the fixed name "nettier_error_handler". The caller's tag and msg go into
 * a two-entry parameter map, which is built once in the constructor. Both getters return the
 * stored fields unchanged.
 */
package app.config3;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * tag와 msg를 파라미터로 담는 에러 리포트.
 */
public final class MessageErrorReport extends ErrorReport {

    public final String handlerName;

    public final Map<String, String> params;

    public MessageErrorReport(@NotNull String tag, @NotNull String msg) {
        this.handlerName = "nettier_error_handler";
        this.params = MapsKt.mapOf(
                new Pair("tag", tag),
                new Pair("msg", msg)
        );
    }

    @Override
    @NotNull
    public final String getName() {
        return this.handlerName;
    }

    @Override
    @NotNull
    public final Map<String, String> getParams() {
        return this.params;
    }
}
