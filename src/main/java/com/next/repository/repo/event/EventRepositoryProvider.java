/*
 * Exposes the EventRepository instance to code that looks up this provider.
 */
package com.next.repository.repo.event;

public interface EventRepositoryProvider {
    EventRepository getEventRepository();
}
