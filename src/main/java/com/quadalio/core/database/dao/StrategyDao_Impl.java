/*
 * Maps the AdSpace, AdSequence, Behavior and SdkBehaviorActive tables to and from their entity
 * objects for the abstract StrategyDao, all on the one RoomDatabase given to the constructor. The
 * constructor builds insert and update adapters for all four entities, delete adapters for AdSpace
 * and AdSequence, and one shared statement that empties AdSpace; each adapter pairs a fixed SQL
 * string with a bind method that fills its ? slots in column order. Each write method runs one
 * adapter or the shared statement inside its own transaction, and reset wraps the superclass logic
 * in one outer transaction. Each read method binds a pooled RoomSQLiteQuery, maps rows field by
 * field and closes the cursor and releases the query in finally. Every call blocks the caller, and
 * Room refuses these calls on the main thread unless the database was built to allow it.
 */
package com.quadalio.core.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadalio.core.database.entitys.AdSequence;
import com.quadalio.core.database.entitys.AdSpace;
import com.quadalio.core.database.entitys.Behavior;
import com.quadalio.core.database.entitys.SdkBehaviorActive;

import java.util.ArrayList;
import java.util.List;

/**
 * Every adapter and the shared statement below capture the same __db, so an instance only ever
 * reads and writes the database it was built with and cannot be pointed at another one later.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StrategyDao_Impl extends StrategyDao {
  // Used for every transaction, query and adapter in this class; the transactions begun on it by
  // the write methods are what make multi-row inserts all-or-nothing.
  private final RoomDatabase __db;

  // Shared by insert(AdSpace) and insertAdSpace(List), so a single row and a batch go through the
  // same compiled INSERT and the same bind order.
  private final EntityInsertionAdapter<AdSpace> __insertionAdapterOfAdSpace;

  // Shared by insert(AdSequence) and insertAdSequence(List); the bind method below must keep its
  // 14 indices in the same order as the column list in its SQL.
  private final EntityInsertionAdapter<AdSequence> __insertionAdapterOfAdSequence;

  // Used only by insertBehavior, which takes a list; there is no single-row Behavior insert here.
  private final EntityInsertionAdapter<Behavior> __insertionAdapterOfBehavior;

  // Used only by insertSdkBehaviorActive; like Behavior, SdkBehaviorActive rows are inserted only
  // in lists.
  private final EntityInsertionAdapter<SdkBehaviorActive> __insertionAdapterOfSdkBehaviorActive;

  // Deletion adapters bind only the columns in their WHERE clause, so every other field of the
  // object passed in is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<AdSpace> __deletionAdapterOfAdSpace;

  // Matches on both sn and spaceId, so two sequences with the same sn in different spaces are
  // deleted independently.
  private final EntityDeletionOrUpdateAdapter<AdSequence> __deletionAdapterOfAdSequence;

  // Rewrites every column of the AdSpace row whose spaceId equals the object's spaceId.
  private final EntityDeletionOrUpdateAdapter<AdSpace> __updateAdapterOfAdSpace;

  // Matches rows on sn and spaceId, the same pair the AdSequence delete adapter uses.
  private final EntityDeletionOrUpdateAdapter<AdSequence> __updateAdapterOfAdSequence;

  // Matches on spaceId, behaviorId and sdkId together; a row differing in any of the three is left
  // untouched.
  private final EntityDeletionOrUpdateAdapter<SdkBehaviorActive> __updateAdapterOfSdkBehaviorActive;

  // Matches on spaceId and behaviorId together and rewrites all 14 Behavior columns.
  private final EntityDeletionOrUpdateAdapter<Behavior> __updateAdapterOfBehavior;

  // Holds the unconditional "delete from AdSpace" statement used by deleteAllOfAdSpace; it is
  // compiled on first acquire and then reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOfAdSpace;

  // No SQL runs here: each adapter only keeps its query string and bind logic, and the statements
  // are compiled against __db the first time they are used.
  public StrategyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdSpace = new EntityInsertionAdapter<AdSpace>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a key already present, stop the statement
        // and throw. In the list methods that exception skips setTransactionSuccessful, so earlier
        // rows of the same list are rolled back too: inserting [A, B, C] where B collides leaves
        // none of the three in the table.
        return "INSERT OR ABORT INTO `AdSpace` (`spaceId`,`spaceName`,`typeId`,`typeName`,`showInterval`,`lastExposureDate`,`displayDuration`,`pageInterval`,`slideClickState`,`closeTouchClickRate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdSpace value) {
        stmt.bindLong(1, value.spaceId);
        // Null strings go through bindNull because Android's bindString rejects a null argument;
        // the column then stores SQL NULL and reads back as a null String.
        if (value.spaceName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.spaceName);
        }
        stmt.bindLong(3, value.typeId);
        if (value.typeName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.typeName);
        }
        stmt.bindLong(5, value.showInterval);
        // lastExposureDate is bound as a full 64-bit long and read back with getLong, while the
        // other numeric fields are read back with getInt.
        stmt.bindLong(6, value.lastExposureDate);
        stmt.bindLong(7, value.displayDuration);
        stmt.bindLong(8, value.pageInterval);
        stmt.bindLong(9, value.slideClickState);
        stmt.bindLong(10, value.closeTouchClickRate);
      }
    };
    this.__insertionAdapterOfAdSequence = new EntityInsertionAdapter<AdSequence>(__db) {
      @Override
      public String createQuery() {
        // 14 placeholders for 14 columns; adding a column means changing this string, the bind
        // indices below and each cursor mapping that reads AdSequence.
        return "INSERT OR ABORT INTO `AdSequence` (`spaceId`,`typeId`,`name`,`frequency`,`originalFrequency`,`sdkType`,`sdkName`,`appId`,`adId`,`renderType`,`sn`,`ratioW`,`ratioH`,`horizontalMargin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdSequence value) {
        stmt.bindLong(1, value.spaceId);
        stmt.bindLong(2, value.typeId);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.frequency);
        stmt.bindLong(5, value.originalFrequency);
        // Four of the AdSequence string fields (sdkType, sdkName, appId, adId) may each be null
        // independently; each is checked on its own so one null does not affect the others.
        if (value.sdkType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sdkType);
        }
        if (value.sdkName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sdkName);
        }
        if (value.appId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.appId);
        }
        if (value.adId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.adId);
        }
        stmt.bindLong(10, value.renderType);
        stmt.bindLong(11, value.sn);
        stmt.bindLong(12, value.ratioW);
        stmt.bindLong(13, value.ratioH);
        // horizontalMargin is written as a double here but read back with getFloat, so it
        // round-trips at float precision.
        stmt.bindDouble(14, value.horizontalMargin);
      }
    };
    this.__insertionAdapterOfBehavior = new EntityInsertionAdapter<Behavior>(__db) {
      @Override
      public String createQuery() {
        // Behavior has a single nullable string, text, at index 11; all other 13 values are
        // numeric and bound directly.
        return "INSERT OR ABORT INTO `Behavior` (`spaceId`,`behaviorId`,`singleDayDurationStart`,`singleDayDurationEnd`,`enlargeNum`,`originalEnlargeNum`,`timeInterval`,`lastEffectiveTimestamp`,`animationState`,`redSpotState`,`text`,`noAdvertisementTime`,`animationNum`,`animationNumOriginal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Behavior value) {
        stmt.bindLong(1, value.spaceId);
        stmt.bindLong(2, value.behaviorId);
        stmt.bindLong(3, value.singleDayDurationStart);
        stmt.bindLong(4, value.singleDayDurationEnd);
        stmt.bindLong(5, value.enlargeNum);
        stmt.bindLong(6, value.originalEnlargeNum);
        stmt.bindLong(7, value.timeInterval);
        // lastEffectiveTimestamp, like AdSpace.lastExposureDate, is the one long column of this
        // entity and is read back with getLong.
        stmt.bindLong(8, value.lastEffectiveTimestamp);
        stmt.bindLong(9, value.animationState);
        stmt.bindLong(10, value.redSpotState);
        if (value.text == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.text);
        }
        stmt.bindLong(12, value.noAdvertisementTime);
        stmt.bindLong(13, value.animationNum);
        stmt.bindLong(14, value.animationNumOriginal);
      }
    };
    this.__insertionAdapterOfSdkBehaviorActive = new EntityInsertionAdapter<SdkBehaviorActive>(__db) {
      @Override
      public String createQuery() {
        // Six columns; sdkCode at index 4 is the only one that may be null.
        return "INSERT OR ABORT INTO `SdkBehaviorActive` (`spaceId`,`behaviorId`,`sdkId`,`sdkCode`,`num`,`originalNum`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SdkBehaviorActive value) {
        stmt.bindLong(1, value.spaceId);
        stmt.bindLong(2, value.behaviorId);
        stmt.bindLong(3, value.sdkId);
        if (value.sdkCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sdkCode);
        }
        stmt.bindLong(5, value.num);
        stmt.bindLong(6, value.originalNum);
      }
    };
    this.__deletionAdapterOfAdSpace = new EntityDeletionOrUpdateAdapter<AdSpace>(__db) {
      @Override
      public String createQuery() {
        // Only spaceId is bound, so deleting an AdSpace whose spaceId matches no row changes
        // nothing and raises no error.
        return "DELETE FROM `AdSpace` WHERE `spaceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdSpace value) {
        stmt.bindLong(1, value.spaceId);
      }
    };
    this.__deletionAdapterOfAdSequence = new EntityDeletionOrUpdateAdapter<AdSequence>(__db) {
      @Override
      public String createQuery() {
        // The bind method must supply sn first and spaceId second to match the order of the
        // placeholders here.
        return "DELETE FROM `AdSequence` WHERE `sn` = ? AND `spaceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdSequence value) {
        stmt.bindLong(1, value.sn);
        stmt.bindLong(2, value.spaceId);
      }
    };
    this.__updateAdapterOfAdSpace = new EntityDeletionOrUpdateAdapter<AdSpace>(__db) {
      @Override
      public String createQuery() {
        // spaceId is both set and matched, and both slots are bound from the same field, so this
        // update can never change a row's spaceId; an object with a spaceId that matches no row
        // updates nothing.
        return "UPDATE OR ABORT `AdSpace` SET `spaceId` = ?,`spaceName` = ?,`typeId` = ?,`typeName` = ?,`showInterval` = ?,`lastExposureDate` = ?,`displayDuration` = ?,`pageInterval` = ?,`slideClickState` = ?,`closeTouchClickRate` = ? WHERE `spaceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdSpace value) {
        stmt.bindLong(1, value.spaceId);
        if (value.spaceName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.spaceName);
        }
        stmt.bindLong(3, value.typeId);
        if (value.typeName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.typeName);
        }
        stmt.bindLong(5, value.showInterval);
        stmt.bindLong(6, value.lastExposureDate);
        stmt.bindLong(7, value.displayDuration);
        stmt.bindLong(8, value.pageInterval);
        stmt.bindLong(9, value.slideClickState);
        stmt.bindLong(10, value.closeTouchClickRate);
        // Slot 11 is the WHERE value: the object's current spaceId picks the row that slots 1 to
        // 10 overwrite.
        stmt.bindLong(11, value.spaceId);
      }
    };
    this.__updateAdapterOfAdSequence = new EntityDeletionOrUpdateAdapter<AdSequence>(__db) {
      @Override
      public String createQuery() {
        // 16 placeholders: 14 for the SET list and 2 for the WHERE clause, filled from the same
        // object.
        return "UPDATE OR ABORT `AdSequence` SET `spaceId` = ?,`typeId` = ?,`name` = ?,`frequency` = ?,`originalFrequency` = ?,`sdkType` = ?,`sdkName` = ?,`appId` = ?,`adId` = ?,`renderType` = ?,`sn` = ?,`ratioW` = ?,`ratioH` = ?,`horizontalMargin` = ? WHERE `sn` = ? AND `spaceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdSequence value) {
        stmt.bindLong(1, value.spaceId);
        stmt.bindLong(2, value.typeId);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.frequency);
        stmt.bindLong(5, value.originalFrequency);
        if (value.sdkType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sdkType);
        }
        if (value.sdkName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sdkName);
        }
        if (value.appId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.appId);
        }
        if (value.adId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.adId);
        }
        stmt.bindLong(10, value.renderType);
        stmt.bindLong(11, value.sn);
        stmt.bindLong(12, value.ratioW);
        stmt.bindLong(13, value.ratioH);
        stmt.bindDouble(14, value.horizontalMargin);
        // The WHERE values come from the object's current sn and spaceId, so changing those fields
        // on the object makes the update target a different row rather than renaming the old one.
        stmt.bindLong(15, value.sn);
        stmt.bindLong(16, value.spaceId);
      }
    };
    this.__updateAdapterOfSdkBehaviorActive = new EntityDeletionOrUpdateAdapter<SdkBehaviorActive>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: six SET values, then spaceId, behaviorId and sdkId again for the
        // WHERE clause at indices 7 to 9.
        return "UPDATE OR ABORT `SdkBehaviorActive` SET `spaceId` = ?,`behaviorId` = ?,`sdkId` = ?,`sdkCode` = ?,`num` = ?,`originalNum` = ? WHERE `spaceId` = ? AND `behaviorId` = ? AND `sdkId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SdkBehaviorActive value) {
        stmt.bindLong(1, value.spaceId);
        stmt.bindLong(2, value.behaviorId);
        stmt.bindLong(3, value.sdkId);
        if (value.sdkCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sdkCode);
        }
        stmt.bindLong(5, value.num);
        stmt.bindLong(6, value.originalNum);
        // Indices 7 to 9 repeat the key fields bound at 1 to 3, so the key columns are rewritten
        // with the values they already hold.
        stmt.bindLong(7, value.spaceId);
        stmt.bindLong(8, value.behaviorId);
        stmt.bindLong(9, value.sdkId);
      }
    };
    this.__updateAdapterOfBehavior = new EntityDeletionOrUpdateAdapter<Behavior>(__db) {
      @Override
      public String createQuery() {
        // Indices 15 and 16 repeat spaceId and behaviorId from indices 1 and 2, so the row keeps
        // its key while its other 12 columns are replaced.
        return "UPDATE OR ABORT `Behavior` SET `spaceId` = ?,`behaviorId` = ?,`singleDayDurationStart` = ?,`singleDayDurationEnd` = ?,`enlargeNum` = ?,`originalEnlargeNum` = ?,`timeInterval` = ?,`lastEffectiveTimestamp` = ?,`animationState` = ?,`redSpotState` = ?,`text` = ?,`noAdvertisementTime` = ?,`animationNum` = ?,`animationNumOriginal` = ? WHERE `spaceId` = ? AND `behaviorId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Behavior value) {
        stmt.bindLong(1, value.spaceId);
        stmt.bindLong(2, value.behaviorId);
        stmt.bindLong(3, value.singleDayDurationStart);
        stmt.bindLong(4, value.singleDayDurationEnd);
        stmt.bindLong(5, value.enlargeNum);
        stmt.bindLong(6, value.originalEnlargeNum);
        stmt.bindLong(7, value.timeInterval);
        stmt.bindLong(8, value.lastEffectiveTimestamp);
        stmt.bindLong(9, value.animationState);
        stmt.bindLong(10, value.redSpotState);
        if (value.text == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.text);
        }
        stmt.bindLong(12, value.noAdvertisementTime);
        stmt.bindLong(13, value.animationNum);
        stmt.bindLong(14, value.animationNumOriginal);
        stmt.bindLong(15, value.spaceId);
        stmt.bindLong(16, value.behaviorId);
      }
    };
    // Has no WHERE clause, so every AdSpace row is removed; the AdSequence, Behavior and
    // SdkBehaviorActive tables are not touched by it.
    this.__preparedStmtOfDeleteAllOfAdSpace = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from AdSpace";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AdSpace adSpace) {
    // Room's guard: it throws IllegalStateException when called on a coroutine context inherited
    // from a suspending transaction that this thread does not itself hold.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally; endTransaction in
    // finally then commits, or rolls back if the insert threw.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdSpace.insert(adSpace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdSpace adSpace) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here, so callers cannot tell
      // a delete that matched nothing from one that removed a row.
      __deletionAdapterOfAdSpace.handle(adSpace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AdSpace adSpace) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row with no matching spaceId yields a count of 0, which is dropped, so updating a
      // missing AdSpace does not insert it.
      __updateAdapterOfAdSpace.handle(adSpace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllOfAdSpace() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back to the shared slot even if the delete throws; while it is held, a
    // concurrent acquire gets a separate statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOfAdSpace.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is ignored; on an empty table this deletes nothing and
      // still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOfAdSpace.release(_stmt);
    }
  }

  @Override
  public void delete(final AdSequence adSequence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes at most the row whose sn and spaceId match the object's; a mismatch in either
      // leaves the table unchanged.
      __deletionAdapterOfAdSequence.handle(adSequence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AdSequence adSequence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single-row insert still gets its own transaction, so a constraint failure leaves the
      // table as it was.
      __insertionAdapterOfAdSequence.insert(adSequence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AdSequence adSequence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is discarded, so an AdSequence whose sn and spaceId match no row
      // is silently not written.
      __updateAdapterOfAdSequence.handle(adSequence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SdkBehaviorActive sdkBehaviorActive) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on all three key fields; the row count is discarded, so a missing row is silently
      // skipped.
      __updateAdapterOfSdkBehaviorActive.handle(sdkBehaviorActive);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Behavior behavior) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on spaceId and behaviorId; as with the other updates, nothing is inserted when no
      // row matches.
      __updateAdapterOfBehavior.handle(behavior);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAdSequence(final List<AdSequence> adSequence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed with the same compiled statement inside one
      // transaction; an empty list inserts nothing and commits with no changes.
      __insertionAdapterOfAdSequence.insert(adSequence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAdSpace(final List<AdSpace> adSpace) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any row that violates a constraint aborts the whole batch, so the AdSpace table ends with
      // either every row of the list or none of them.
      __insertionAdapterOfAdSpace.insert(adSpace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBehavior(final List<Behavior> behavior) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch rule as the other list inserts, applied to Behavior rows.
      __insertionAdapterOfBehavior.insert(behavior);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSdkBehaviorActive(final List<SdkBehaviorActive> sdkBehaviorActive) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch rule, applied to SdkBehaviorActive rows.
      __insertionAdapterOfSdkBehaviorActive.insert(sdkBehaviorActive);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AdSpace getAdSpace(final int spaceId) {
    // "? = spaceId" is the same test as "spaceId = ?"; acquire takes a query from Room's pool
    // sized for one argument, which must be released in finally.
    final String _sql = "select * from AdSpace where ? = spaceId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spaceId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly, not copied into memory first; null means there is
    // no cancellation signal, so the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading rows, so the table's column
      // order does not matter; a missing column makes getColumnIndexOrThrow throw
      // IllegalArgumentException.
      final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceId");
      final int _cursorIndexOfSpaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceName");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfShowInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "showInterval");
      final int _cursorIndexOfLastExposureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastExposureDate");
      final int _cursorIndexOfDisplayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDuration");
      final int _cursorIndexOfPageInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "pageInterval");
      final int _cursorIndexOfSlideClickState = CursorUtil.getColumnIndexOrThrow(_cursor, "slideClickState");
      final int _cursorIndexOfCloseTouchClickRate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTouchClickRate");
      final AdSpace _result;
      // Only the first row is mapped; when no row has this spaceId the method returns null instead
      // of throwing.
      if(_cursor.moveToFirst()) {
        _result = new AdSpace();
        _result.spaceId = _cursor.getInt(_cursorIndexOfSpaceId);
        _result.spaceName = _cursor.getString(_cursorIndexOfSpaceName);
        _result.typeId = _cursor.getInt(_cursorIndexOfTypeId);
        _result.typeName = _cursor.getString(_cursorIndexOfTypeName);
        _result.showInterval = _cursor.getInt(_cursorIndexOfShowInterval);
        _result.lastExposureDate = _cursor.getLong(_cursorIndexOfLastExposureDate);
        _result.displayDuration = _cursor.getInt(_cursorIndexOfDisplayDuration);
        _result.pageInterval = _cursor.getInt(_cursorIndexOfPageInterval);
        _result.slideClickState = _cursor.getInt(_cursorIndexOfSlideClickState);
        _result.closeTouchClickRate = _cursor.getInt(_cursorIndexOfCloseTouchClickRate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanup steps run in finally so the cursor is closed and the pooled query returned on
      // every path, including an exception while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdSpace> getAdSpaceAll() {
    final String _sql = "select * from AdSpace";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceId");
      final int _cursorIndexOfSpaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceName");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfShowInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "showInterval");
      final int _cursorIndexOfLastExposureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastExposureDate");
      final int _cursorIndexOfDisplayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDuration");
      final int _cursorIndexOfPageInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "pageInterval");
      final int _cursorIndexOfSlideClickState = CursorUtil.getColumnIndexOrThrow(_cursor, "slideClickState");
      final int _cursorIndexOfCloseTouchClickRate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTouchClickRate");
      // getCount presizes the list; an empty table yields an empty list, never null.
      final List<AdSpace> _result = new ArrayList<AdSpace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdSpace _item;
        _item = new AdSpace();
        _item.spaceId = _cursor.getInt(_cursorIndexOfSpaceId);
        _item.spaceName = _cursor.getString(_cursorIndexOfSpaceName);
        _item.typeId = _cursor.getInt(_cursorIndexOfTypeId);
        _item.typeName = _cursor.getString(_cursorIndexOfTypeName);
        _item.showInterval = _cursor.getInt(_cursorIndexOfShowInterval);
        _item.lastExposureDate = _cursor.getLong(_cursorIndexOfLastExposureDate);
        _item.displayDuration = _cursor.getInt(_cursorIndexOfDisplayDuration);
        _item.pageInterval = _cursor.getInt(_cursorIndexOfPageInterval);
        _item.slideClickState = _cursor.getInt(_cursorIndexOfSlideClickState);
        _item.closeTouchClickRate = _cursor.getInt(_cursorIndexOfCloseTouchClickRate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AdSequence getAdSequence(final int spaceId, final int sn) {
    // Binding order matters: spaceId fills the first ? and sn the second, as done with _argIndex 1
    // and 2 below.
    final String _sql = "select * from AdSequence where ? = spaceId and sn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spaceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfOriginalFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFrequency");
      final int _cursorIndexOfSdkType = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkType");
      final int _cursorIndexOfSdkName = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkName");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfRenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "renderType");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfRatioW = CursorUtil.getColumnIndexOrThrow(_cursor, "ratioW");
      final int _cursorIndexOfRatioH = CursorUtil.getColumnIndexOrThrow(_cursor, "ratioH");
      final int _cursorIndexOfHorizontalMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalMargin");
      final AdSequence _result;
      // Returns null when no row has both this spaceId and this sn; if several rows match, only
      // the first the cursor returns is used.
      if(_cursor.moveToFirst()) {
        _result = new AdSequence();
        _result.spaceId = _cursor.getInt(_cursorIndexOfSpaceId);
        _result.typeId = _cursor.getInt(_cursorIndexOfTypeId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.frequency = _cursor.getInt(_cursorIndexOfFrequency);
        _result.originalFrequency = _cursor.getInt(_cursorIndexOfOriginalFrequency);
        _result.sdkType = _cursor.getString(_cursorIndexOfSdkType);
        _result.sdkName = _cursor.getString(_cursorIndexOfSdkName);
        _result.appId = _cursor.getString(_cursorIndexOfAppId);
        _result.adId = _cursor.getString(_cursorIndexOfAdId);
        _result.renderType = _cursor.getInt(_cursorIndexOfRenderType);
        _result.sn = _cursor.getInt(_cursorIndexOfSn);
        _result.ratioW = _cursor.getInt(_cursorIndexOfRatioW);
        _result.ratioH = _cursor.getInt(_cursorIndexOfRatioH);
        _result.horizontalMargin = _cursor.getFloat(_cursorIndexOfHorizontalMargin);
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
  public List<AdSequence> getAdSequences(final int spaceId) {
    // Rows of one space come back sorted by sn ascending, so callers receive sequences in sn
    // order.
    final String _sql = "select * from AdSequence where ? = spaceId order by sn asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spaceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfOriginalFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFrequency");
      final int _cursorIndexOfSdkType = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkType");
      final int _cursorIndexOfSdkName = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkName");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfRenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "renderType");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfRatioW = CursorUtil.getColumnIndexOrThrow(_cursor, "ratioW");
      final int _cursorIndexOfRatioH = CursorUtil.getColumnIndexOrThrow(_cursor, "ratioH");
      final int _cursorIndexOfHorizontalMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalMargin");
      final List<AdSequence> _result = new ArrayList<AdSequence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdSequence _item;
        _item = new AdSequence();
        _item.spaceId = _cursor.getInt(_cursorIndexOfSpaceId);
        _item.typeId = _cursor.getInt(_cursorIndexOfTypeId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.frequency = _cursor.getInt(_cursorIndexOfFrequency);
        _item.originalFrequency = _cursor.getInt(_cursorIndexOfOriginalFrequency);
        _item.sdkType = _cursor.getString(_cursorIndexOfSdkType);
        _item.sdkName = _cursor.getString(_cursorIndexOfSdkName);
        _item.appId = _cursor.getString(_cursorIndexOfAppId);
        _item.adId = _cursor.getString(_cursorIndexOfAdId);
        _item.renderType = _cursor.getInt(_cursorIndexOfRenderType);
        _item.sn = _cursor.getInt(_cursorIndexOfSn);
        _item.ratioW = _cursor.getInt(_cursorIndexOfRatioW);
        _item.ratioH = _cursor.getInt(_cursorIndexOfRatioH);
        _item.horizontalMargin = _cursor.getFloat(_cursorIndexOfHorizontalMargin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdSequence> executableSequence(final int spaceId) {
    // Keeps rows whose frequency is positive or exactly -1, sorted by sn. For frequencies 3, 0, -1
    // and -2 in one space, only the rows with 3 and -1 are returned; 0 and other negatives are
    // excluded.
    final String _sql = "select * from AdSequence where spaceId = ? and (frequency > 0 or frequency = -1) order by sn asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spaceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfOriginalFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFrequency");
      final int _cursorIndexOfSdkType = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkType");
      final int _cursorIndexOfSdkName = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkName");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfRenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "renderType");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfRatioW = CursorUtil.getColumnIndexOrThrow(_cursor, "ratioW");
      final int _cursorIndexOfRatioH = CursorUtil.getColumnIndexOrThrow(_cursor, "ratioH");
      final int _cursorIndexOfHorizontalMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalMargin");
      final List<AdSequence> _result = new ArrayList<AdSequence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdSequence _item;
        _item = new AdSequence();
        _item.spaceId = _cursor.getInt(_cursorIndexOfSpaceId);
        _item.typeId = _cursor.getInt(_cursorIndexOfTypeId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.frequency = _cursor.getInt(_cursorIndexOfFrequency);
        _item.originalFrequency = _cursor.getInt(_cursorIndexOfOriginalFrequency);
        _item.sdkType = _cursor.getString(_cursorIndexOfSdkType);
        _item.sdkName = _cursor.getString(_cursorIndexOfSdkName);
        _item.appId = _cursor.getString(_cursorIndexOfAppId);
        _item.adId = _cursor.getString(_cursorIndexOfAdId);
        _item.renderType = _cursor.getInt(_cursorIndexOfRenderType);
        _item.sn = _cursor.getInt(_cursorIndexOfSn);
        _item.ratioW = _cursor.getInt(_cursorIndexOfRatioW);
        // The same field-by-field mapping as in getAdSequences; only the WHERE filter differs
        // between the two methods.
        _item.ratioH = _cursor.getInt(_cursorIndexOfRatioH);
        _item.horizontalMargin = _cursor.getFloat(_cursorIndexOfHorizontalMargin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdSequence> getAdSequenceAll() {
    // No ORDER BY, so row order is whatever SQLite returns and is not guaranteed.
    final String _sql = "select * from AdSequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfOriginalFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFrequency");
      final int _cursorIndexOfSdkType = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkType");
      final int _cursorIndexOfSdkName = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkName");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfRenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "renderType");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfRatioW = CursorUtil.getColumnIndexOrThrow(_cursor, "ratioW");
      final int _cursorIndexOfRatioH = CursorUtil.getColumnIndexOrThrow(_cursor, "ratioH");
      final int _cursorIndexOfHorizontalMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalMargin");
      final List<AdSequence> _result = new ArrayList<AdSequence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdSequence _item;
        _item = new AdSequence();
        _item.spaceId = _cursor.getInt(_cursorIndexOfSpaceId);
        _item.typeId = _cursor.getInt(_cursorIndexOfTypeId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.frequency = _cursor.getInt(_cursorIndexOfFrequency);
        _item.originalFrequency = _cursor.getInt(_cursorIndexOfOriginalFrequency);
        _item.sdkType = _cursor.getString(_cursorIndexOfSdkType);
        _item.sdkName = _cursor.getString(_cursorIndexOfSdkName);
        _item.appId = _cursor.getString(_cursorIndexOfAppId);
        _item.adId = _cursor.getString(_cursorIndexOfAdId);
        _item.renderType = _cursor.getInt(_cursorIndexOfRenderType);
        _item.sn = _cursor.getInt(_cursorIndexOfSn);
        _item.ratioW = _cursor.getInt(_cursorIndexOfRatioW);
        _item.ratioH = _cursor.getInt(_cursorIndexOfRatioH);
        _item.horizontalMargin = _cursor.getFloat(_cursorIndexOfHorizontalMargin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getAppIdBySdkType(final String sdkType) {
    // With no ORDER BY, limit 1 returns any one matching row, so when several rows share an
    // sdkType which appId comes back is not fixed.
    final String _sql = "select appId from AdSequence where ? = sdkType limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sdkType is bound as NULL, and NULL = sdkType is never true in SQL, so the query finds
    // no row and the method returns null.
    if (sdkType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sdkType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is safe because the query selects only appId; the result is also null when the
        // matching row's appId is NULL, so null does not prove that no row matched.
        _result = _cursor.getString(0);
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
  public List<SdkBehaviorActive> getSdkBehaviorActiveAll() {
    // Reads every SdkBehaviorActive row in table order; an empty table yields an empty list.
    final String _sql = "select * from SdkBehaviorActive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceId");
      final int _cursorIndexOfBehaviorId = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviorId");
      final int _cursorIndexOfSdkId = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkId");
      final int _cursorIndexOfSdkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkCode");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfOriginalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "originalNum");
      final List<SdkBehaviorActive> _result = new ArrayList<SdkBehaviorActive>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SdkBehaviorActive _item;
        _item = new SdkBehaviorActive();
        _item.spaceId = _cursor.getInt(_cursorIndexOfSpaceId);
        _item.behaviorId = _cursor.getInt(_cursorIndexOfBehaviorId);
        _item.sdkId = _cursor.getInt(_cursorIndexOfSdkId);
        _item.sdkCode = _cursor.getString(_cursorIndexOfSdkCode);
        _item.num = _cursor.getInt(_cursorIndexOfNum);
        _item.originalNum = _cursor.getInt(_cursorIndexOfOriginalNum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Behavior> getBehaviorAll() {
    // Reads every Behavior row with no filter or ordering.
    final String _sql = "select * from Behavior";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceId");
      final int _cursorIndexOfBehaviorId = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviorId");
      final int _cursorIndexOfSingleDayDurationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "singleDayDurationStart");
      final int _cursorIndexOfSingleDayDurationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "singleDayDurationEnd");
      final int _cursorIndexOfEnlargeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "enlargeNum");
      final int _cursorIndexOfOriginalEnlargeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "originalEnlargeNum");
      final int _cursorIndexOfTimeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInterval");
      final int _cursorIndexOfLastEffectiveTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEffectiveTimestamp");
      final int _cursorIndexOfAnimationState = CursorUtil.getColumnIndexOrThrow(_cursor, "animationState");
      final int _cursorIndexOfRedSpotState = CursorUtil.getColumnIndexOrThrow(_cursor, "redSpotState");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfNoAdvertisementTime = CursorUtil.getColumnIndexOrThrow(_cursor, "noAdvertisementTime");
      final int _cursorIndexOfAnimationNum = CursorUtil.getColumnIndexOrThrow(_cursor, "animationNum");
      final int _cursorIndexOfAnimationNumOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "animationNumOriginal");
      final List<Behavior> _result = new ArrayList<Behavior>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Behavior _item;
        _item = new Behavior();
        _item.spaceId = _cursor.getInt(_cursorIndexOfSpaceId);
        _item.behaviorId = _cursor.getInt(_cursorIndexOfBehaviorId);
        _item.singleDayDurationStart = _cursor.getInt(_cursorIndexOfSingleDayDurationStart);
        _item.singleDayDurationEnd = _cursor.getInt(_cursorIndexOfSingleDayDurationEnd);
        _item.enlargeNum = _cursor.getInt(_cursorIndexOfEnlargeNum);
        _item.originalEnlargeNum = _cursor.getInt(_cursorIndexOfOriginalEnlargeNum);
        _item.timeInterval = _cursor.getInt(_cursorIndexOfTimeInterval);
        // The only column of Behavior read with getLong; the rest are read with getInt.
        _item.lastEffectiveTimestamp = _cursor.getLong(_cursorIndexOfLastEffectiveTimestamp);
        _item.animationState = _cursor.getInt(_cursorIndexOfAnimationState);
        _item.redSpotState = _cursor.getInt(_cursorIndexOfRedSpotState);
        _item.text = _cursor.getString(_cursorIndexOfText);
        _item.noAdvertisementTime = _cursor.getInt(_cursorIndexOfNoAdvertisementTime);
        _item.animationNum = _cursor.getInt(_cursorIndexOfAnimationNum);
        _item.animationNumOriginal = _cursor.getInt(_cursorIndexOfAnimationNumOriginal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the superclass reset inside one transaction: it commits only if super.reset returns
  // normally, and a throw rolls back everything it wrote. Transactions begun through __db nest, so
  // if super.reset calls the write methods above, their transactions join this one, and any of
  // them ending without success makes the whole reset roll back.
  @Override
  public void reset(final List<AdSpace> adSpace, final List<AdSequence> adSequence,
      final List<Behavior> behavior, final List<SdkBehaviorActive> sdkBehaviorActive) {
    __db.beginTransaction();
    try {
      super.reset(adSpace,adSequence,behavior,sdkBehaviorActive);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
