/*
 * Implements the book-source queries on a RoomDatabase. insert, update and delete each run through
 * an adapter inside one transaction, and one-shot reads release their query in finally. The two
 * LiveData lists share __liveDataOf, which reruns a query whenever book_sources changes. Rows
 * become BookSource objects through __sourcesOf, which also closes the cursor; only
 * getAllEnabledSourceUrl, which reads single strings, closes a cursor of its own.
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

import com.lanrolor.fantasyhouse.data.entities.BookSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookSourceDao_Impl implements BookSourceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookSource> __insertionAdapterOfBookSource;

  private final EntityDeletionOrUpdateAdapter<BookSource> __deletionAdapterOfBookSource;

  private final EntityDeletionOrUpdateAdapter<BookSource> __updateAdapterOfBookSource;

  public BookSourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // enabled is stored as 1 or 0 and read back as true for any nonzero value.
    this.__insertionAdapterOfBookSource = new EntityInsertionAdapter<BookSource>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `book_sources` (`bookSourceUrl`,`bookSourceName`,`enabled`,`weight`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookSource value) {
        stmt.bindString(1, value.getBookSourceUrl());
        stmt.bindString(2, value.getBookSourceName());
        stmt.bindLong(3, value.getEnabled() ? 1 : 0);
        stmt.bindLong(4, value.getWeight());
      }
    };
    this.__deletionAdapterOfBookSource = new EntityDeletionOrUpdateAdapter<BookSource>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `book_sources` WHERE `bookSourceUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookSource value) {
        stmt.bindString(1, value.getBookSourceUrl());
      }
    };
    // The url is bound twice: once as the new value and once, in the fifth slot, as the WHERE key.
    // An update therefore finds the row by the url it already carries and never changes a source's
    // url. OR ABORT makes a constraint failure abort the statement.
    this.__updateAdapterOfBookSource = new EntityDeletionOrUpdateAdapter<BookSource>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `book_sources` SET `bookSourceUrl` = ?,`bookSourceName` = ?,`enabled` = ?,`weight` = ? WHERE `bookSourceUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookSource value) {
        stmt.bindString(1, value.getBookSourceUrl());
        stmt.bindString(2, value.getBookSourceName());
        stmt.bindLong(3, value.getEnabled() ? 1 : 0);
        stmt.bindLong(4, value.getWeight());
        stmt.bindString(5, value.getBookSourceUrl());
      }
    };
  }

  @Override
  public List<String> getAllEnabledSourceUrl() {
    // A source with enabled 0 is left out, and the list is empty when none is enabled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select bookSourceUrl from book_sources where enabled = 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BookSource getBookSource(final String bookSourceUrl) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from book_sources where bookSourceUrl = ?", 1);
    _statement.bindString(1, bookSourceUrl);
    __db.assertNotSuspendingTransaction();
    try {
      final List<BookSource> _result = __sourcesOf(DBUtil.query(__db, _statement, false, null));
      // The first matching row is returned, or null when no source has this url.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _statement.release();
    }
  }

  @Override
  public List<BookSource> getAllEnabled() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from book_sources where enabled = 1", 0);
    __db.assertNotSuspendingTransaction();
    try {
      return __sourcesOf(DBUtil.query(__db, _statement, false, null));
    } finally {
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BookSource>> liveDataAll() {
    return __liveDataOf(RoomSQLiteQuery.acquire("select * from book_sources order by weight desc, bookSourceName", 0));
  }

  @Override
  public LiveData<List<BookSource>> liveDataSearch(final String key) {
    // The same key fills both LIKE placeholders as given, so the caller supplies any wildcards. A
    // key of %novel% matches a name or url containing novel, while novel alone matches only a
    // whole value equal to it, ignoring ASCII case.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from book_sources where bookSourceName like ? or bookSourceUrl like ? order by weight desc, bookSourceName", 2);
    _statement.bindString(1, key);
    _statement.bindString(2, key);
    return __liveDataOf(_statement);
  }

  @Override
  public void insert(final BookSource... bookSource) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch is one transaction, so a failure on any source leaves none of them
      // written.
      __insertionAdapterOfBookSource.insert(bookSource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BookSource... bookSource) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per source within this transaction, and a source whose
      // url matches no row is passed over.
      __updateAdapterOfBookSource.handleMultiple(bookSource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BookSource... bookSource) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookSource.handleMultiple(bookSource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each returned LiveData is notified only of writes to book_sources. It keeps its statement for
  // reruns and releases it only when the callable is finalized.
  private LiveData<List<BookSource>> __liveDataOf(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"book_sources"}, false, new Callable<List<BookSource>>() {
      @Override
      public List<BookSource> call() throws Exception {
        return __sourcesOf(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Takes ownership of the cursor and closes it in finally. List order follows the query, so the
  // LiveData lists come out by weight descending and then by name.
  private static List<BookSource> __sourcesOf(final Cursor _cursor) {
    try {
      final int _cursorIndexOfBookSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSourceUrl");
      final int _cursorIndexOfBookSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSourceName");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final List<BookSource> _result = new ArrayList<BookSource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new BookSource(_cursor.getString(_cursorIndexOfBookSourceUrl),
            _cursor.getString(_cursorIndexOfBookSourceName),
            _cursor.getInt(_cursorIndexOfEnabled) != 0, _cursor.getInt(_cursorIndexOfWeight)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
