// Added: the marker type of the default creation extras that an activity's or fragment's view model factory holds.
package components;

public interface DefaultExtras {
}
