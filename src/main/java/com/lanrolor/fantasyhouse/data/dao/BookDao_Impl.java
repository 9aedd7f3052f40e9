/*
 * Implements the book queries on a RoomDatabase. Writes run in a transaction through an insertion
 * adapter or a shared prepared statement. One-shot reads share a helper that walks the cursor and
 * releases the query. observeByGroup returns LiveData that reruns its query whenever the books
 * table changes. Every row becomes a Book through one converter that looks columns up by name, so
 * each select * read maps the same way.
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

import com.lanrolor.fantasyhouse.data.entities.Book;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao_Impl implements BookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  private final SharedSQLiteStatement __preparedStmtOfUpGroup;

  public BookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The fourteen columns are bound in the order of the INSERT list. The cover, custom cover,
    // latest title and intro strings may be null and go through bindNullable, and hide is stored
    // as 1 or 0.
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `books` (`bookUrl`,`name`,`author`,`origin`,`coverUrl`,`customCoverUrl`,`latestChapterTitle`,`intro`,`totalChapterNum`,`durChapterIndex`,`lastCheckCount`,`type`,`group`,`hide`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        stmt.bindString(1, value.getBookUrl());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getAuthor());
        stmt.bindString(4, value.getOrigin());
        bindNullable(stmt, 5, value.getCoverUrl());
        bindNullable(stmt, 6, value.getCustomCoverUrl());
        bindNullable(stmt, 7, value.getLatestChapterTitle());
        bindNullable(stmt, 8, value.getIntro());
        stmt.bindLong(9, value.getTotalChapterNum());
        stmt.bindLong(10, value.getDurChapterIndex());
        stmt.bindLong(11, value.getLastCheckCount());
        stmt.bindLong(12, value.getType());
        stmt.bindLong(13, value.getGroup());
        stmt.bindLong(14, value.getHide() ? 1 : 0);
      }
    };
    this.__preparedStmtOfUpGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update books set `group` = ? where `group` = ?";
      }
    };
  }

  // Writes SQL NULL for a missing value and the text otherwise.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final Book... book) {
    __db.assertNotSuspendingTransaction();
    // All books of one call are replaced in a single transaction, so either every row is written
    // or none is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBook.insert(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upGroup(final long oldGroupId, final long newGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpGroup.acquire();
    // The new id binds to the first placeholder (the SET) and the old id to the second (the
    // WHERE), which is the reverse of the parameter order. For example, upGroup(4, 0) moves every
    // book whose group is exactly 4 into group 0 and leaves a book with group 6 untouched.
    _stmt.bindLong(1, newGroupId);
    _stmt.bindLong(2, oldGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpGroup.release(_stmt);
    }
  }

  @Override
  public int getAllBookCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(bookUrl) from books where hide = 0", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // count yields a single row even with no matches, so an empty shelf gives 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Book>> observeByGroup(final long groupId) {
    // The same groupId fills all six placeholders, so each branch tests it. For groupId 4 only the
    // last branch can match: it picks a visible book with group 6, since 6 & 4 = 4, but not one
    // with group 3, since 3 & 4 = 0.
    final String _sql = "select * from books where hide = 0 and (? = -1\n"
            + "        or (? = -2 and origin = 'loc_book') or (? = -3 and type = 1)\n"
            + "        or (? = -4 and `group` = 0) or (? > 0 and (`group` & ?) > 0))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    for (int _argIndex = 1; _argIndex <= 6; _argIndex++) {
      _statement.bindLong(_argIndex, groupId);
    }
    // The LiveData watches only the books table, and any change to it reruns call with the same
    // bound statement. That statement is released only when the callable is finalized.
    return __db.getInvalidationTracker().createLiveData(new String[]{"books"}, false, new Callable<List<Book>>() {
      @Override
      public List<Book> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Book(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Book getBook(final String bookUrl) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from books where bookUrl = ?", 1);
    _statement.bindString(1, bookUrl);
    final List<Book> _result = books(_statement);
    // The first matching row is returned, or null when no book has this url.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<Book> getBooks(final String name, final String author) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from books where name = ? and author = ?", 2);
    _statement.bindString(1, name);
    _statement.bindString(2, author);
    return books(_statement);
  }

  @Override
  public List<Book> getShelfBooks() {
    return books(RoomSQLiteQuery.acquire("select * from books where hide = 0", 0));
  }

  // Shared by the one-shot reads. It takes ownership of the statement and releases it in finally,
  // so callers must not use it after the call.
  private List<Book> books(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Book(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column is looked up by name on each row, and a column missing from the query throws. The
  // four nullable strings read as null when their column is NULL. hide becomes true for any
  // nonzero value, matching the 1 or 0 written by insert.
  private Book __entityCursorConverter_Book(Cursor _cursor) {
    final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
    final int _cursorIndexOfCustomCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customCoverUrl");
    final int _cursorIndexOfLatestChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "latestChapterTitle");
    final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
    return new Book(
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "author")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "origin")),
        _cursor.isNull(_cursorIndexOfCoverUrl) ? null : _cursor.getString(_cursorIndexOfCoverUrl),
        _cursor.isNull(_cursorIndexOfCustomCoverUrl) ? null : _cursor.getString(_cursorIndexOfCustomCoverUrl),
        _cursor.isNull(_cursorIndexOfLatestChapterTitle) ? null : _cursor.getString(_cursorIndexOfLatestChapterTitle),
        _cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "totalChapterNum")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterIndex")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "lastCheckCount")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "group")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "hide")) != 0);
  }
}
