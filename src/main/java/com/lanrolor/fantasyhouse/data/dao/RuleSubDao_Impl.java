package com.lanrolor.fantasyhouse.data.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of RuleSubDao, which declares no query yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RuleSubDao_Impl implements RuleSubDao {
  private final RoomDatabase __db;

  public RuleSubDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
