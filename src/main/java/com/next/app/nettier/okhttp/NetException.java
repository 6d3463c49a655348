package com.next.app.nettier.okhttp;

/**
 * 网络请求异常
 * @param reason 原因描述
 * @param message 异常消息
 */
public final class NetException extends Exception{
    public final String reason;

    public NetException(String reason,String message){
        super(message);
        this.reason = reason;
    }

    /**
     * Reason "no data" with an empty message.
     */
    public NetException() {
        this("no data","");
    }

}
