/*
 * Defines a mission event subtype whose only concrete form is the shared EmptyState singleton held
 * in INSTANCE.
 */
package app.mission;

public abstract class EmptyStateBase extends MissionEvent {

    public static final class EmptyState extends EmptyStateBase {
        public static final EmptyStateBase.EmptyState INSTANCE = new EmptyStateBase.EmptyState();
    }

}
