package com.lanrolor.fantasyhouse.data.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of WebBookmarkDao, which declares no query yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WebBookmarkDao_Impl implements WebBookmarkDao {
  private final RoomDatabase __db;

  public WebBookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
