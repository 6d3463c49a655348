/*
 * Declares a store of config names: size, clear, flush, insert and batched reads.
 */
package app.db;

import java.util.List;

public interface ConfigSource
{

    int size();

    void clear();

    void flush();

    long insert(final HashUtils.ConfigQuery query);

    String[] getNames(final int batchSize);

    void addNames(final List<String> names);
}
