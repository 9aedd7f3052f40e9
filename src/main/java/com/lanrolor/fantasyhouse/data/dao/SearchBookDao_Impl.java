package com.lanrolor.fantasyhouse.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanrolor.fantasyhouse.data.entities.SearchBook;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchBookDao_Impl implements SearchBookDao {
  private final RoomDatabase __db;

  public SearchBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public SearchBook getSearchBook(final String bookUrl) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from searchBooks where bookUrl = ?", 1);
    _statement.bindString(1, bookUrl);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst()
          ? new SearchBook(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl"))) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
