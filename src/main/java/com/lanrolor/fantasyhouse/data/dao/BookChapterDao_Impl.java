package com.lanrolor.fantasyhouse.data.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of BookChapterDao, which declares no query yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookChapterDao_Impl implements BookChapterDao {
  private final RoomDatabase __db;

  public BookChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
