package com.lanrolor.fantasyhouse.data.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of RssArticleDao, which declares no query yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RssArticleDao_Impl implements RssArticleDao {
  private final RoomDatabase __db;

  public RssArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
