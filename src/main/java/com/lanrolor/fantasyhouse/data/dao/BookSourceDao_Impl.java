package com.lanrolor.fantasyhouse.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanrolor.fantasyhouse.data.entities.BookSource;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookSourceDao_Impl implements BookSourceDao {
  private final RoomDatabase __db;

  public BookSourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<String> getAllEnabledSourceUrl() {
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
  public List<BookSource> getAllEnabled() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from book_sources where enabled = 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSourceUrl");
      final int _cursorIndexOfBookSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSourceName");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final List<BookSource> _result = new ArrayList<BookSource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new BookSource(
            _cursor.getString(_cursorIndexOfBookSourceUrl),
            _cursor.getString(_cursorIndexOfBookSourceName),
            _cursor.getInt(_cursorIndexOfEnabled) != 0,
            _cursor.getInt(_cursorIndexOfWeight)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
