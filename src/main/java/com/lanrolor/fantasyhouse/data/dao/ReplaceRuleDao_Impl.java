/*
 * Implements ReplaceRuleDao over the replace_rules table. The constructor builds three adapters,
 * one each for insert, delete and update. Each write method runs its adapter over the whole vararg
 * batch in one transaction, so a failure rolls back the batch. Reads go through __rulesOf, which
 * maps cursor rows to ReplaceRule objects in id order. liveDataAll and liveDataSearch wrap their
 * query in __liveDataOf, so observers get a fresh list whenever the table changes, while
 * getAllEnabled queries once on the calling thread.
 */
package com.lanrolor.fantasyhouse.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrolor.fantasyhouse.data.entities.ReplaceRule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReplaceRuleDao_Impl implements ReplaceRuleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReplaceRule> __insertionAdapterOfReplaceRule;

  private final EntityDeletionOrUpdateAdapter<ReplaceRule> __deletionAdapterOfReplaceRule;

  private final EntityDeletionOrUpdateAdapter<ReplaceRule> __updateAdapterOfReplaceRule;

  public ReplaceRuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReplaceRule = new EntityInsertionAdapter<ReplaceRule>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a rule with id 0 gets a new id from the table
        // instead of being written as row 0. Any non-zero id is written as given.
        return "INSERT OR REPLACE INTO `replace_rules` (`id`,`name`,`pattern`,`replacement`,`isEnabled`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReplaceRule value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getPattern());
        stmt.bindString(4, value.getReplacement());
        // isEnabled is stored as 1 or 0. __rulesOf reads any non-zero value back as true, and
        // getAllEnabled matches only 1.
        stmt.bindLong(5, value.isEnabled() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfReplaceRule = new EntityDeletionOrUpdateAdapter<ReplaceRule>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `replace_rules` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReplaceRule value) {
        // Deletion matches on id alone, and the other fields of the passed rule are not looked at.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfReplaceRule = new EntityDeletionOrUpdateAdapter<ReplaceRule>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `replace_rules` SET `id` = ?,`name` = ?,`pattern` = ?,`replacement` = ?,`isEnabled` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReplaceRule value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getPattern());
        stmt.bindString(4, value.getReplacement());
        stmt.bindLong(5, value.isEnabled() ? 1 : 0);
        // The id is bound twice, once as the new value and once as the WHERE key. Update therefore
        // keeps the id and rewrites the other columns. A rule whose id has no row changes nothing
        // and is not inserted.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public LiveData<List<ReplaceRule>> liveDataAll() {
    return __liveDataOf(RoomSQLiteQuery.acquire("select * from replace_rules order by id", 0));
  }

  @Override
  public LiveData<List<ReplaceRule>> liveDataSearch(final String key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from replace_rules where name like ? order by id", 1);
    // The key is bound as given, with no wildcards added, so a caller that wants a substring match
    // must put the % signs in the key itself.
    _statement.bindString(1, key);
    return __liveDataOf(_statement);
  }

  @Override
  public List<ReplaceRule> getAllEnabled() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from replace_rules where isEnabled = 1 order by id", 0);
    __db.assertNotSuspendingTransaction();
    try {
      // __rulesOf closes the cursor, so the finally only returns the statement to Room's pool.
      return __rulesOf(DBUtil.query(__db, _statement, false, null));
    } finally {
      _statement.release();
    }
  }

  @Override
  public void insert(final ReplaceRule... replaceRule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReplaceRule.insert(replaceRule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ReplaceRule... replaceRule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReplaceRule.handleMultiple(replaceRule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReplaceRule... replaceRule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReplaceRule.handleMultiple(replaceRule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private LiveData<List<ReplaceRule>> __liveDataOf(final RoomSQLiteQuery _statement) {
    // The LiveData re-runs the callable whenever a write invalidates replace_rules. The false
    // argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"replace_rules"}, false, new Callable<List<ReplaceRule>>() {
      @Override
      public List<ReplaceRule> call() throws Exception {
        return __rulesOf(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        // Every re-query needs the statement, so it is released only when the callable itself is
        // collected.
        _statement.release();
      }
    });
  }

  private static List<ReplaceRule> __rulesOf(final Cursor _cursor) {
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern");
      final int _cursorIndexOfReplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "replacement");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
      // The list is presized to the row count and filled in cursor order, which each query fixes
      // by id.
      final List<ReplaceRule> _result = new ArrayList<ReplaceRule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new ReplaceRule(_cursor.getLong(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfPattern),
            _cursor.getString(_cursorIndexOfReplacement),
            _cursor.getInt(_cursorIndexOfIsEnabled) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
