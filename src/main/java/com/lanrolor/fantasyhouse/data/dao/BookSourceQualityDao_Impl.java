/*
 * Maps the book_source_quality table onto two entity shapes. BookSourceQuality carries all nine
 * columns, while BookSourceUrlQuality carries only the first six, so callers can write timing data
 * without touching searchWeight or the two transfer counters. The constructor builds one insert,
 * delete or update adapter per shape, plus a shared statement for pruning old rows. Every write
 * method wraps its adapter or statement in a begin, set-successful, end transaction, so a batch
 * that throws rolls back as a whole. Read methods bind arguments into a pooled query, copy each
 * cursor row into an entity, and release both the cursor and the query in finally.
 */
package com.lanrolor.fantasyhouse.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrolor.fantasyhouse.data.entities.BookSourceQuality;
import com.lanrolor.fantasyhouse.data.entities.BookSourceUrlQuality;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method blocks and runs on the caller's thread. There are no callbacks or observable
 * results, so a value a method returns reflects the table only at the moment of that call.
 */
@SuppressWarnings("unchecked")
public final class BookSourceQualityDao_Impl implements BookSourceQualityDao {
  /**
   * Database that every adapter and statement below is bound to; it also supplies the transactions
   * and the statements compiled per call.
   */
  private final RoomDatabase __db;

  /**
   * Writes all nine columns. Under INSERT OR ABORT, a row that breaks a uniqueness constraint
   * makes the statement throw instead of replacing the existing row.
   */
  private final EntityInsertionAdapter<BookSourceQuality> __insertionAdapterOfBookSourceQuality;

  /**
   * Names only the six columns that BookSourceUrlQuality carries, so a new row's searchWeight,
   * transSuccessCount and transFailureCount get whatever SQLite gives a column left out of an
   * INSERT.
   */
  private final EntityInsertionAdapter<BookSourceUrlQuality> __insertionAdapterOfBookSourceUrlQuality;

  /**
   * Deletes by bookSourceUrl alone; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<BookSourceQuality> __deletionAdapterOfBookSourceQuality;

  /**
   * Full nine-column overwrite, keyed by bookSourceUrl.
   */
  private final EntityDeletionOrUpdateAdapter<BookSourceQuality> __updateAdapterOfBookSourceQuality;

  /**
   * Six-column overwrite keyed by bookSourceUrl; it leaves searchWeight and both transfer counters
   * as they are stored.
   */
  private final EntityDeletionOrUpdateAdapter<BookSourceUrlQuality> __updateAdapterOfBookSourceUrlQuality;

  /**
   * One compiled statement that callers share. It has to be acquired before each use and released
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAncient;

  public BookSourceQualityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookSourceQuality = new EntityInsertionAdapter<BookSourceQuality>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `book_source_quality` (`bookSourceUrl`,`host`,`requestState`,`requestElapsedTime`,`elapsedTimeWeight`,`updateTime`,`searchWeight`,`transSuccessCount`,`transFailureCount`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookSourceQuality value) {
        // A reference-typed getter may return null, so that case binds SQL NULL rather than
        // calling bindString with null. The primitive values from position 4 onward always have a
        // value and are bound directly.
        if (value.getBookSourceUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookSourceUrl());
        }
        if (value.getHost() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHost());
        }
        if (value.getRequestState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRequestState());
        }
        stmt.bindLong(4, value.getRequestElapsedTime());
        stmt.bindLong(5, value.getElapsedTimeWeight());
        stmt.bindLong(6, value.getUpdateTime());
        stmt.bindLong(7, value.getSearchWeight());
        stmt.bindLong(8, value.getTransSuccessCount());
        stmt.bindLong(9, value.getTransFailureCount());
      }
    };
    this.__insertionAdapterOfBookSourceUrlQuality = new EntityInsertionAdapter<BookSourceUrlQuality>(__db) {
      @Override
      public String createQuery() {
        // Column list and placeholder count stop at six, which matches the six bind positions
        // below.
        return "INSERT OR ABORT INTO `book_source_quality` (`bookSourceUrl`,`host`,`requestState`,`requestElapsedTime`,`elapsedTimeWeight`,`updateTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookSourceUrlQuality value) {
        if (value.getBookSourceUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookSourceUrl());
        }
        if (value.getHost() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHost());
        }
        if (value.getRequestState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRequestState());
        }
        stmt.bindLong(4, value.getRequestElapsedTime());
        stmt.bindLong(5, value.getElapsedTimeWeight());
        stmt.bindLong(6, value.getUpdateTime());
      }
    };
    this.__deletionAdapterOfBookSourceQuality = new EntityDeletionOrUpdateAdapter<BookSourceQuality>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `book_source_quality` WHERE `bookSourceUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookSourceQuality value) {
        // A null url binds NULL. In SQL, `= NULL` is never true, so an entity with a null url
        // deletes nothing.
        if (value.getBookSourceUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookSourceUrl());
        }
      }
    };
    this.__updateAdapterOfBookSourceQuality = new EntityDeletionOrUpdateAdapter<BookSourceQuality>(__db) {
      @Override
      public String createQuery() {
        // bookSourceUrl is bound both as a SET value and as the WHERE key, and both come from the
        // same getter. An update therefore rewrites a row in place and can't move it to a
        // different url.
        return "UPDATE OR ABORT `book_source_quality` SET `bookSourceUrl` = ?,`host` = ?,`requestState` = ?,`requestElapsedTime` = ?,`elapsedTimeWeight` = ?,`updateTime` = ?,`searchWeight` = ?,`transSuccessCount` = ?,`transFailureCount` = ? WHERE `bookSourceUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookSourceQuality value) {
        if (value.getBookSourceUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookSourceUrl());
        }
        if (value.getHost() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHost());
        }
        if (value.getRequestState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRequestState());
        }
        stmt.bindLong(4, value.getRequestElapsedTime());
        stmt.bindLong(5, value.getElapsedTimeWeight());
        stmt.bindLong(6, value.getUpdateTime());
        stmt.bindLong(7, value.getSearchWeight());
        stmt.bindLong(8, value.getTransSuccessCount());
        stmt.bindLong(9, value.getTransFailureCount());
        // Position 10 repeats the url as the WHERE key. If no stored row has that url, the update
        // changes zero rows and does not throw.
        if (value.getBookSourceUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBookSourceUrl());
        }
      }
    };
    this.__updateAdapterOfBookSourceUrlQuality = new EntityDeletionOrUpdateAdapter<BookSourceUrlQuality>(__db) {
      @Override
      public String createQuery() {
        // The SET list omits searchWeight, transSuccessCount and transFailureCount, so refreshing
        // timing through this shape keeps the counts already accumulated.
        return "UPDATE OR ABORT `book_source_quality` SET `bookSourceUrl` = ?,`host` = ?,`requestState` = ?,`requestElapsedTime` = ?,`elapsedTimeWeight` = ?,`updateTime` = ? WHERE `bookSourceUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookSourceUrlQuality value) {
        if (value.getBookSourceUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookSourceUrl());
        }
        if (value.getHost() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHost());
        }
        if (value.getRequestState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRequestState());
        }
        stmt.bindLong(4, value.getRequestElapsedTime());
        stmt.bindLong(5, value.getElapsedTimeWeight());
        stmt.bindLong(6, value.getUpdateTime());
        // Position 7 is the WHERE key and follows the same rule as in the nine-column update.
        if (value.getBookSourceUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBookSourceUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAncient = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than. With date 1000, a row with updateTime 999 is deleted and a row with
        // updateTime 1000 is kept.
        final String _query = "delete from book_source_quality where updateTime <?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BookSourceQuality... dataList) {
    // Room's guard against a blocking call made while a suspending transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any element fails the ABORT conflict check, the exception skips
      // setTransactionSuccessful. endTransaction then rolls back the rows this batch already
      // inserted.
      __insertionAdapterOfBookSourceQuality.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final BookSourceUrlQuality... dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch rule, using the six-column insert.
      __insertionAdapterOfBookSourceUrlQuality.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final BookSourceQuality... qualities) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element and adds up the changed-row counts. For
      // example, three entities of which one has no stored row return 2.
      _total += __deletionAdapterOfBookSourceQuality.handleMultiple(qualities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int update(final BookSourceUrlQuality... bookSourceQualities) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total counts only rows that actually matched a url; entities with no stored row add 0.
      _total += __updateAdapterOfBookSourceUrlQuality.handleMultiple(bookSourceQualities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int updateAll(final BookSourceQuality... bookSourceQualities) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Overwrites all nine columns, counters included, with the entity's values. Stale counts in
      // the entity replace newer stored ones.
      _total += __updateAdapterOfBookSourceQuality.handleMultiple(bookSourceQualities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int deleteAncient(final int date) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement. It is released in finally, after the transaction ends, so the
    // next caller can reuse the compiled SQL even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAncient.acquire();
    int _argIndex = 1;
    // The int cutoff is widened to long for binding, so only cutoffs within int range can be
    // passed here.
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      // The result is the number of rows deleted; 0 means nothing was older than the cutoff.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAncient.release(_stmt);
    }
  }

  @Override
  public int isExist(final String bookSourceUrl) {
    // count(1) over a filter returns exactly one row. The result is the number of rows whose url
    // or host equals the argument; for example, it is 2 when one row has the value as its url and
    // another row has it as its host.
    final String _sql = "select count(1) from book_source_quality where bookSourceUrl=? or host=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookSourceUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookSourceUrl);
    }
    _argIndex = 2;
    // The same string fills both placeholders. A null argument binds NULL to both, neither
    // comparison can be true, and the count is 0.
    if (bookSourceUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookSourceUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        // Fallback for when no row comes back at all.
        return 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookSourceQuality> select(final String... bookSourceUrlOrHost) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from book_source_quality where bookSourceUrl in (");
    final int _inputSize = bookSourceUrlOrHost.length;
    // Adds one placeholder per argument. For three urls the SQL ends in "in (?,?,?) order by
    // requestElapsedTime", which puts the fastest sources first.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by requestElapsedTime");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding starts at position 1 and advances once per element, so positions line up with the
    // placeholders. A null element binds NULL and matches no row.
    for (String _item : bookSourceUrlOrHost) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and getColumnIndexOrThrow
      // fails fast if the result lacks one.
      final int _cursorIndexOfBookSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSourceUrl");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfRequestState = CursorUtil.getColumnIndexOrThrow(_cursor, "requestState");
      final int _cursorIndexOfRequestElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestElapsedTime");
      final int _cursorIndexOfElapsedTimeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsedTimeWeight");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfSearchWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "searchWeight");
      final int _cursorIndexOfTransSuccessCount = CursorUtil.getColumnIndexOrThrow(_cursor, "transSuccessCount");
      final int _cursorIndexOfTransFailureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "transFailureCount");
      // Sized from the cursor's row count, so the list doesn't have to grow.
      final List<BookSourceQuality> _result = new ArrayList<BookSourceQuality>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookSourceQuality _item_1;
        final String _tmpBookSourceUrl;
        // Nullable columns are checked with isNull first, so that an SQL NULL becomes a Java null
        // in the entity.
        if (_cursor.isNull(_cursorIndexOfBookSourceUrl)) {
          _tmpBookSourceUrl = null;
        } else {
          _tmpBookSourceUrl = _cursor.getString(_cursorIndexOfBookSourceUrl);
        }
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        final Integer _tmpRequestState;
        if (_cursor.isNull(_cursorIndexOfRequestState)) {
          _tmpRequestState = null;
        } else {
          _tmpRequestState = _cursor.getInt(_cursorIndexOfRequestState);
        }
        final int _tmpRequestElapsedTime;
        _tmpRequestElapsedTime = _cursor.getInt(_cursorIndexOfRequestElapsedTime);
        final int _tmpElapsedTimeWeight;
        _tmpElapsedTimeWeight = _cursor.getInt(_cursorIndexOfElapsedTimeWeight);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpSearchWeight;
        _tmpSearchWeight = _cursor.getInt(_cursorIndexOfSearchWeight);
        final long _tmpTransSuccessCount;
        _tmpTransSuccessCount = _cursor.getLong(_cursorIndexOfTransSuccessCount);
        final long _tmpTransFailureCount;
        _tmpTransFailureCount = _cursor.getLong(_cursorIndexOfTransFailureCount);
        // The arguments have to follow the order of the constructor's parameters, because
        // same-typed neighbours would silently swap if reordered.
        _item_1 = new BookSourceQuality(_tmpBookSourceUrl,_tmpHost,_tmpRequestState,_tmpRequestElapsedTime,_tmpElapsedTimeWeight,_tmpUpdateTime,_tmpSearchWeight,_tmpTransSuccessCount,_tmpTransFailureCount);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BookSourceUrlQuality select(final String bookSourceUrl) {
    // `==` is SQLite's equality operator, the same as `=`. limit 1 stops after the first match,
    // and the select reads only the six columns the lighter entity needs.
    final String _sql = "select `bookSourceUrl`, `host`, `requestState`, `requestElapsedTime`, `elapsedTimeWeight`, `updateTime` from book_source_quality where bookSourceUrl ==? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookSourceUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookSourceUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSourceUrl");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfRequestState = CursorUtil.getColumnIndexOrThrow(_cursor, "requestState");
      final int _cursorIndexOfRequestElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestElapsedTime");
      final int _cursorIndexOfElapsedTimeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsedTimeWeight");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final BookSourceUrlQuality _result;
      // moveToFirst is false when no row matches, and the method then returns null rather than an
      // empty entity.
      if(_cursor.moveToFirst()) {
        final String _tmpBookSourceUrl;
        if (_cursor.isNull(_cursorIndexOfBookSourceUrl)) {
          _tmpBookSourceUrl = null;
        } else {
          _tmpBookSourceUrl = _cursor.getString(_cursorIndexOfBookSourceUrl);
        }
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        final Integer _tmpRequestState;
        if (_cursor.isNull(_cursorIndexOfRequestState)) {
          _tmpRequestState = null;
        } else {
          _tmpRequestState = _cursor.getInt(_cursorIndexOfRequestState);
        }
        final int _tmpRequestElapsedTime;
        _tmpRequestElapsedTime = _cursor.getInt(_cursorIndexOfRequestElapsedTime);
        final int _tmpElapsedTimeWeight;
        _tmpElapsedTimeWeight = _cursor.getInt(_cursorIndexOfElapsedTimeWeight);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result = new BookSourceUrlQuality(_tmpBookSourceUrl,_tmpHost,_tmpRequestState,_tmpRequestElapsedTime,_tmpElapsedTimeWeight,_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookSourceQuality> selectEarliestUpdated(final Long lastCheckStatus) {
    // The bound value is the LIMIT, meaning a row count and not a time. With 5, the five rows with
    // the smallest updateTime come back, oldest first.
    final String _sql = "select `book_source_quality`.`bookSourceUrl` AS `bookSourceUrl`, `book_source_quality`.`host` AS `host`, `book_source_quality`.`requestState` AS `requestState`, `book_source_quality`.`requestElapsedTime` AS `requestElapsedTime`, `book_source_quality`.`elapsedTimeWeight` AS `elapsedTimeWeight`, `book_source_quality`.`updateTime` AS `updateTime`, `book_source_quality`.`searchWeight` AS `searchWeight`, `book_source_quality`.`transSuccessCount` AS `transSuccessCount`, `book_source_quality`.`transFailureCount` AS `transFailureCount` from book_source_quality order by updateTime limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lastCheckStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lastCheckStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSourceUrl");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfRequestState = CursorUtil.getColumnIndexOrThrow(_cursor, "requestState");
      final int _cursorIndexOfRequestElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestElapsedTime");
      final int _cursorIndexOfElapsedTimeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsedTimeWeight");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfSearchWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "searchWeight");
      final int _cursorIndexOfTransSuccessCount = CursorUtil.getColumnIndexOrThrow(_cursor, "transSuccessCount");
      final int _cursorIndexOfTransFailureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "transFailureCount");
      final List<BookSourceQuality> _result = new ArrayList<BookSourceQuality>(_cursor.getCount());
      // Each row is read through the same null-aware mapping as the multi-url select.
      while(_cursor.moveToNext()) {
        final BookSourceQuality _item;
        final String _tmpBookSourceUrl;
        if (_cursor.isNull(_cursorIndexOfBookSourceUrl)) {
          _tmpBookSourceUrl = null;
        } else {
          _tmpBookSourceUrl = _cursor.getString(_cursorIndexOfBookSourceUrl);
        }
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        final Integer _tmpRequestState;
        if (_cursor.isNull(_cursorIndexOfRequestState)) {
          _tmpRequestState = null;
        } else {
          _tmpRequestState = _cursor.getInt(_cursorIndexOfRequestState);
        }
        final int _tmpRequestElapsedTime;
        _tmpRequestElapsedTime = _cursor.getInt(_cursorIndexOfRequestElapsedTime);
        final int _tmpElapsedTimeWeight;
        _tmpElapsedTimeWeight = _cursor.getInt(_cursorIndexOfElapsedTimeWeight);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpSearchWeight;
        _tmpSearchWeight = _cursor.getInt(_cursorIndexOfSearchWeight);
        final long _tmpTransSuccessCount;
        _tmpTransSuccessCount = _cursor.getLong(_cursorIndexOfTransSuccessCount);
        final long _tmpTransFailureCount;
        _tmpTransFailureCount = _cursor.getLong(_cursorIndexOfTransFailureCount);
        _item = new BookSourceQuality(_tmpBookSourceUrl,_tmpHost,_tmpRequestState,_tmpRequestElapsedTime,_tmpElapsedTimeWeight,_tmpUpdateTime,_tmpSearchWeight,_tmpTransSuccessCount,_tmpTransFailureCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void addSearchWeight(final String... host) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches each argument against bookSourceUrl only. Doing the +1 inside SQL means the current
    // value never has to be read into Java first.
    _stringBuilder.append("update book_source_quality set searchWeight=searchWeight+1 where bookSourceUrl in(");
    final int _inputSize = host.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled anew on each call because the placeholder count depends on how many arguments
    // arrive, so one shared statement can't serve every call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A url listed twice still matches its row only once, so that row gains 1, not 2. Urls with no
    // stored row are skipped without error.
    for (String _item : host) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, so callers can't tell whether any url matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addTransFailureCount(final String... host) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same IN-list pattern, raising transFailureCount by one for each matched url.
    _stringBuilder.append("update book_source_quality set transFailureCount=transFailureCount+1 where bookSourceUrl in(");
    final int _inputSize = host.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : host) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addTransSuccessCount(final String... host) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same IN-list pattern, raising transSuccessCount by one for each matched url.
    _stringBuilder.append("update book_source_quality set transSuccessCount=transSuccessCount+1 where bookSourceUrl in(");
    final int _inputSize = host.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : host) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // As with the other counters, the update and its transaction cover every listed url
      // together, so either all matched rows are incremented or, on an exception, none are.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
