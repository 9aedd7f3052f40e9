/*
 * Implements the group queries on a RoomDatabase. insert and delete run through adapters and
 * enableGroup through a shared prepared statement, each in its own transaction. List reads map
 * rows with __groupsOf, which closes the cursor it is given. liveDataCustomGroup returns LiveData
 * that reruns the custom-group query whenever the book_groups table changes.
 */
package com.lanrolor.fantasyhouse.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrolor.fantasyhouse.data.entities.BookGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookGroupDao_Impl implements BookGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookGroup> __insertionAdapterOfBookGroup;

  private final EntityDeletionOrUpdateAdapter<BookGroup> __deletionAdapterOfBookGroup;

  private final SharedSQLiteStatement __preparedStmtOfEnableGroup;

  public BookGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookGroup = new EntityInsertionAdapter<BookGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `book_groups` (`groupId`,`groupName`,`order`,`show`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookGroup value) {
        // show is stored as 1 or 0, and __groupsOf reads any nonzero value back as true.
        stmt.bindLong(1, value.getGroupId());
        stmt.bindString(2, value.getGroupName());
        stmt.bindLong(3, value.getOrder());
        stmt.bindLong(4, value.getShow() ? 1 : 0);
      }
    };
    // Deletion matches on groupId alone, so only the id of the passed group matters. A group whose
    // id matches no row deletes nothing.
    this.__deletionAdapterOfBookGroup = new EntityDeletionOrUpdateAdapter<BookGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `book_groups` WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookGroup value) {
        stmt.bindLong(1, value.getGroupId());
      }
    };
    this.__preparedStmtOfEnableGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update book_groups set show = 1 where groupId = ?";
      }
    };
  }

  @Override
  public void insert(final BookGroup bookGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookGroup.insert(bookGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BookGroup bookGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookGroup.handle(bookGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void enableGroup(final long groupId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the update fails. An id that matches no
    // group changes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEnableGroup.acquire();
    _stmt.bindLong(1, groupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEnableGroup.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BookGroup>> liveDataCustomGroup() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from book_groups where groupId > 0 order by `order`", 0);
    // Only changes to book_groups rerun the query. The bound statement lives as long as the
    // callable and is released in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"book_groups"}, false, new Callable<List<BookGroup>>() {
      @Override
      public List<BookGroup> call() throws Exception {
        return __groupsOf(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<BookGroup> getGetAllGroup() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from book_groups where show = 1 order by `order`", 0);
    __db.assertNotSuspendingTransaction();
    try {
      // __groupsOf closes the cursor itself, so this method only has to release the statement.
      return __groupsOf(DBUtil.query(__db, _statement, false, null));
    } finally {
      _statement.release();
    }
  }

  @Override
  public long getIdsSum() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select ifnull(sum(groupId), 0) from book_groups where groupId > 0", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // ifnull turns the sum over no custom groups into 0. With groups 1, 2 and 8 present, the
      // result is 11, the mask of the bits in use.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Takes ownership of the cursor and closes it in finally, even if a column lookup throws. Rows
  // are added in cursor order, so a query's order by carries into the list.
  private static List<BookGroup> __groupsOf(final Cursor _cursor) {
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final List<BookGroup> _result = new ArrayList<BookGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new BookGroup(_cursor.getLong(_cursorIndexOfGroupId),
            _cursor.getString(_cursorIndexOfGroupName), _cursor.getInt(_cursorIndexOfOrder),
            _cursor.getInt(_cursorIndexOfShow) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
