// Missing callback of the FaceUnity setup and model loading results (FURenderManager.dA).
package callback;

public interface ResultCallback {
    void onResult(int code, String message);

    void onFail(int code, String message);
}
