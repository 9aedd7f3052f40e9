/*
 * Implements SearchBookDao over the searchBooks table. Both lookups bind their arguments into a
 * pooled statement and hand it to the private query helper. That helper reads every row into
 * SearchBook objects, closes the cursor and releases the statement. The caller then keeps only the
 * first row, or returns null when there is none. insert writes a vararg batch through the
 * insertion adapter inside one transaction.
 */
package com.lanrolor.fantasyhouse.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrolor.fantasyhouse.data.entities.SearchBook;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchBookDao_Impl implements SearchBookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchBook> __insertionAdapterOfSearchBook;

  public SearchBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchBook = new EntityInsertionAdapter<SearchBook>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `searchBooks` (`bookUrl`,`origin`,`name`,`author`,`coverUrl`,`intro`,`latestChapterTitle`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchBook value) {
        stmt.bindString(1, value.getBookUrl());
        stmt.bindString(2, value.getOrigin());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getAuthor());
        // coverUrl, intro and latestChapterTitle may be null and are then bound as SQL NULL. The
        // first four columns are bound as strings with no null check.
        if (value.getCoverUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverUrl());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIntro());
        }
        if (value.getLatestChapterTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLatestChapterTitle());
        }
      }
    };
  }

  @Override
  public SearchBook getSearchBook(final String bookUrl) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from searchBooks where bookUrl = ?", 1);
    _statement.bindString(1, bookUrl);
    final List<SearchBook> _result = query(_statement);
    // The bookUrl lookup has no limit, so every matching row is read and only the first is
    // returned. An empty result gives null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public SearchBook getSearchBook(final String name, final String author) {
    // With limit 1, at most one row is read when several results share a name and author. Which
    // row comes back is not fixed, because the query gives no order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from searchBooks where name = ? and author = ? limit 1", 2);
    _statement.bindString(1, name);
    _statement.bindString(2, author);
    final List<SearchBook> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public void insert(final SearchBook... searchBook) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // endTransaction without setTransactionSuccessful rolls back, so one failing row undoes the
      // whole batch.
      __insertionAdapterOfSearchBook.insert(searchBook);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Takes ownership of the statement and releases it in finally, whether the read succeeds or
  // throws, so callers must not reuse it.
  private List<SearchBook> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfLatestChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "latestChapterTitle");
      final List<SearchBook> _result = new ArrayList<SearchBook>(_cursor.getCount());
      // Each nullable column is checked with isNull before it is read, so a NULL comes back as
      // null rather than as a string.
      while(_cursor.moveToNext()) {
        _result.add(new SearchBook(
            _cursor.getString(_cursorIndexOfBookUrl),
            _cursor.getString(_cursorIndexOfOrigin),
            _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfAuthor),
            _cursor.isNull(_cursorIndexOfCoverUrl) ? null : _cursor.getString(_cursorIndexOfCoverUrl),
            _cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro),
            _cursor.isNull(_cursorIndexOfLatestChapterTitle) ? null : _cursor.getString(_cursorIndexOfLatestChapterTitle)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
