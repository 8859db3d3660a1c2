/*
 * Maps SearchTextDb objects to the SEARCH_TEXT_DB table for greenDAO's AbstractDao. createTable
 * and dropTable issue the DDL. On writes, the bindValues overloads fill statement slots 1–3 from
 * the entity. On reads, readEntity rebuilds an entity from cursor columns starting at a given
 * offset. The column order _id, SEARCH_TEXT, TIME fixed in Properties must match both the binding
 * slots and the read offsets. Dates are stored as epoch milliseconds in an INTEGER column.
 */
package com.calrovel.dedamall.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table "SEARCH_TEXT_DB".
 */
public class SearchTextDbDao extends AbstractDao<SearchTextDb, Long> {

    public static final String TABLENAME = "SEARCH_TEXT_DB";

    /**
     * Properties of entity SearchTextDb.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which equals the offset readEntity adds to its cursor
         * position for that column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SearchText = new Property(1, String.class, "searchText", false, "SEARCH_TEXT");
        public final static Property Time = new Property(2, Date.class, "time", false, "TIME");
    }


    public SearchTextDbDao(DaoConfig config) {
        super(config);
    }

    public SearchTextDbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this becomes CREATE TABLE IF NOT EXISTS, so running it against an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_TEXT_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SEARCH_TEXT\" TEXT," + // 1: searchText
                "\"TIME\" INTEGER);"); // 2: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_TEXT_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchTextDb entity) {
        // Statements are reused, and null fields below are skipped rather than bound. Without this
        // reset, a value left over from the previous entity would stay in that slot.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // With id null, slot 1 stays unbound, so NULL goes into the INTEGER PRIMARY KEY and
            // SQLite picks a new row id.
            stmt.bindLong(1, id);
        }

        String searchText = entity.getSearchText();
        if (searchText != null) {
            stmt.bindString(2, searchText);
        }

        Date time = entity.getTime();
        if (time != null) {
            // Stored as getTime(): a Date with getTime() 1500 is written as 1500 and read back as
            // new Date(1500).
            stmt.bindLong(3, time.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchTextDb entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String searchText = entity.getSearchText();
        if (searchText != null) {
            stmt.bindString(2, searchText);
        }

        Date time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; offset+0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchTextDb readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL cell becomes a null field, not 0 or
        // an epoch-zero Date.
        SearchTextDb entity = new SearchTextDb( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // searchText
                cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchTextDb entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchTextDb entity, long rowId) {
        // Writing the row id back lets a later update or delete of the same object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchTextDb entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchTextDb entity) {
        // Unlike getKey, this dereferences entity and needs it non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
