// Stand-in for the Zego Express SDK (no RTC service here): called once the engine is destroyed.
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
