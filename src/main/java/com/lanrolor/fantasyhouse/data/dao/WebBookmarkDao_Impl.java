/*
 * Stores, removes and looks up web bookmarks in the web_bookmarks table through Room. Bookmarks
 * are keyed by their time, so inserting one with an existing time overwrites that row, and
 * deleting goes by time alone. Inserts and deletes each run in one transaction for the whole
 * batch. Lookups go by exact url and can return several rows, because one url may be saved at
 * different times.
 */
package com.lanrolor.fantasyhouse.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrolor.fantasyhouse.data.entities.WebBookmark;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebBookmarkDao_Impl implements WebBookmarkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WebBookmark> __insertionAdapterOfWebBookmark;

  private final EntityDeletionOrUpdateAdapter<WebBookmark> __deletionAdapterOfWebBookmark;

  public WebBookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebBookmark = new EntityInsertionAdapter<WebBookmark>(__db) {
      @Override
      public String createQuery() {
        // The placeholders are filled in url, title, time order by bind() below; REPLACE means a
        // bookmark whose time matches an existing row overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `web_bookmarks` (`url`,`title`,`time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebBookmark value) {
        stmt.bindString(1, value.getUrl());
        stmt.bindString(2, value.getTitle());
        stmt.bindLong(3, value.getTime());
      }
    };
    this.__deletionAdapterOfWebBookmark = new EntityDeletionOrUpdateAdapter<WebBookmark>(__db) {
      @Override
      public String createQuery() {
        // Only the time of each passed bookmark is used; its url and title play no part in which
        // row goes.
        return "DELETE FROM `web_bookmarks` WHERE `time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebBookmark value) {
        stmt.bindLong(1, value.getTime());
      }
    };
  }

  @Override
  public void insert(final WebBookmark... bookmark) {
    __db.assertNotSuspendingTransaction();
    // The batch is all or nothing: if any insert throws, setTransactionSuccessful is skipped and
    // endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWebBookmark.insert(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WebBookmark... bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once for each bookmark; a time with no row deletes nothing and is no
      // error.
      __deletionAdapterOfWebBookmark.handleMultiple(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WebBookmark> find(final String url) {
    // The pooled statement is given back in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from web_bookmarks where url = ?", 1);
    _statement.bindString(1, url);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<WebBookmark> _result = new ArrayList<WebBookmark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new WebBookmark(
            _cursor.getString(_cursorIndexOfUrl),
            _cursor.getString(_cursorIndexOfTitle),
            _cursor.getLong(_cursorIndexOfTime)));
      }
      // An unknown url gives an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
