package com.lanrolor.fantasyhouse.data.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of BookmarkDao, which declares no query yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDao_Impl implements BookmarkDao {
  private final RoomDatabase __db;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
