/*
 * Subtype of AttributionClient that adds no members of its own.
 */
package app.attribution.client;

public interface AttributionClientC extends AttributionClient {
}
