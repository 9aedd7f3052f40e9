package com.lanrolor.fantasyhouse.data.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of ReadRecordDao, which declares no query yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadRecordDao_Impl implements ReadRecordDao {
  private final RoomDatabase __db;

  public ReadRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
