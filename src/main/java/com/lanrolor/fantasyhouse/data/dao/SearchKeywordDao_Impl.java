package com.lanrolor.fantasyhouse.data.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of SearchKeywordDao, which declares no query yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchKeywordDao_Impl implements SearchKeywordDao {
  private final RoomDatabase __db;

  public SearchKeywordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
