/*
 * Defines the Room database holding books, sources, rules, RSS data and caches, and builds it
 * through createDatabase. Room generates the concrete class behind the abstract getters, so
 * callers take one AppDatabase and reach each table through its DAO. When an existing version 1
 * file is opened, migration_1_2 adds the source quality table; a version change with no registered
 * migration path deletes and recreates the data instead. Every time the database is opened,
 * dbCallback makes sure four built-in book groups with negative ids exist.
 */
package com.lanrolor.fantasyhouse.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lanrolor.fantasyhouse.data.dao.BookChapterDao
import com.lanrolor.fantasyhouse.data.dao.BookDao
import com.lanrolor.fantasyhouse.data.dao.BookGroupDao
import com.lanrolor.fantasyhouse.data.dao.BookSourceDao
import com.lanrolor.fantasyhouse.data.dao.BookSourceQualityDao
import com.lanrolor.fantasyhouse.data.dao.BookmarkDao
import com.lanrolor.fantasyhouse.data.dao.CacheDao
import com.lanrolor.fantasyhouse.data.dao.CookieDao
import com.lanrolor.fantasyhouse.data.dao.HttpTTSDao
import com.lanrolor.fantasyhouse.data.dao.ReadRecordDao
import com.lanrolor.fantasyhouse.data.dao.ReplaceRuleDao
import com.lanrolor.fantasyhouse.data.dao.RssArticleDao
import com.lanrolor.fantasyhouse.data.dao.RssSourceDao
import com.lanrolor.fantasyhouse.data.dao.RssStarDao
import com.lanrolor.fantasyhouse.data.dao.RuleSubDao
import com.lanrolor.fantasyhouse.data.dao.SearchBookDao
import com.lanrolor.fantasyhouse.data.dao.SearchKeywordDao
import com.lanrolor.fantasyhouse.data.dao.TxtTocRuleDao
import com.lanrolor.fantasyhouse.data.dao.WebBookmarkDao
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.data.entities.BookChapter
import com.lanrolor.fantasyhouse.data.entities.BookGroup
import com.lanrolor.fantasyhouse.data.entities.BookSource
import com.lanrolor.fantasyhouse.data.entities.BookSourceQuality
import com.lanrolor.fantasyhouse.data.entities.Bookmark
import com.lanrolor.fantasyhouse.data.entities.Cache
import com.lanrolor.fantasyhouse.data.entities.Cookie
import com.lanrolor.fantasyhouse.data.entities.HttpTTS
import com.lanrolor.fantasyhouse.data.entities.ReadRecord
import com.lanrolor.fantasyhouse.data.entities.ReplaceRule
import com.lanrolor.fantasyhouse.data.entities.RssArticle
import com.lanrolor.fantasyhouse.data.entities.RssReadRecord
import com.lanrolor.fantasyhouse.data.entities.RssSource
import com.lanrolor.fantasyhouse.data.entities.RssStar
import com.lanrolor.fantasyhouse.data.entities.RuleSub
import com.lanrolor.fantasyhouse.data.entities.SearchBook
import com.lanrolor.fantasyhouse.data.entities.SearchKeyword
import com.lanrolor.fantasyhouse.data.entities.TxtTocRule
import com.lanrolor.fantasyhouse.data.entities.WebBookmark

/**
 * Any change to an entity's columns needs the version raised, plus a matching Migration if
 * existing data must survive. With exportSchema true, Room writes each version's schema to a JSON
 * file at build time.
 */
@Database(
    entities = [
        Book::class,
        BookGroup::class,
        BookSource::class,
        BookSourceQuality::class,
        BookChapter::class,
        ReplaceRule::class,
        SearchBook::class,
        SearchKeyword::class,
        Cookie::class,
        RssSource::class,
        Bookmark::class,
        RssArticle::class,
        RssReadRecord::class,
        RssStar::class,
        TxtTocRule::class,
        ReadRecord::class,
        HttpTTS::class,
        Cache::class,
        RuleSub::class,
        WebBookmark::class,
    ],
    version = 2,
    exportSchema = true
)
/**
 * Each abstract getter below is implemented by Room and returns the DAO for one or more of the
 * listed tables.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun getBookDao(): BookDao

    abstract fun getBookGroupDao(): BookGroupDao

    abstract fun getBookSourceDao(): BookSourceDao

    abstract fun getBookSourceQualityDao(): BookSourceQualityDao

    abstract fun getBookChapterDao(): BookChapterDao

    abstract fun getReplaceRuleDao(): ReplaceRuleDao

    abstract fun getSearchBookDao(): SearchBookDao

    abstract fun getSearchKeywordDao(): SearchKeywordDao

    abstract fun getCookieDao(): CookieDao

    abstract fun getRssSourceDao(): RssSourceDao

    abstract fun getBookmarkDao(): BookmarkDao

    abstract fun getRssArticleDao(): RssArticleDao

    abstract fun getRssStarDao(): RssStarDao

    abstract fun getTxtTocRule(): TxtTocRuleDao

    abstract fun getReadRecordDao(): ReadRecordDao

    abstract fun getHttpTTSDao(): HttpTTSDao

    abstract fun getCacheDao(): CacheDao

    abstract fun getRuleSubDao(): RuleSubDao

    abstract fun getWebBookmarkDao(): WebBookmarkDao

    companion object {

        // DATABASE_NAME, change this if you want to start from scratch
        private const val DATABASE_NAME = "fantasyhouse.db"

        /**
         * The table and its defaults must match what Room derives from BookSourceQuality, because
         * Room checks the migrated schema and throws when they differ. IF NOT EXISTS keeps a
         * repeated run harmless.
         */
        private val migration_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS `book_source_quality` (`bookSourceUrl` TEXT NOT NULL, `host` TEXT NOT NULL, `requestState` INTEGER, `requestElapsedTime` INTEGER NOT NULL, `elapsedTimeWeight` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `searchWeight` INTEGER NOT NULL DEFAULT 0, `transSuccessCount` INTEGER NOT NULL DEFAULT 0, `transFailureCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`bookSourceUrl`))"""
                )
                // The host index serves the host branch of BookSourceQualityDao.isExist.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_book_source_quality_host` ON `book_source_quality` (`host`)")
            }
        }

        /**
         * Room calls onOpen on every open, including right after onCreate on a fresh install. So
         * these inserts must stay idempotent.
         */
        private val dbCallback = object : Callback() {
            override fun onOpen(db: SupportSQLiteDatabase) {
                // Each insert-select adds its row only when that groupId is missing. Reopening
                // therefore never duplicates a group or overwrites one already stored. The order
                // values -10 to -7 keep the four built-in groups in this sequence among
                // themselves.
                db.execSQL(
                    """insert into book_groups(groupId, groupName, 'order', show) select -1, '全部', -10, 1
                    where not exists (select * from book_groups where groupId = -1)"""
                )
                db.execSQL(
                    """insert into book_groups(groupId, groupName, 'order', show) select -2, '本地', -9, 1
                    where not exists (select * from book_groups where groupId = -2)"""
                )
                db.execSQL(
                    """insert into book_groups(groupId, groupName, 'order', show) select -3, '音频', -8, 1
                    where not exists (select * from book_groups where groupId = -3)"""
                )
                db.execSQL(
                    """insert into book_groups(groupId, groupName, 'order', show) select -4, '未分组', -7, 1
                    where not exists (select * from book_groups where groupId = -4)"""
                )
            }

            // Nothing is needed here, because the default groups come from onOpen, which also runs
            // after creation.
            override fun onCreate(db: SupportSQLiteDatabase) {
            }
        }

        /**
         * Each call builds a new instance over the same file. Registered migrations are tried
         * first, and destructive recreation applies only when no migration path exists.
         * allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
         */
        fun createDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .addMigrations(migration_1_2)
                .allowMainThreadQueries()
                .addCallback(dbCallback)
                .build()
        }
    }

}
