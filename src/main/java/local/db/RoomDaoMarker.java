/*
 * Empty marker interface that declares no methods.
 */
package local.db;

public interface RoomDaoMarker {
}
