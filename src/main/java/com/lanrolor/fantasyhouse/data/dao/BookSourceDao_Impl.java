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
  public BookSource getBookSource(final String bookSourceUrl) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from book_sources where bookSourceUrl = ?", 1);
    _statement.bindString(1, bookSourceUrl);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? new BookSource(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "bookSourceUrl")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "bookSourceName")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "enabled")) != 0,
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "weight"))) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
