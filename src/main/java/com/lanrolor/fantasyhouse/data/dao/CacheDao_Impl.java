/*
 * Stores keyed string values with an optional expiry time in the caches table. The constructor
 * prepares one insertion adapter and two reusable delete statements. insert, delete and
 * clearDeadline each run in their own transaction, while get reads without one. A deadline of 0
 * means the entry never expires: get returns it whatever now is, and clearDeadline never removes
 * it.
 */
package com.lanrolor.fantasyhouse.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrolor.fantasyhouse.data.entities.Cache;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDao_Impl implements CacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Cache> __insertionAdapterOfCache;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClearDeadline;

  public CacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCache = new EntityInsertionAdapter<Cache>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `caches` (`key`,`value`,`deadline`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cache value) {
        stmt.bindString(1, value.getKey());
        // A null value is stored as SQL NULL, and get then returns null, which is the same result
        // as a missing or expired key.
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        stmt.bindLong(3, value.getDeadline());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from caches where `key` = ?";
      }
    };
    this.__preparedStmtOfClearDeadline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from caches where deadline > 0 and deadline < ?";
      }
    };
  }

  @Override
  public void insert(final Cache... cache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCache.insert(cache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindString(1, key);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement goes back after the transaction ends, even when the delete throws, so
      // the next call can reuse it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Removes only entries whose deadline has passed. With now = 1500, a row with deadline 1000
  // goes, while rows with deadline 2000 or 0 stay. A row whose deadline equals now is kept here,
  // yet get already hides it.
  @Override
  public void clearDeadline(final long now) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDeadline.acquire();
    _stmt.bindLong(1, now);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDeadline.release(_stmt);
    }
  }

  @Override
  public String get(final String key, final long now) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select value from caches where `key` = ? and (deadline = 0 or deadline > ?)", 2);
    _statement.bindString(1, key);
    _statement.bindLong(2, now);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first matching row is read. For key a with deadline 2000, now = 1500 returns its
      // value and now = 2500 returns null.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
