/*
 * Defines a SQLite-backed Room database of four tables: AdSpace at the root, AdSequence and
 * Behavior each keyed under an AdSpace row, and SdkBehaviorActive keyed under a Behavior row, with
 * cascading deletes down that chain. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, opens and validates this schema at version 6, then hands it to the configured
 * open helper factory. createInvalidationTracker names the four tables Room watches for changes,
 * clearAllTables empties them all in one transaction, and getStrategyDao lazily builds a single
 * DAO bound to this database.
 */
package com.quadalio.core.database;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quadalio.core.database.dao.StrategyDao;
import com.quadalio.core.database.dao.StrategyDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of AggregateDatabase; Room calls createOpenHelper and
 * createInvalidationTracker itself while building the database, so these overrides must stay in
 * step with the schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AggregateDatabase_Impl extends AggregateDatabase {
  // Cached DAO instance; volatile so the unlocked null check in getStrategyDao sees a fully
  // constructed object published by another thread.
  private volatile StrategyDao _strategyDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries schema version 6, which RoomOpenHelper compares with the file's stored
    // version to choose create, migrate or destructive drop; the first hash string after the
    // delegate must equal the one createAllTables writes, or opening an existing file fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Nullable TEXT columns default to an empty string, while every INTEGER and REAL column is
        // NOT NULL with no default, so each insert must supply those values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdSpace` (`spaceId` INTEGER NOT NULL, `spaceName` TEXT DEFAULT '', `typeId` INTEGER NOT NULL, `typeName` TEXT DEFAULT '', `showInterval` INTEGER NOT NULL, `lastExposureDate` INTEGER NOT NULL, `displayDuration` INTEGER NOT NULL, `pageInterval` INTEGER NOT NULL, `slideClickState` INTEGER NOT NULL, `closeTouchClickRate` INTEGER NOT NULL, PRIMARY KEY(`spaceId`))");
        // onValidateSchema expects this index as unique, so removing it or making it non-unique
        // makes validation fail on the next open.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AdSpace_spaceId` ON `AdSpace` (`spaceId`)");
        // The composite key lists sn before spaceId, so one space holds many rows told apart by
        // sn; deleting the parent AdSpace row removes them only while foreign_keys is on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdSequence` (`spaceId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `name` TEXT DEFAULT '', `frequency` INTEGER NOT NULL, `originalFrequency` INTEGER NOT NULL, `sdkType` TEXT DEFAULT '', `sdkName` TEXT DEFAULT '', `appId` TEXT DEFAULT '', `adId` TEXT DEFAULT '', `renderType` INTEGER NOT NULL, `sn` INTEGER NOT NULL, `ratioW` INTEGER NOT NULL, `ratioH` INTEGER NOT NULL, `horizontalMargin` REAL NOT NULL, PRIMARY KEY(`sn`, `spaceId`), FOREIGN KEY(`spaceId`) REFERENCES `AdSpace`(`spaceId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AdSequence_spaceId` ON `AdSequence` (`spaceId`)");
        // Keyed by (spaceId, behaviorId), so each space can carry several behaviors; rows cascade
        // away with their AdSpace parent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Behavior` (`spaceId` INTEGER NOT NULL, `behaviorId` INTEGER NOT NULL, `singleDayDurationStart` INTEGER NOT NULL, `singleDayDurationEnd` INTEGER NOT NULL, `enlargeNum` INTEGER NOT NULL, `originalEnlargeNum` INTEGER NOT NULL, `timeInterval` INTEGER NOT NULL, `lastEffectiveTimestamp` INTEGER NOT NULL, `animationState` INTEGER NOT NULL, `redSpotState` INTEGER NOT NULL, `text` TEXT DEFAULT '', `noAdvertisementTime` INTEGER NOT NULL, `animationNum` INTEGER NOT NULL, `animationNumOriginal` INTEGER NOT NULL, PRIMARY KEY(`spaceId`, `behaviorId`), FOREIGN KEY(`spaceId`) REFERENCES `AdSpace`(`spaceId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Behavior_spaceId` ON `Behavior` (`spaceId`)");
        // The foreign key targets Behavior's full composite primary key, which SQLite needs to be
        // a key or unique index; deleting an AdSpace therefore cascades through Behavior down to
        // these rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SdkBehaviorActive` (`spaceId` INTEGER NOT NULL, `behaviorId` INTEGER NOT NULL, `sdkId` INTEGER NOT NULL, `sdkCode` TEXT DEFAULT '', `num` INTEGER NOT NULL, `originalNum` INTEGER NOT NULL, PRIMARY KEY(`spaceId`, `behaviorId`, `sdkId`), FOREIGN KEY(`spaceId`, `behaviorId`) REFERENCES `Behavior`(`spaceId`, `behaviorId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SdkBehaviorActive_behaviorId` ON `SdkBehaviorActive` (`behaviorId`)");
        // room_master_table holds the identity hash that RoomOpenHelper reads on later opens to
        // confirm the file matches this schema; INSERT OR REPLACE keeps a single row under its
        // fixed id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18b5c8dfd27eed703759b86b71540a0f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Drops only the four app tables, not room_master_table; after a destructive migration
        // RoomOpenHelper calls createAllTables again to rebuild them.
        _db.execSQL("DROP TABLE IF EXISTS `AdSpace`");
        _db.execSQL("DROP TABLE IF EXISTS `AdSequence`");
        _db.execSQL("DROP TABLE IF EXISTS `Behavior`");
        _db.execSQL("DROP TABLE IF EXISTS `SdkBehaviorActive`");
        // Callbacks are told only after the drop, so they see the emptied schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a fresh file, so user callbacks can rely on the tables
        // existing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // Stored before any callback runs so RoomDatabase methods used from those callbacks have a
        // connection to work with.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off on each new connection, so without this the ON
        // DELETE CASCADE clauses would not fire and rows with no parent could be inserted.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so changes to the tables listed in
        // createInvalidationTracker can be observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this before running migration steps and onPostMigrate after them;
        // it removes FTS sync triggers so migrations do not trip over them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after migration here; the migrated schema is checked through
      // onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // Each table is checked the same way: build the expected columns, foreign keys and
        // indices, read the live definition, and return a failed result naming the first table
        // that differs, skipping the rest. RoomOpenHelper throws on failure, so any change to the
        // CREATE statements must be mirrored here.
        final HashMap<String, TableInfo.Column> _columnsAdSpace = new HashMap<String, TableInfo.Column>(10);
        // The fourth argument is the 1-based position in the primary key, or 0 for non-key
        // columns; AdSpace's only key column spaceId sits at position 1.
        _columnsAdSpace.put("spaceId", new TableInfo.Column("spaceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default is the SQL text '' quotes included, matching DEFAULT '' in
        // createAllTables.
        _columnsAdSpace.put("spaceName", new TableInfo.Column("spaceName", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSpace.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSpace.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSpace.put("showInterval", new TableInfo.Column("showInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSpace.put("lastExposureDate", new TableInfo.Column("lastExposureDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSpace.put("displayDuration", new TableInfo.Column("displayDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSpace.put("pageInterval", new TableInfo.Column("pageInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSpace.put("slideClickState", new TableInfo.Column("slideClickState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSpace.put("closeTouchClickRate", new TableInfo.Column("closeTouchClickRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // AdSpace is the root of the chain, so it references no other table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdSpace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdSpace = new HashSet<TableInfo.Index>(1);
        _indicesAdSpace.add(new TableInfo.Index("index_AdSpace_spaceId", true, Arrays.asList("spaceId")));
        final TableInfo _infoAdSpace = new TableInfo("AdSpace", _columnsAdSpace, _foreignKeysAdSpace, _indicesAdSpace);
        // Reads the table's current columns, foreign keys and indices from the open database for
        // comparison.
        final TableInfo _existingAdSpace = TableInfo.read(_db, "AdSpace");
        if (!_infoAdSpace.equals(_existingAdSpace)) {
          // The message shows both expected and found definitions so a mismatch can be diagnosed
          // from the exception text alone.
          return new RoomOpenHelper.ValidationResult(false, "AdSpace(com.quadalio.core.database.entitys.AdSpace).\n"
                  + " Expected:\n" + _infoAdSpace + "\n"
                  + " Found:\n" + _existingAdSpace);
        }
        final HashMap<String, TableInfo.Column> _columnsAdSequence = new HashMap<String, TableInfo.Column>(14);
        // PRIMARY KEY(sn, spaceId) puts sn first, so sn gets position 1 and spaceId position 2,
        // the reverse of their column order.
        _columnsAdSequence.put("spaceId", new TableInfo.Column("spaceId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSequence.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSequence.put("name", new TableInfo.Column("name", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSequence.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSequence.put("originalFrequency", new TableInfo.Column("originalFrequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSequence.put("sdkType", new TableInfo.Column("sdkType", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSequence.put("sdkName", new TableInfo.Column("sdkName", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSequence.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSequence.put("adId", new TableInfo.Column("adId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSequence.put("renderType", new TableInfo.Column("renderType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSequence.put("sn", new TableInfo.Column("sn", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSequence.put("ratioW", new TableInfo.Column("ratioW", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdSequence.put("ratioH", new TableInfo.Column("ratioH", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Stored as REAL and NOT NULL, matching the CREATE statement exactly; a different affinity
        // would fail validation.
        _columnsAdSequence.put("horizontalMargin", new TableInfo.Column("horizontalMargin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdSequence = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, on-delete action, on-update action, local columns and
        // referenced columns, mirroring ON DELETE CASCADE ON UPDATE NO ACTION.
        _foreignKeysAdSequence.add(new TableInfo.ForeignKey("AdSpace", "CASCADE", "NO ACTION", Arrays.asList("spaceId"), Arrays.asList("spaceId")));
        final HashSet<TableInfo.Index> _indicesAdSequence = new HashSet<TableInfo.Index>(1);
        // Non-unique because many AdSequence rows share one spaceId.
        _indicesAdSequence.add(new TableInfo.Index("index_AdSequence_spaceId", false, Arrays.asList("spaceId")));
        final TableInfo _infoAdSequence = new TableInfo("AdSequence", _columnsAdSequence, _foreignKeysAdSequence, _indicesAdSequence);
        final TableInfo _existingAdSequence = TableInfo.read(_db, "AdSequence");
        if (!_infoAdSequence.equals(_existingAdSequence)) {
          return new RoomOpenHelper.ValidationResult(false, "AdSequence(com.quadalio.core.database.entitys.AdSequence).\n"
                  + " Expected:\n" + _infoAdSequence + "\n"
                  + " Found:\n" + _existingAdSequence);
        }
        final HashMap<String, TableInfo.Column> _columnsBehavior = new HashMap<String, TableInfo.Column>(14);
        // Here the key order follows column order: spaceId at position 1, behaviorId at 2.
        _columnsBehavior.put("spaceId", new TableInfo.Column("spaceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put("behaviorId", new TableInfo.Column("behaviorId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put("singleDayDurationStart", new TableInfo.Column("singleDayDurationStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put("singleDayDurationEnd", new TableInfo.Column("singleDayDurationEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put("enlargeNum", new TableInfo.Column("enlargeNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put("originalEnlargeNum", new TableInfo.Column("originalEnlargeNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put("timeInterval", new TableInfo.Column("timeInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put("lastEffectiveTimestamp", new TableInfo.Column("lastEffectiveTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put("animationState", new TableInfo.Column("animationState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put("redSpotState", new TableInfo.Column("redSpotState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put("text", new TableInfo.Column("text", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put("noAdvertisementTime", new TableInfo.Column("noAdvertisementTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put("animationNum", new TableInfo.Column("animationNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put("animationNumOriginal", new TableInfo.Column("animationNumOriginal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBehavior = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBehavior.add(new TableInfo.ForeignKey("AdSpace", "CASCADE", "NO ACTION", Arrays.asList("spaceId"), Arrays.asList("spaceId")));
        final HashSet<TableInfo.Index> _indicesBehavior = new HashSet<TableInfo.Index>(1);
        _indicesBehavior.add(new TableInfo.Index("index_Behavior_spaceId", false, Arrays.asList("spaceId")));
        final TableInfo _infoBehavior = new TableInfo("Behavior", _columnsBehavior, _foreignKeysBehavior, _indicesBehavior);
        final TableInfo _existingBehavior = TableInfo.read(_db, "Behavior");
        if (!_infoBehavior.equals(_existingBehavior)) {
          return new RoomOpenHelper.ValidationResult(false, "Behavior(com.quadalio.core.database.entitys.Behavior).\n"
                  + " Expected:\n" + _infoBehavior + "\n"
                  + " Found:\n" + _existingBehavior);
        }
        final HashMap<String, TableInfo.Column> _columnsSdkBehaviorActive = new HashMap<String, TableInfo.Column>(6);
        _columnsSdkBehaviorActive.put("spaceId", new TableInfo.Column("spaceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSdkBehaviorActive.put("behaviorId", new TableInfo.Column("behaviorId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // sdkId completes the three-part key at position 3, so one behavior can hold one row per
        // sdkId.
        _columnsSdkBehaviorActive.put("sdkId", new TableInfo.Column("sdkId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSdkBehaviorActive.put("sdkCode", new TableInfo.Column("sdkCode", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSdkBehaviorActive.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSdkBehaviorActive.put("originalNum", new TableInfo.Column("originalNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSdkBehaviorActive = new HashSet<TableInfo.ForeignKey>(1);
        // Both column lists must keep the same order as the CREATE statement, or the sets will not
        // compare equal.
        _foreignKeysSdkBehaviorActive.add(new TableInfo.ForeignKey("Behavior", "CASCADE", "NO ACTION", Arrays.asList("spaceId", "behaviorId"), Arrays.asList("spaceId", "behaviorId")));
        final HashSet<TableInfo.Index> _indicesSdkBehaviorActive = new HashSet<TableInfo.Index>(1);
        // Indexes behaviorId alone, as declared in createAllTables, not the (spaceId, behaviorId)
        // pair the foreign key uses.
        _indicesSdkBehaviorActive.add(new TableInfo.Index("index_SdkBehaviorActive_behaviorId", false, Arrays.asList("behaviorId")));
        final TableInfo _infoSdkBehaviorActive = new TableInfo("SdkBehaviorActive", _columnsSdkBehaviorActive, _foreignKeysSdkBehaviorActive, _indicesSdkBehaviorActive);
        final TableInfo _existingSdkBehaviorActive = TableInfo.read(_db, "SdkBehaviorActive");
        if (!_infoSdkBehaviorActive.equals(_existingSdkBehaviorActive)) {
          return new RoomOpenHelper.ValidationResult(false, "SdkBehaviorActive(com.quadalio.core.database.entitys.SdkBehaviorActive).\n"
                  + " Expected:\n" + _infoSdkBehaviorActive + "\n"
                  + " Found:\n" + _existingSdkBehaviorActive);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "18b5c8dfd27eed703759b86b71540a0f", "c71e1e15162f595bb6c2794f2805584e");
    // The callback is what routes create, upgrade and open events from SQLite into the delegate
    // above; name and context come from the builder's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The configured factory decides which concrete SQLite helper backs the database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist here, so both maps are empty and only the four named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AdSpace","AdSequence","Behavior","SdkBehaviorActive");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block, so this throws on the main thread unless main-thread queries
    // were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferring foreign-key checks is used only from API 21 on; older devices take the path that
    // switches enforcement off instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // SQLite ignores changes to foreign_keys inside a transaction, so on older devices
      // enforcement is switched off before the transaction begins.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Postpones key checks until commit and resets when the transaction ends, so intermediate
        // states between the deletes do not fail.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With enforcement on, this delete cascades through AdSequence, Behavior and
      // SdkBehaviorActive, so the later deletes mostly find empty tables; with it off, each DELETE
      // clears its own table.
      _db.execSQL("DELETE FROM `AdSpace`");
      _db.execSQL("DELETE FROM `AdSequence`");
      _db.execSQL("DELETE FROM `Behavior`");
      _db.execSQL("DELETE FROM `SdkBehaviorActive`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Restores enforcement on older devices whether or not the deletes succeeded.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Copies the write-ahead log into the main file; the cursor is closed at once since only the
      // side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public StrategyDao getStrategyDao() {
    // Fast path without locking once the DAO exists.
    if (_strategyDao != null) {
      return _strategyDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so two threads racing past the first check still create only
        // one DAO.
        if(_strategyDao == null) {
          _strategyDao = new StrategyDao_Impl(this);
        }
        return _strategyDao;
      }
    }
  }
}
