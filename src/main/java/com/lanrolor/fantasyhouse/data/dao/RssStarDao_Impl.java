package com.lanrolor.fantasyhouse.data.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of RssStarDao, which declares no query yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RssStarDao_Impl implements RssStarDao {
  private final RoomDatabase __db;

  public RssStarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
