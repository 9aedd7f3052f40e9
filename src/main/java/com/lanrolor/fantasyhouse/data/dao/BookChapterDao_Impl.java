/*
 * Implements the chapter queries on a RoomDatabase. Writes go through an insertion adapter or a
 * shared prepared statement inside a transaction. Reads acquire a pooled query, bind the book url,
 * walk a cursor and release both in finally. Every method asserts it is not inside a suspending
 * transaction before it touches the database. The adapter and statement fields are built once in
 * the constructor and reused by each call.
 */
package com.lanrolor.fantasyhouse.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrolor.fantasyhouse.data.entities.BookChapter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookChapterDao_Impl implements BookChapterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookChapter> __insertionAdapterOfBookChapter;

  private final SharedSQLiteStatement __preparedStmtOfClearContent;

  public BookChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter binds one chapter per row, and content is the only column bound as nullable. A
    // chapter with no stored text therefore writes SQL NULL, which getCachedUrls then leaves out.
    this.__insertionAdapterOfBookChapter = new EntityInsertionAdapter<BookChapter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chapters` (`url`,`bookUrl`,`index`,`title`,`content`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookChapter value) {
        stmt.bindString(1, value.getUrl());
        stmt.bindString(2, value.getBookUrl());
        stmt.bindLong(3, value.getIndex());
        stmt.bindString(4, value.getTitle());
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
      }
    };
    this.__preparedStmtOfClearContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update chapters set content = null where bookUrl = ?";
      }
    };
  }

  @Override
  public void insert(final BookChapter... bookChapter) {
    __db.assertNotSuspendingTransaction();
    // All chapters passed in one call are written in one transaction, so a failure midway rolls
    // back the whole batch. setTransactionSuccessful must stay last inside the try, or
    // endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookChapter.insert(bookChapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearContent(final String bookUrl) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction. It goes back for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearContent.acquire();
    _stmt.bindString(1, bookUrl);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearContent.release(_stmt);
    }
  }

  @Override
  public List<BookChapter> getChapterList(final String bookUrl) {
    // Rows come back sorted by the index column. For example, chapters stored at index 2, 0 and 1
    // are returned in the order 0, 1, 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from chapters where bookUrl = ? order by `index`", 1);
    _statement.bindString(1, bookUrl);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfBookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<BookChapter> _result = new ArrayList<BookChapter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new BookChapter(
            _cursor.getString(_cursorIndexOfUrl),
            _cursor.getString(_cursorIndexOfBookUrl),
            _cursor.getInt(_cursorIndexOfIndex),
            _cursor.getString(_cursorIndexOfTitle),
            _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getCachedUrls(final String bookUrl) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select url from chapters where bookUrl = ? and content is not null", 1);
    _statement.bindString(1, bookUrl);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Column 0 is the only selected column, url.
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getChapterCount(final String bookUrl) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(url) from chapters where bookUrl = ?", 1);
    _statement.bindString(1, bookUrl);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // count yields one row even when nothing matches, so a book with no chapters gives 0 either
      // way.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
