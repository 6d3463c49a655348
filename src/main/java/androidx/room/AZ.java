// Outlined Room adapter under its short name: an EntityInsertionAdapter whose createQuery/bind are dA/sx
// (insertion adapters pass 1, deletion/update adapters 0), with acquire/release as d/iO.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class AZ extends EntityInsertionAdapter<Object> {

    public AZ(RoomDatabase database, int insertion) {
        super(database);
    }

    public abstract String dA();

    public abstract void sx(SupportSQLiteStatement statement, Object entity);

    @Override
    protected final String createQuery() {
        return dA();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        sx(statement, entity);
    }

    public final SupportSQLiteStatement d() {
        return acquire();
    }

    public final void iO(SupportSQLiteStatement statement) {
        release(statement);
    }

    public final void gX(Object entity) {
        insert(entity);
    }

    public final void rg(Iterable<?> entities) {
        insert(entities);
    }

    public final void wO(Object[] entities) {
        insert(entities);
    }
}
