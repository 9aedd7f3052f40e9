package com.lanrolor.fantasyhouse.data.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of HttpTTSDao, which declares no query yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HttpTTSDao_Impl implements HttpTTSDao {
  private final RoomDatabase __db;

  public HttpTTSDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
