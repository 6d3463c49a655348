// Added: the marker type of the session component that the native crash layer holds a deferred reference to.
package components;

public interface SessionComponent {
}
