/*
 * Mutable holder for the outcome of one HTTP request, with a multi-line text form.
 */
package app.net3;

import java.util.Locale;

/**
 * HTTP请求结果
 */
public final class RequestResult {
    /**
     * 状态码
     */
    public int code;
    /**
     * 内容
     */
    public String result;
    /**
     * 跳转地址
     */
    public String location;
    /**
     * 错误信息
     */
    public String errorMsg;
    /**
     * 异常信息
     */
    public Exception exception;
    public long timestamp;


    @Override
    public final String toString() {
        // Prints every field except timestamp, one per line, and shows only the exception's
        // message, or nothing when there is no exception.
        return String.format(Locale.getDefault(), "code:%d\nresult:%s\nlocation:%s\nerrorMsg:%s\nexception:%s",
                code, result, location, errorMsg, exception == null ? "" : exception.getMessage());
    }
}
