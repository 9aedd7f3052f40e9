package com.lanrolor.fantasyhouse.data.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of ReplaceRuleDao, which declares no query yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReplaceRuleDao_Impl implements ReplaceRuleDao {
  private final RoomDatabase __db;

  public ReplaceRuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
