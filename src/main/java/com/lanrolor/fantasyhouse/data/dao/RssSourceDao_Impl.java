package com.lanrolor.fantasyhouse.data.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of RssSourceDao, which declares no query yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RssSourceDao_Impl implements RssSourceDao {
  private final RoomDatabase __db;

  public RssSourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
