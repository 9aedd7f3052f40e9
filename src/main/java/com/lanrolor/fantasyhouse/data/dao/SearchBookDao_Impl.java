package com.lanrolor.fantasyhouse.data.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of SearchBookDao, which declares no query yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchBookDao_Impl implements SearchBookDao {
  private final RoomDatabase __db;

  public SearchBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
