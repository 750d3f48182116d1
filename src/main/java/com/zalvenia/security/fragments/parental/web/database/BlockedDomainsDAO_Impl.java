/*
 * Stores and reads the user's own blocked domains in the `blocked_domains` table, which has `id`
 * and `name` columns. Writes go through statement adapters built once in the constructor, and each
 * write runs inside its own transaction. Reads acquire a pooled query, map each cursor row to a
 * `DomainToBlock`, and always close the cursor and release the statement in `finally`.
 * `ZasNewWebFilter` calls `getAll` on `ZApplication.domainsDB()` to build its list of names
 * blocked by the user's own filter.
 */
package com.zalvenia.security.fragments.parental.web.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvenia.security.fragments.parental.web.DomainToBlock;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockedDomainsDAO_Impl implements BlockedDomainsDAO {
    // Every adapter and query uses this database, and its transaction calls wrap each write.
    private final RoomDatabase db;

    // Built once with its SQL and reused for every insert call.
    private final EntityInsertionAdapter insertionAdapterOfDomainToBlock;

    private final EntityDeletionOrUpdateAdapter deletionAdapterOfDomainToBlock;

    private final EntityDeletionOrUpdateAdapter updateAdapterOfDomainToBlock;

    public BlockedDomainsDAO_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfDomainToBlock = new EntityInsertionAdapter<DomainToBlock>(db) {
            @Override
            public String createQuery() {
                // `nullif(?, 0)` stores an id of 0 as NULL instead of 0, so a new entity whose id
                // was never set does not bind the literal key 0. An entity with id 7 is inserted
                // as 7, and OR ABORT makes a constraint failure throw instead of being skipped.
                return "INSERT OR ABORT INTO `blocked_domains`(`id`,`name`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DomainToBlock value) {
                stmt.bindLong(1, value.getId());
                // A null name is bound as SQL NULL because `bindString` does not take null.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
            }
        };
        this.deletionAdapterOfDomainToBlock = new EntityDeletionOrUpdateAdapter<DomainToBlock>(db) {
            @Override
            public String createQuery() {
                // Rows are matched on `id` alone, so a stale or changed name on the passed entity
                // does not affect which row is removed.
                return "DELETE FROM `blocked_domains` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DomainToBlock value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapterOfDomainToBlock = new EntityDeletionOrUpdateAdapter<DomainToBlock>(db) {
            @Override
            public String createQuery() {
                // The id is written back to itself and repeated in the WHERE clause, so the row is
                // found by its current id and in effect only the name changes.
                return "UPDATE OR ABORT `blocked_domains` SET `id` = ?,`name` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DomainToBlock value) {
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindLong(3, value.getId());
            }
        };
    }

    @Override
    public void insertAll(DomainToBlock... domainsToBlock) {
        // With several entities, a failure on one makes the whole batch roll back, because
        // `endTransaction` in `finally` commits only if `setTransactionSuccessful` was reached.
        db.beginTransaction();
        try {
            insertionAdapterOfDomainToBlock.insert(domainsToBlock);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(DomainToBlock domainToBlock) {
        db.beginTransaction();
        try {
            // The affected-row count from `handle` is dropped, so deleting an id that is not
            // stored completes without error.
            deletionAdapterOfDomainToBlock.handle(domainToBlock);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(DomainToBlock domainToBlock) {
        db.beginTransaction();
        try {
            updateAdapterOfDomainToBlock.handle(domainToBlock);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<DomainToBlock> getAll() {
        final String _sql = "SELECT * FROM blocked_domains";
        // Borrows a pooled statement with zero bind arguments. The `finally` block returns it to
        // the pool after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = db.query(_statement);
        try {
            // Column positions are looked up once by name and then reused for every row. A missing
            // column throws here rather than yielding wrong data.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            // The list is presized to the cursor's row count, so filling it does not grow the
            // list.
            final List<DomainToBlock> _result = new ArrayList<DomainToBlock>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DomainToBlock _item;
                _item = new DomainToBlock();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public DomainToBlock findById(int id) {
        final String _sql = "SELECT * FROM blocked_domains WHERE id LIKE ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Only the first matching row is mapped because of LIMIT 1. When nothing matches, null is
        // returned instead of an empty entity.
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final DomainToBlock _result;
            if(_cursor.moveToFirst()) {
                _result = new DomainToBlock();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setName(_cursor.getString(_cursorIndexOfName));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getBlockedDomainsCount() {
        // `COUNT(name)` skips rows whose name is NULL, so three rows with one NULL name give 2.
        final String _sql = "SELECT COUNT(name) FROM blocked_domains";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = db.query(_statement);
        try {
            final int _result;
            // An aggregate query yields one row, so the 0 fallback only covers a cursor that
            // unexpectedly has no rows.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
