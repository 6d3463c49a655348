/*
 * Declares reads, counts, updates and batch inserts of name-value config rows.
 */
package app.db;

public interface ConfigDao {
    String getValue(final String name);

    int countByName(final String name);

    void updateValue(final String name, final String value);

    void insertAll(final HashUtils.ConfigEntry... configs);
}
