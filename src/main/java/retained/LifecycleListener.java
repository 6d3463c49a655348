// Missing interface, written from its callers: the retained lifecycle of an activity's view models
// (ListenerNotifier implements it and tells its listeners when the view models are cleared).
package retained;

public interface LifecycleListener {
}
