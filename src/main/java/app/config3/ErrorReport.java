package app.config3;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 에러 리포트의 이름과 파라미터를 정의하는 추상 클래스.
 */
public abstract class ErrorReport {

    /**
     * 리포트 이름.
     */
    @NotNull
    public abstract String getName();

    /**
     * 리포트 파라미터.
     */
    @NotNull
    public abstract Map<String, String> getParams();

    /**
     * 기본값은 true.
     */
    public boolean isReportable() {
        // Subclasses override this to keep a report from being sent.
        return true;
    }

    @NotNull
    @Override
    public String toString() {
        // Produces "name -> params", using the map's own toString for the parameters.
        StringBuilder sb = new StringBuilder()
                .append(getName())
                .append(" -> ")
                .append(getParams());
        return sb.toString();
    }
}
