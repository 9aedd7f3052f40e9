/*
 * Opens the app's SQLite database through Room at schema version 2. createOpenHelper builds a
 * RoomOpenHelper delegate that creates, drops and checks the twenty tables, runs the builder's
 * callbacks and sets up change tracking when the database opens. createInvalidationTracker names
 * the same twenty tables so observers hear of writes to them. clearAllTables empties them in one
 * transaction. The nineteen DAOs are each built on first request and shared afterwards. The table
 * lists in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables must be changed together, or a table goes unchecked, untracked or uncleared.
 */
package com.lanrolor.fantasyhouse.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanrolor.fantasyhouse.data.dao.BookDao;
import com.lanrolor.fantasyhouse.data.dao.BookDao_Impl;
import com.lanrolor.fantasyhouse.data.dao.BookGroupDao;
import com.lanrolor.fantasyhouse.data.dao.BookGroupDao_Impl;
import com.lanrolor.fantasyhouse.data.dao.BookSourceDao;
import com.lanrolor.fantasyhouse.data.dao.BookSourceDao_Impl;
import com.lanrolor.fantasyhouse.data.dao.BookSourceQualityDao;
import com.lanrolor.fantasyhouse.data.dao.BookSourceQualityDao_Impl;
import com.lanrolor.fantasyhouse.data.dao.BookChapterDao;
import com.lanrolor.fantasyhouse.data.dao.BookChapterDao_Impl;
import com.lanrolor.fantasyhouse.data.dao.ReplaceRuleDao;
import com.lanrolor.fantasyhouse.data.dao.ReplaceRuleDao_Impl;
import com.lanrolor.fantasyhouse.data.dao.SearchBookDao;
import com.lanrolor.fantasyhouse.data.dao.SearchBookDao_Impl;
import com.lanrolor.fantasyhouse.data.dao.SearchKeywordDao;
import com.lanrolor.fantasyhouse.data.dao.SearchKeywordDao_Impl;
import com.lanrolor.fantasyhouse.data.dao.CookieDao;
import com.lanrolor.fantasyhouse.data.dao.CookieDao_Impl;
import com.lanrolor.fantasyhouse.data.dao.RssSourceDao;
import com.lanrolor.fantasyhouse.data.dao.RssSourceDao_Impl;
import com.lanrolor.fantasyhouse.data.dao.BookmarkDao;
import com.lanrolor.fantasyhouse.data.dao.BookmarkDao_Impl;
import com.lanrolor.fantasyhouse.data.dao.RssArticleDao;
import com.lanrolor.fantasyhouse.data.dao.RssArticleDao_Impl;
import com.lanrolor.fantasyhouse.data.dao.RssStarDao;
import com.lanrolor.fantasyhouse.data.dao.RssStarDao_Impl;
import com.lanrolor.fantasyhouse.data.dao.TxtTocRuleDao;
import com.lanrolor.fantasyhouse.data.dao.TxtTocRuleDao_Impl;
import com.lanrolor.fantasyhouse.data.dao.ReadRecordDao;
import com.lanrolor.fantasyhouse.data.dao.ReadRecordDao_Impl;
import com.lanrolor.fantasyhouse.data.dao.HttpTTSDao;
import com.lanrolor.fantasyhouse.data.dao.HttpTTSDao_Impl;
import com.lanrolor.fantasyhouse.data.dao.CacheDao;
import com.lanrolor.fantasyhouse.data.dao.CacheDao_Impl;
import com.lanrolor.fantasyhouse.data.dao.RuleSubDao;
import com.lanrolor.fantasyhouse.data.dao.RuleSubDao_Impl;
import com.lanrolor.fantasyhouse.data.dao.WebBookmarkDao;
import com.lanrolor.fantasyhouse.data.dao.WebBookmarkDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, written in the style of the generated code (no annotation
 * processor runs). The tables here and their check in onValidateSchema must agree with the
 * entities, and with migration_1_2 for book_source_quality.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the BookDao built by getBookDao and stays null until that first call. The field is
  // volatile, so a thread that reads it as non-null also sees the fully built object.
  private volatile BookDao _bookDao;

  // Set once by getBookGroupDao and null before its first call.
  private volatile BookGroupDao _bookGroupDao;

  // Set once by getBookSourceDao and null before its first call.
  private volatile BookSourceDao _bookSourceDao;

  // Set once by getBookSourceQualityDao and null before its first call.
  private volatile BookSourceQualityDao _bookSourceQualityDao;

  // Set once by getBookChapterDao. CacheDownloader reads and writes chapters through this DAO.
  private volatile BookChapterDao _bookChapterDao;

  // Set once by getReplaceRuleDao and null before its first call.
  private volatile ReplaceRuleDao _replaceRuleDao;

  // Set once by getSearchBookDao and null before its first call.
  private volatile SearchBookDao _searchBookDao;

  // Set once by getSearchKeywordDao and null before its first call.
  private volatile SearchKeywordDao _searchKeywordDao;

  // Set once by getCookieDao and null before its first call.
  private volatile CookieDao _cookieDao;

  // Set once by getRssSourceDao and null before its first call.
  private volatile RssSourceDao _rssSourceDao;

  // Set once by getBookmarkDao and null before its first call.
  private volatile BookmarkDao _bookmarkDao;

  // Set once by getRssArticleDao and null before its first call.
  private volatile RssArticleDao _rssArticleDao;

  // Set once by getRssStarDao and null before its first call.
  private volatile RssStarDao _rssStarDao;

  // Set once by getTxtTocRule and null before its first call.
  private volatile TxtTocRuleDao _txtTocRuleDao;

  // Set once by getReadRecordDao and null before its first call.
  private volatile ReadRecordDao _readRecordDao;

  // Set once by getHttpTTSDao and null before its first call.
  private volatile HttpTTSDao _httpTTSDao;

  // Set once by getCacheDao and null before its first call.
  private volatile CacheDao _cacheDao;

  // Set once by getRuleSubDao and null before its first call.
  private volatile RuleSubDao _ruleSubDao;

  // Set once by getWebBookmarkDao and null before its first call.
  private volatile WebBookmarkDao _webBookmarkDao;

  // Room calls this when the database is built. The helper it returns is the one every connection
  // is opened through, so the delegate below decides how a file is created, migrated, checked and
  // opened.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 is the schema version the file must reach. A file with a lower version goes through
    // the migrations in config, such as migration_1_2, and then through onValidateSchema. The
    // first of the two hash strings after the delegate must equal the one createAllTables writes
    // into room_master_table. Room also accepts the second as a legacy hash when it checks the
    // identity on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Runs for a new database file, and again right after dropAllTables when Room falls back to
      // a destructive migration. Because each statement uses IF NOT EXISTS, a table that is
      // already there is left as it is.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Keyed by bookUrl. An insert that leaves out origin gets 'loc_book'. The backticks let
        // the keyword `group` serve as a column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `books` (`bookUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `origin` TEXT NOT NULL DEFAULT 'loc_book', `coverUrl` TEXT, `customCoverUrl` TEXT, `latestChapterTitle` TEXT, `intro` TEXT, `totalChapterNum` INTEGER NOT NULL, `durChapterIndex` INTEGER NOT NULL, `lastCheckCount` INTEGER NOT NULL, `type` INTEGER NOT NULL, `group` INTEGER NOT NULL, `hide` INTEGER NOT NULL, PRIMARY KEY(`bookUrl`))");
        // `order` and `show` default to 0 and 1, so a row inserted with only groupId and groupName
        // comes out with order 0 and show 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_groups` (`groupId` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `order` INTEGER NOT NULL DEFAULT 0, `show` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`groupId`))");
        // One row per bookSourceUrl. All four columns are NOT NULL, so enabled and weight must be
        // written with every row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_sources` (`bookSourceUrl` TEXT NOT NULL, `bookSourceName` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `weight` INTEGER NOT NULL, PRIMARY KEY(`bookSourceUrl`))");
        // requestState is the only nullable column. The three counters and searchWeight default to
        // 0, so a row written without them starts at 0, and onValidateSchema expects exactly these
        // defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_source_quality` (`bookSourceUrl` TEXT NOT NULL, `host` TEXT NOT NULL, `requestState` INTEGER, `requestElapsedTime` INTEGER NOT NULL, `elapsedTimeWeight` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `searchWeight` INTEGER NOT NULL DEFAULT 0, `transSuccessCount` INTEGER NOT NULL DEFAULT 0, `transFailureCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`bookSourceUrl`))");
        // A non-unique index on host. onValidateSchema expects it under this exact name, so
        // renaming it here alone fails the check.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_source_quality_host` ON `book_source_quality` (`host`)");
        // The key is the pair of url and bookUrl, so one chapter url may appear under several
        // books but only once per book. content stays null until the text is stored, and
        // CacheDownloader relies on that to pick the chapters still to fetch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapters` (`url` TEXT NOT NULL, `bookUrl` TEXT NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT, PRIMARY KEY(`url`, `bookUrl`))");
        // AUTOINCREMENT makes SQLite hand out ids above any id ever used, so the id of a deleted
        // rule is not given to a new one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `replace_rules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `pattern` TEXT NOT NULL, `replacement` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL)");
        // Keyed by bookUrl alone, so the table holds one row per URL however many sources return
        // that book. Unlike books, origin has no default here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `searchBooks` (`bookUrl` TEXT NOT NULL, `origin` TEXT NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `coverUrl` TEXT, `intro` TEXT, `latestChapterTitle` TEXT, PRIMARY KEY(`bookUrl`))");
        // One row per word, so searching the same word again has to update its row rather than add
        // a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_keywords` (`word` TEXT NOT NULL, `usage` INTEGER NOT NULL, `lastUseTime` INTEGER NOT NULL, PRIMARY KEY(`word`))");
        // This table and the other one-column tables below (rssSources, rssArticles,
        // rssReadRecords, rssStars, txtTocRules, readRecord, httpTTS, ruleSubs) hold only their
        // key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cookies` (`url` TEXT NOT NULL, PRIMARY KEY(`url`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rssSources` (`sourceUrl` TEXT NOT NULL, PRIMARY KEY(`sourceUrl`))");
        // Keyed by time, so each bookmark's time value must be unique across all books. All five
        // columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`time` INTEGER NOT NULL, `bookUrl` TEXT NOT NULL, `chapterIndex` INTEGER NOT NULL, `chapterName` TEXT NOT NULL, `bookText` TEXT NOT NULL, PRIMARY KEY(`time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rssArticles` (`link` TEXT NOT NULL, PRIMARY KEY(`link`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rssReadRecords` (`record` TEXT NOT NULL, PRIMARY KEY(`record`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rssStars` (`link` TEXT NOT NULL, PRIMARY KEY(`link`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `txtTocRules` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `readRecord` (`bookName` TEXT NOT NULL, PRIMARY KEY(`bookName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `httpTTS` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by key. value may be null, but deadline is NOT NULL, so every cached row carries
        // one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `caches` (`key` TEXT NOT NULL, `value` TEXT, `deadline` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ruleSubs` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by time, not by url, so the same url can be saved several times under different
        // times.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `web_bookmarks` (`url` TEXT NOT NULL, `title` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`time`))");
        // Room's own bookkeeping table, which holds the schema's identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row. On later opens Room compares this stored hash with
        // the ones passed to RoomOpenHelper and refuses to open on a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '56a77e196756486ac345f384464eed17')");
      }

      // Room calls this when no migration path exists and destructive fallback is allowed. Every
      // table is dropped, the callbacks hear onDestructiveMigration, and Room then runs
      // createAllTables again, so all stored data is lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Dropping book_source_quality also drops its host index, so the index needs no statement
        // of its own.
        _db.execSQL("DROP TABLE IF EXISTS `books`");
        _db.execSQL("DROP TABLE IF EXISTS `book_groups`");
        _db.execSQL("DROP TABLE IF EXISTS `book_sources`");
        _db.execSQL("DROP TABLE IF EXISTS `book_source_quality`");
        _db.execSQL("DROP TABLE IF EXISTS `chapters`");
        _db.execSQL("DROP TABLE IF EXISTS `replace_rules`");
        _db.execSQL("DROP TABLE IF EXISTS `searchBooks`");
        _db.execSQL("DROP TABLE IF EXISTS `search_keywords`");
        _db.execSQL("DROP TABLE IF EXISTS `cookies`");
        _db.execSQL("DROP TABLE IF EXISTS `rssSources`");
        _db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
        _db.execSQL("DROP TABLE IF EXISTS `rssArticles`");
        _db.execSQL("DROP TABLE IF EXISTS `rssReadRecords`");
        _db.execSQL("DROP TABLE IF EXISTS `rssStars`");
        _db.execSQL("DROP TABLE IF EXISTS `txtTocRules`");
        _db.execSQL("DROP TABLE IF EXISTS `readRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `httpTTS`");
        _db.execSQL("DROP TABLE IF EXISTS `caches`");
        _db.execSQL("DROP TABLE IF EXISTS `ruleSubs`");
        _db.execSQL("DROP TABLE IF EXISTS `web_bookmarks`");
        // mCallbacks is the callback list given to Room's builder, and it may be null when none
        // was added, hence this check here and in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs right after createAllTables on a new file, so callbacks see empty tables and can fill
      // them.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open, after Room has checked the identity hash and finished any creation or
      // migration.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // Records the open connection, which RoomDatabase reads when asked whether the database is
        // open.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection before any callback runs, so writes
        // made in those callbacks are tracked like any others.
        internalInitInvalidationTracker(_db);
        // AppDatabase's callback seeds the built-in groups here, on every open.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations such as migration_1_2 and removes Room's full-text sync triggers so
      // a migration can rebuild tables. No table in this schema is full-text.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because no table here needs full-text triggers restored after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // After a migration, Room compares each table's structure as read from SQLite with what the
      // entities expect. The first mismatch ends the check, and Room refuses to open the database,
      // showing the returned message.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // The capacity of 14 matches the number of columns put into the map below.
        final HashMap<String, TableInfo.Column> _columnsBook = new HashMap<String, TableInfo.Column>(14);
        // The arguments are the column name, type affinity, NOT NULL flag, position in the primary
        // key (0 when the column is not part of it), default as SQL text, and where the
        // expectation comes from.
        _columnsBook.put("bookUrl", new TableInfo.Column("bookUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is written as SQL text with its quotes, 'loc_book', just as in the DEFAULT
        // clause of createAllTables.
        _columnsBook.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, "'loc_book'", TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("customCoverUrl", new TableInfo.Column("customCoverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("latestChapterTitle", new TableInfo.Column("latestChapterTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("totalChapterNum", new TableInfo.Column("totalChapterNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("durChapterIndex", new TableInfo.Column("durChapterIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("lastCheckCount", new TableInfo.Column("lastCheckCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("hide", new TableInfo.Column("hide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected on books. Because indices take part in the
        // comparison, an index found on the live table fails the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBook = new TableInfo("books", _columnsBook, _foreignKeysBook, _indicesBook);
        // Reads the live table's columns, foreign keys and indices back from SQLite.
        final TableInfo _existingBook = TableInfo.read(_db, "books");
        if (!_infoBook.equals(_existingBook)) {
          // The message names the table and its entity class and prints the expected and found
          // structures side by side, so a failing migration shows what differs.
          return new RoomOpenHelper.ValidationResult(false, "books(com.lanrolor.fantasyhouse.data.entities.Book).\n"
                  + " Expected:\n" + _infoBook + "\n"
                  + " Found:\n" + _existingBook);
        }
        // The defaults of order and show are the SQL texts "0" and "1", the same as in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsBookGroup = new HashMap<String, TableInfo.Column>(4);
        _columnsBookGroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookGroup.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookGroup.put("order", new TableInfo.Column("order", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookGroup.put("show", new TableInfo.Column("show", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookGroup = new TableInfo("book_groups", _columnsBookGroup, _foreignKeysBookGroup, _indicesBookGroup);
        final TableInfo _existingBookGroup = TableInfo.read(_db, "book_groups");
        if (!_infoBookGroup.equals(_existingBookGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "book_groups(com.lanrolor.fantasyhouse.data.entities.BookGroup).\n"
                  + " Expected:\n" + _infoBookGroup + "\n"
                  + " Found:\n" + _existingBookGroup);
        }
        // Four non-null columns, with bookSourceUrl as the key.
        final HashMap<String, TableInfo.Column> _columnsBookSource = new HashMap<String, TableInfo.Column>(4);
        _columnsBookSource.put("bookSourceUrl", new TableInfo.Column("bookSourceUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSource.put("bookSourceName", new TableInfo.Column("bookSourceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSource.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSource.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookSource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookSource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookSource = new TableInfo("book_sources", _columnsBookSource, _foreignKeysBookSource, _indicesBookSource);
        final TableInfo _existingBookSource = TableInfo.read(_db, "book_sources");
        if (!_infoBookSource.equals(_existingBookSource)) {
          return new RoomOpenHelper.ValidationResult(false, "book_sources(com.lanrolor.fantasyhouse.data.entities.BookSource).\n"
                  + " Expected:\n" + _infoBookSource + "\n"
                  + " Found:\n" + _existingBookSource);
        }
        // Nine columns. requestState is the only one allowed to be null, matching the nullable
        // INTEGER in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsBookSourceQuality = new HashMap<String, TableInfo.Column>(9);
        _columnsBookSourceQuality.put("bookSourceUrl", new TableInfo.Column("bookSourceUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSourceQuality.put("host", new TableInfo.Column("host", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSourceQuality.put("requestState", new TableInfo.Column("requestState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSourceQuality.put("requestElapsedTime", new TableInfo.Column("requestElapsedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSourceQuality.put("elapsedTimeWeight", new TableInfo.Column("elapsedTimeWeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSourceQuality.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These three columns must carry DEFAULT 0 in the live table, so an upgraded
        // book_source_quality only passes if migration_1_2 leaves them so.
        _columnsBookSourceQuality.put("searchWeight", new TableInfo.Column("searchWeight", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSourceQuality.put("transSuccessCount", new TableInfo.Column("transSuccessCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSourceQuality.put("transFailureCount", new TableInfo.Column("transFailureCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookSourceQuality = new HashSet<TableInfo.ForeignKey>(0);
        // Sized for one index, the only one this table has.
        final HashSet<TableInfo.Index> _indicesBookSourceQuality = new HashSet<TableInfo.Index>(1);
        // Expects a non-unique index on host alone, under the same name createAllTables uses.
        _indicesBookSourceQuality.add(new TableInfo.Index("index_book_source_quality_host", false, Arrays.asList("host")));
        final TableInfo _infoBookSourceQuality = new TableInfo("book_source_quality", _columnsBookSourceQuality, _foreignKeysBookSourceQuality, _indicesBookSourceQuality);
        final TableInfo _existingBookSourceQuality = TableInfo.read(_db, "book_source_quality");
        if (!_infoBookSourceQuality.equals(_existingBookSourceQuality)) {
          return new RoomOpenHelper.ValidationResult(false, "book_source_quality(com.lanrolor.fantasyhouse.data.entities.BookSourceQuality).\n"
                  + " Expected:\n" + _infoBookSourceQuality + "\n"
                  + " Found:\n" + _existingBookSourceQuality);
        }
        // Five columns. content is the only nullable one, since an uncached chapter has no text.
        final HashMap<String, TableInfo.Column> _columnsBookChapter = new HashMap<String, TableInfo.Column>(5);
        _columnsBookChapter.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // bookUrl holds key position 2 after url at 1, matching PRIMARY KEY(`url`, `bookUrl`).
        // Swapping the order in either place fails the check.
        _columnsBookChapter.put("bookUrl", new TableInfo.Column("bookUrl", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapter.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapter.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapter.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookChapter = new TableInfo("chapters", _columnsBookChapter, _foreignKeysBookChapter, _indicesBookChapter);
        final TableInfo _existingBookChapter = TableInfo.read(_db, "chapters");
        if (!_infoBookChapter.equals(_existingBookChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "chapters(com.lanrolor.fantasyhouse.data.entities.BookChapter).\n"
                  + " Expected:\n" + _infoBookChapter + "\n"
                  + " Found:\n" + _existingBookChapter);
        }
        // Five non-null columns, with id as the key at position 1.
        final HashMap<String, TableInfo.Column> _columnsReplaceRule = new HashMap<String, TableInfo.Column>(5);
        _columnsReplaceRule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReplaceRule.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReplaceRule.put("pattern", new TableInfo.Column("pattern", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReplaceRule.put("replacement", new TableInfo.Column("replacement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReplaceRule.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReplaceRule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReplaceRule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReplaceRule = new TableInfo("replace_rules", _columnsReplaceRule, _foreignKeysReplaceRule, _indicesReplaceRule);
        final TableInfo _existingReplaceRule = TableInfo.read(_db, "replace_rules");
        if (!_infoReplaceRule.equals(_existingReplaceRule)) {
          return new RoomOpenHelper.ValidationResult(false, "replace_rules(com.lanrolor.fantasyhouse.data.entities.ReplaceRule).\n"
                  + " Expected:\n" + _infoReplaceRule + "\n"
                  + " Found:\n" + _existingReplaceRule);
        }
        // Same column names as the descriptive columns of books, but origin carries no default
        // here.
        final HashMap<String, TableInfo.Column> _columnsSearchBook = new HashMap<String, TableInfo.Column>(7);
        _columnsSearchBook.put("bookUrl", new TableInfo.Column("bookUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBook.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBook.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBook.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBook.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBook.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBook.put("latestChapterTitle", new TableInfo.Column("latestChapterTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchBook = new TableInfo("searchBooks", _columnsSearchBook, _foreignKeysSearchBook, _indicesSearchBook);
        final TableInfo _existingSearchBook = TableInfo.read(_db, "searchBooks");
        if (!_infoSearchBook.equals(_existingSearchBook)) {
          return new RoomOpenHelper.ValidationResult(false, "searchBooks(com.lanrolor.fantasyhouse.data.entities.SearchBook).\n"
                  + " Expected:\n" + _infoSearchBook + "\n"
                  + " Found:\n" + _existingSearchBook);
        }
        // Three non-null columns, keyed by word.
        final HashMap<String, TableInfo.Column> _columnsSearchKeyword = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchKeyword.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchKeyword.put("usage", new TableInfo.Column("usage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchKeyword.put("lastUseTime", new TableInfo.Column("lastUseTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchKeyword = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchKeyword = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchKeyword = new TableInfo("search_keywords", _columnsSearchKeyword, _foreignKeysSearchKeyword, _indicesSearchKeyword);
        final TableInfo _existingSearchKeyword = TableInfo.read(_db, "search_keywords");
        if (!_infoSearchKeyword.equals(_existingSearchKeyword)) {
          return new RoomOpenHelper.ValidationResult(false, "search_keywords(com.lanrolor.fantasyhouse.data.entities.SearchKeyword).\n"
                  + " Expected:\n" + _infoSearchKeyword + "\n"
                  + " Found:\n" + _existingSearchKeyword);
        }
        // cookies and the other one-column tables below expect only their key column. Because the
        // whole column map is compared, a live table with any extra column fails the check.
        final HashMap<String, TableInfo.Column> _columnsCookie = new HashMap<String, TableInfo.Column>(1);
        _columnsCookie.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCookie = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCookie = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCookie = new TableInfo("cookies", _columnsCookie, _foreignKeysCookie, _indicesCookie);
        final TableInfo _existingCookie = TableInfo.read(_db, "cookies");
        if (!_infoCookie.equals(_existingCookie)) {
          return new RoomOpenHelper.ValidationResult(false, "cookies(com.lanrolor.fantasyhouse.data.entities.Cookie).\n"
                  + " Expected:\n" + _infoCookie + "\n"
                  + " Found:\n" + _existingCookie);
        }
        // Expects only the key sourceUrl.
        final HashMap<String, TableInfo.Column> _columnsRssSource = new HashMap<String, TableInfo.Column>(1);
        _columnsRssSource.put("sourceUrl", new TableInfo.Column("sourceUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRssSource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRssSource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRssSource = new TableInfo("rssSources", _columnsRssSource, _foreignKeysRssSource, _indicesRssSource);
        final TableInfo _existingRssSource = TableInfo.read(_db, "rssSources");
        if (!_infoRssSource.equals(_existingRssSource)) {
          return new RoomOpenHelper.ValidationResult(false, "rssSources(com.lanrolor.fantasyhouse.data.entities.RssSource).\n"
                  + " Expected:\n" + _infoRssSource + "\n"
                  + " Found:\n" + _existingRssSource);
        }
        // time is the key. Every column, bookText included, must be non-null.
        final HashMap<String, TableInfo.Column> _columnsBookmark = new HashMap<String, TableInfo.Column>(5);
        _columnsBookmark.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("bookUrl", new TableInfo.Column("bookUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("chapterIndex", new TableInfo.Column("chapterIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("chapterName", new TableInfo.Column("chapterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("bookText", new TableInfo.Column("bookText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmark = new TableInfo("bookmarks", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
        final TableInfo _existingBookmark = TableInfo.read(_db, "bookmarks");
        if (!_infoBookmark.equals(_existingBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmarks(com.lanrolor.fantasyhouse.data.entities.Bookmark).\n"
                  + " Expected:\n" + _infoBookmark + "\n"
                  + " Found:\n" + _existingBookmark);
        }
        // Expects only the key link.
        final HashMap<String, TableInfo.Column> _columnsRssArticle = new HashMap<String, TableInfo.Column>(1);
        _columnsRssArticle.put("link", new TableInfo.Column("link", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRssArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRssArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRssArticle = new TableInfo("rssArticles", _columnsRssArticle, _foreignKeysRssArticle, _indicesRssArticle);
        final TableInfo _existingRssArticle = TableInfo.read(_db, "rssArticles");
        if (!_infoRssArticle.equals(_existingRssArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "rssArticles(com.lanrolor.fantasyhouse.data.entities.RssArticle).\n"
                  + " Expected:\n" + _infoRssArticle + "\n"
                  + " Found:\n" + _existingRssArticle);
        }
        // rssReadRecords has no DAO getter in this class, yet it is still created, checked,
        // tracked and cleared like the others.
        final HashMap<String, TableInfo.Column> _columnsRssReadRecord = new HashMap<String, TableInfo.Column>(1);
        _columnsRssReadRecord.put("record", new TableInfo.Column("record", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRssReadRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRssReadRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRssReadRecord = new TableInfo("rssReadRecords", _columnsRssReadRecord, _foreignKeysRssReadRecord, _indicesRssReadRecord);
        final TableInfo _existingRssReadRecord = TableInfo.read(_db, "rssReadRecords");
        if (!_infoRssReadRecord.equals(_existingRssReadRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "rssReadRecords(com.lanrolor.fantasyhouse.data.entities.RssReadRecord).\n"
                  + " Expected:\n" + _infoRssReadRecord + "\n"
                  + " Found:\n" + _existingRssReadRecord);
        }
        // Expects only the key link, like rssArticles.
        final HashMap<String, TableInfo.Column> _columnsRssStar = new HashMap<String, TableInfo.Column>(1);
        _columnsRssStar.put("link", new TableInfo.Column("link", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRssStar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRssStar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRssStar = new TableInfo("rssStars", _columnsRssStar, _foreignKeysRssStar, _indicesRssStar);
        final TableInfo _existingRssStar = TableInfo.read(_db, "rssStars");
        if (!_infoRssStar.equals(_existingRssStar)) {
          return new RoomOpenHelper.ValidationResult(false, "rssStars(com.lanrolor.fantasyhouse.data.entities.RssStar).\n"
                  + " Expected:\n" + _infoRssStar + "\n"
                  + " Found:\n" + _existingRssStar);
        }
        // txtTocRules is checked here, while its DAO comes from getTxtTocRule.
        final HashMap<String, TableInfo.Column> _columnsTxtTocRule = new HashMap<String, TableInfo.Column>(1);
        _columnsTxtTocRule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTxtTocRule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTxtTocRule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTxtTocRule = new TableInfo("txtTocRules", _columnsTxtTocRule, _foreignKeysTxtTocRule, _indicesTxtTocRule);
        final TableInfo _existingTxtTocRule = TableInfo.read(_db, "txtTocRules");
        if (!_infoTxtTocRule.equals(_existingTxtTocRule)) {
          return new RoomOpenHelper.ValidationResult(false, "txtTocRules(com.lanrolor.fantasyhouse.data.entities.TxtTocRule).\n"
                  + " Expected:\n" + _infoTxtTocRule + "\n"
                  + " Found:\n" + _existingTxtTocRule);
        }
        // Keyed by the text column bookName.
        final HashMap<String, TableInfo.Column> _columnsReadRecord = new HashMap<String, TableInfo.Column>(1);
        _columnsReadRecord.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadRecord = new TableInfo("readRecord", _columnsReadRecord, _foreignKeysReadRecord, _indicesReadRecord);
        final TableInfo _existingReadRecord = TableInfo.read(_db, "readRecord");
        if (!_infoReadRecord.equals(_existingReadRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "readRecord(com.lanrolor.fantasyhouse.data.entities.ReadRecord).\n"
                  + " Expected:\n" + _infoReadRecord + "\n"
                  + " Found:\n" + _existingReadRecord);
        }
        // Expects only the integer key id.
        final HashMap<String, TableInfo.Column> _columnsHttpTTS = new HashMap<String, TableInfo.Column>(1);
        _columnsHttpTTS.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHttpTTS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHttpTTS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHttpTTS = new TableInfo("httpTTS", _columnsHttpTTS, _foreignKeysHttpTTS, _indicesHttpTTS);
        final TableInfo _existingHttpTTS = TableInfo.read(_db, "httpTTS");
        if (!_infoHttpTTS.equals(_existingHttpTTS)) {
          return new RoomOpenHelper.ValidationResult(false, "httpTTS(com.lanrolor.fantasyhouse.data.entities.HttpTTS).\n"
                  + " Expected:\n" + _infoHttpTTS + "\n"
                  + " Found:\n" + _existingHttpTTS);
        }
        // value may be null and deadline may not, as in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCache = new HashMap<String, TableInfo.Column>(3);
        _columnsCache.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCache.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCache.put("deadline", new TableInfo.Column("deadline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCache = new TableInfo("caches", _columnsCache, _foreignKeysCache, _indicesCache);
        final TableInfo _existingCache = TableInfo.read(_db, "caches");
        if (!_infoCache.equals(_existingCache)) {
          return new RoomOpenHelper.ValidationResult(false, "caches(com.lanrolor.fantasyhouse.data.entities.Cache).\n"
                  + " Expected:\n" + _infoCache + "\n"
                  + " Found:\n" + _existingCache);
        }
        // Expects only the integer key id.
        final HashMap<String, TableInfo.Column> _columnsRuleSub = new HashMap<String, TableInfo.Column>(1);
        _columnsRuleSub.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleSub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleSub = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleSub = new TableInfo("ruleSubs", _columnsRuleSub, _foreignKeysRuleSub, _indicesRuleSub);
        final TableInfo _existingRuleSub = TableInfo.read(_db, "ruleSubs");
        if (!_infoRuleSub.equals(_existingRuleSub)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleSubs(com.lanrolor.fantasyhouse.data.entities.RuleSub).\n"
                  + " Expected:\n" + _infoRuleSub + "\n"
                  + " Found:\n" + _existingRuleSub);
        }
        // The order in which columns are put does not matter; only each column's own fields are
        // compared.
        final HashMap<String, TableInfo.Column> _columnsWebBookmark = new HashMap<String, TableInfo.Column>(3);
        _columnsWebBookmark.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebBookmark.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // time is the key at position 1, while url and title carry position 0.
        _columnsWebBookmark.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebBookmark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebBookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebBookmark = new TableInfo("web_bookmarks", _columnsWebBookmark, _foreignKeysWebBookmark, _indicesWebBookmark);
        final TableInfo _existingWebBookmark = TableInfo.read(_db, "web_bookmarks");
        if (!_infoWebBookmark.equals(_existingWebBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "web_bookmarks(com.lanrolor.fantasyhouse.data.entities.WebBookmark).\n"
                  + " Expected:\n" + _infoWebBookmark + "\n"
                  + " Found:\n" + _existingWebBookmark);
        }
        // Reached only when all twenty tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "56a77e196756486ac345f384464eed17", "cfe5176a15e99b26cfdda22a408f4bab");
    // Builds the configuration from the builder's context and database name, with the open
    // callback above attached.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the builder makes the helper that opens the database through the callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Names the tables whose writes make Room re-run observed queries. There are no full-text shadow
  // tables and no views, so both maps stay empty.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would not notify observers when it is written.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "books","book_groups","book_sources","book_source_quality","chapters","replace_rules","searchBooks","search_keywords","cookies","rssSources","bookmarks","rssArticles","rssReadRecords","rssStars","txtTocRules","readRecord","httpTTS","caches","ruleSubs","web_bookmarks");
  }

  // Deletes every row from all twenty tables but keeps their structure.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes run in one transaction, so either all twenty tables are emptied or, if one
      // delete throws, the transaction rolls back and none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `books`");
      _db.execSQL("DELETE FROM `book_groups`");
      _db.execSQL("DELETE FROM `book_sources`");
      _db.execSQL("DELETE FROM `book_source_quality`");
      _db.execSQL("DELETE FROM `chapters`");
      _db.execSQL("DELETE FROM `replace_rules`");
      _db.execSQL("DELETE FROM `searchBooks`");
      _db.execSQL("DELETE FROM `search_keywords`");
      _db.execSQL("DELETE FROM `cookies`");
      _db.execSQL("DELETE FROM `rssSources`");
      _db.execSQL("DELETE FROM `bookmarks`");
      _db.execSQL("DELETE FROM `rssArticles`");
      _db.execSQL("DELETE FROM `rssReadRecords`");
      _db.execSQL("DELETE FROM `rssStars`");
      _db.execSQL("DELETE FROM `txtTocRules`");
      _db.execSQL("DELETE FROM `readRecord`");
      _db.execSQL("DELETE FROM `httpTTS`");
      _db.execSQL("DELETE FROM `caches`");
      _db.execSQL("DELETE FROM `ruleSubs`");
      _db.execSQL("DELETE FROM `web_bookmarks`");
      // Marks the transaction as successful only after the last delete has run.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case, committing only if it was marked successful.
      super.endTransaction();
      // Moves the write-ahead log into the main file, so VACUUM works on the file that now holds
      // the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this step is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // All nineteen DAO getters work the same way. A read without the lock returns the instance once
  // it exists. On first use the lock is taken and the field checked again, so two threads racing
  // here still build only one BookDao.
  @Override
  public BookDao getBookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      // Locks on the database object, which all nineteen getters share, so first-time builds of
      // different DAOs wait for one another.
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO between the
        // first check and taking the lock.
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  // The same double-checked pattern, for BookGroupDao.
  @Override
  public BookGroupDao getBookGroupDao() {
    if (_bookGroupDao != null) {
      return _bookGroupDao;
    } else {
      synchronized(this) {
        if(_bookGroupDao == null) {
          _bookGroupDao = new BookGroupDao_Impl(this);
        }
        return _bookGroupDao;
      }
    }
  }

  // The same pattern, for BookSourceDao.
  @Override
  public BookSourceDao getBookSourceDao() {
    if (_bookSourceDao != null) {
      return _bookSourceDao;
    } else {
      synchronized(this) {
        if(_bookSourceDao == null) {
          _bookSourceDao = new BookSourceDao_Impl(this);
        }
        return _bookSourceDao;
      }
    }
  }

  // The same pattern, for BookSourceQualityDao.
  @Override
  public BookSourceQualityDao getBookSourceQualityDao() {
    if (_bookSourceQualityDao != null) {
      return _bookSourceQualityDao;
    } else {
      synchronized(this) {
        if(_bookSourceQualityDao == null) {
          _bookSourceQualityDao = new BookSourceQualityDao_Impl(this);
        }
        return _bookSourceQualityDao;
      }
    }
  }

  // The same pattern, for BookChapterDao, which CacheDownloader calls from IO threads.
  @Override
  public BookChapterDao getBookChapterDao() {
    if (_bookChapterDao != null) {
      return _bookChapterDao;
    } else {
      synchronized(this) {
        if(_bookChapterDao == null) {
          _bookChapterDao = new BookChapterDao_Impl(this);
        }
        return _bookChapterDao;
      }
    }
  }

  // The same pattern, for ReplaceRuleDao.
  @Override
  public ReplaceRuleDao getReplaceRuleDao() {
    if (_replaceRuleDao != null) {
      return _replaceRuleDao;
    } else {
      synchronized(this) {
        if(_replaceRuleDao == null) {
          _replaceRuleDao = new ReplaceRuleDao_Impl(this);
        }
        return _replaceRuleDao;
      }
    }
  }

  // The same pattern, for SearchBookDao.
  @Override
  public SearchBookDao getSearchBookDao() {
    if (_searchBookDao != null) {
      return _searchBookDao;
    } else {
      synchronized(this) {
        if(_searchBookDao == null) {
          _searchBookDao = new SearchBookDao_Impl(this);
        }
        return _searchBookDao;
      }
    }
  }

  // The same pattern, for SearchKeywordDao.
  @Override
  public SearchKeywordDao getSearchKeywordDao() {
    if (_searchKeywordDao != null) {
      return _searchKeywordDao;
    } else {
      synchronized(this) {
        if(_searchKeywordDao == null) {
          _searchKeywordDao = new SearchKeywordDao_Impl(this);
        }
        return _searchKeywordDao;
      }
    }
  }

  // The same pattern, for CookieDao.
  @Override
  public CookieDao getCookieDao() {
    if (_cookieDao != null) {
      return _cookieDao;
    } else {
      synchronized(this) {
        if(_cookieDao == null) {
          _cookieDao = new CookieDao_Impl(this);
        }
        return _cookieDao;
      }
    }
  }

  // The same pattern, for RssSourceDao.
  @Override
  public RssSourceDao getRssSourceDao() {
    if (_rssSourceDao != null) {
      return _rssSourceDao;
    } else {
      synchronized(this) {
        if(_rssSourceDao == null) {
          _rssSourceDao = new RssSourceDao_Impl(this);
        }
        return _rssSourceDao;
      }
    }
  }

  // The same pattern, for BookmarkDao.
  @Override
  public BookmarkDao getBookmarkDao() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  // The same pattern, for RssArticleDao.
  @Override
  public RssArticleDao getRssArticleDao() {
    if (_rssArticleDao != null) {
      return _rssArticleDao;
    } else {
      synchronized(this) {
        if(_rssArticleDao == null) {
          _rssArticleDao = new RssArticleDao_Impl(this);
        }
        return _rssArticleDao;
      }
    }
  }

  // The same pattern, for RssStarDao.
  @Override
  public RssStarDao getRssStarDao() {
    if (_rssStarDao != null) {
      return _rssStarDao;
    } else {
      synchronized(this) {
        if(_rssStarDao == null) {
          _rssStarDao = new RssStarDao_Impl(this);
        }
        return _rssStarDao;
      }
    }
  }

  // The same pattern, for the TxtTocRuleDao kept in _txtTocRuleDao.
  @Override
  public TxtTocRuleDao getTxtTocRule() {
    if (_txtTocRuleDao != null) {
      return _txtTocRuleDao;
    } else {
      synchronized(this) {
        if(_txtTocRuleDao == null) {
          _txtTocRuleDao = new TxtTocRuleDao_Impl(this);
        }
        return _txtTocRuleDao;
      }
    }
  }

  // The same pattern, for ReadRecordDao.
  @Override
  public ReadRecordDao getReadRecordDao() {
    if (_readRecordDao != null) {
      return _readRecordDao;
    } else {
      synchronized(this) {
        if(_readRecordDao == null) {
          _readRecordDao = new ReadRecordDao_Impl(this);
        }
        return _readRecordDao;
      }
    }
  }

  // The same pattern, for HttpTTSDao.
  @Override
  public HttpTTSDao getHttpTTSDao() {
    if (_httpTTSDao != null) {
      return _httpTTSDao;
    } else {
      synchronized(this) {
        if(_httpTTSDao == null) {
          _httpTTSDao = new HttpTTSDao_Impl(this);
        }
        return _httpTTSDao;
      }
    }
  }

  // The same pattern, for CacheDao.
  @Override
  public CacheDao getCacheDao() {
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized(this) {
        if(_cacheDao == null) {
          _cacheDao = new CacheDao_Impl(this);
        }
        return _cacheDao;
      }
    }
  }

  // The same pattern, for RuleSubDao.
  @Override
  public RuleSubDao getRuleSubDao() {
    if (_ruleSubDao != null) {
      return _ruleSubDao;
    } else {
      synchronized(this) {
        if(_ruleSubDao == null) {
          _ruleSubDao = new RuleSubDao_Impl(this);
        }
        return _ruleSubDao;
      }
    }
  }

  // The same pattern, for WebBookmarkDao, the last of the nineteen.
  @Override
  public WebBookmarkDao getWebBookmarkDao() {
    if (_webBookmarkDao != null) {
      return _webBookmarkDao;
    } else {
      synchronized(this) {
        if(_webBookmarkDao == null) {
          _webBookmarkDao = new WebBookmarkDao_Impl(this);
        }
        return _webBookmarkDao;
      }
    }
  }
}
