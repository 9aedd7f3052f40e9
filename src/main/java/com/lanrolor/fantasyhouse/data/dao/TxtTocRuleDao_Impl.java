package com.lanrolor.fantasyhouse.data.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of TxtTocRuleDao, which declares no query yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TxtTocRuleDao_Impl implements TxtTocRuleDao {
  private final RoomDatabase __db;

  public TxtTocRuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
