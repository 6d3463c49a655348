package app.sdk.config;

/**
 * 激活接口回调，可根据情况处理
 */
public interface DidCallback<DidModel> {
    /**
     * 激活回调
     */
    void onSuccess(DidModel didInfo);

    /**
     * 激活失败
     */
    void onFailure2();
}
