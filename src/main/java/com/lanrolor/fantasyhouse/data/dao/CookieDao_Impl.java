package com.lanrolor.fantasyhouse.data.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of CookieDao, which declares no query yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CookieDao_Impl implements CookieDao {
  private final RoomDatabase __db;

  public CookieDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
