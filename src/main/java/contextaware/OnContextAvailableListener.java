// Stand-in: the name callers give androidx.activity's OnContextAvailableListener; hands on to it.
package contextaware;

public interface OnContextAvailableListener extends androidx.activity.contextaware.OnContextAvailableListener {
}
