/*
 * Wraps a server reply as a status code, a message and a typed data payload, with Gson's
 * SerializedName binding each field to its JSON key.
 */
package com.next.app.nettier.publish.response;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 通用的响应实体模型
 */
public class ResponseEntry<T> implements Serializable {

    /**
     *  status 决定 isSuccessful()
     *  msg    服务器返回的信息
     *  data   业务数据
     **/
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private T data;

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final T getData() {
        return this.data;
    }

    public final void setData(T data) {
        this.data = data;
    }

    /**
     * Only a status of exactly 1 counts as success. Both 0, which the field holds when the key is
     * missing, and every other code give false.
     */
    public final boolean isSuccessful() {
        return this.status == 1;
    }

}
