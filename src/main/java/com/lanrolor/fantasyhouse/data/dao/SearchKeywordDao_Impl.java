/*
 * Implements SearchKeywordDao over the search_keywords table. Writes use either the insertion
 * adapter or a reusable delete statement, each inside its own transaction. All reads share
 * readKeywords, which maps every row of a cursor without closing it, so get and the observe
 * callable each close their own cursor. observe turns a query into LiveData that re-runs whenever
 * the table changes.
 */
package com.lanrolor.fantasyhouse.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrolor.fantasyhouse.data.entities.SearchKeyword;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchKeywordDao_Impl implements SearchKeywordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchKeyword> __insertionAdapterOfSearchKeyword;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchKeywordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchKeyword = new EntityInsertionAdapter<SearchKeyword>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `search_keywords` (`word`,`usage`,`lastUseTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchKeyword value) {
        stmt.bindString(1, value.getWord());
        stmt.bindLong(2, value.getUsage());
        stmt.bindLong(3, value.getLastUseTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from search_keywords";
      }
    };
  }

  @Override
  public void insert(final SearchKeyword... keywords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchKeyword.insert(keywords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement goes back to its pool after the transaction ends, even when the
      // delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public SearchKeyword get(final String key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from search_keywords where word = ?", 1);
    _statement.bindString(1, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SearchKeyword> _result = readKeywords(_cursor);
      // When several rows have the same word, only the first is returned. No matching row gives
      // null.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SearchKeyword>> liveDataByUsage() {
    // The highest usage comes first, and ties keep no fixed order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from search_keywords order by usage desc", 0);
    return observe(_statement);
  }

  @Override
  public LiveData<List<SearchKeyword>> liveDataSearch(final String key) {
    // SQL joins % to both sides of the bound key, so any % or _ inside the key also acts as a
    // wildcard.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from search_keywords where word like '%' || ? || '%' order by usage desc", 1);
    _statement.bindString(1, key);
    return observe(_statement);
  }

  private LiveData<List<SearchKeyword>> observe(final RoomSQLiteQuery _statement) {
    // The false argument means the query does not run in a transaction. The LiveData re-queries
    // whenever search_keywords is written to.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_keywords"}, false, new Callable<List<SearchKeyword>>() {
      @Override
      public List<SearchKeyword> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readKeywords(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every re-query needs the statement, so it is released only when the callable is
        // collected, not after each run.
        _statement.release();
      }
    });
  }

  // Column indexes are looked up by name once, and then each row becomes a SearchKeyword. The
  // caller owns the cursor and closes it.
  private static List<SearchKeyword> readKeywords(final Cursor _cursor) {
    final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
    final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
    final int _cursorIndexOfLastUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUseTime");
    final List<SearchKeyword> _result = new ArrayList<SearchKeyword>(_cursor.getCount());
    // A fresh cursor starts before its first row, so an empty cursor yields an empty list.
    while(_cursor.moveToNext()) {
      _result.add(new SearchKeyword(
          _cursor.getString(_cursorIndexOfWord),
          _cursor.getInt(_cursorIndexOfUsage),
          _cursor.getLong(_cursorIndexOfLastUseTime)));
    }
    return _result;
  }
}
