/*
 * Implements BookmarkDao over a RoomDatabase. The constructor builds one insertion adapter that
 * holds the INSERT OR REPLACE statement for the bookmarks table. insert runs that adapter over the
 * whole vararg batch inside one transaction.
 */
package com.lanrolor.fantasyhouse.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrolor.fantasyhouse.data.entities.Bookmark;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDao_Impl implements BookmarkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bookmarks` (`time`,`bookUrl`,`chapterIndex`,`chapterName`,`bookText`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        // The bind order must match the column list in the query, so a change to either needs the
        // same change to the other.
        stmt.bindLong(1, value.getTime());
        stmt.bindString(2, value.getBookUrl());
        stmt.bindLong(3, value.getChapterIndex());
        stmt.bindString(4, value.getChapterName());
        stmt.bindString(5, value.getBookText());
      }
    };
  }

  @Override
  public void insert(final Bookmark... bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmark.insert(bookmark);
      // endTransaction without setTransactionSuccessful rolls back, so if any bookmark fails the
      // whole batch is undone.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
