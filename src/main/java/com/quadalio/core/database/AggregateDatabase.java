package com.quadalio.core.database;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.quadalio.core.database.dao.StrategyDao;

/**
 * 广告策略数据库: AdSpace, AdSequence, Behavior, SdkBehaviorActive 四张表, 版本 6
 * <p>
 * No annotation processor runs: the checked-in AggregateDatabase_Impl and StrategyDao_Impl are
 * the generated code, and Room finds the _Impl class by name.
 */
public abstract class AggregateDatabase extends RoomDatabase {
    private static final String DB_NAME = "aggregate_ad.db";

    public abstract StrategyDao getStrategyDao();

    public static AggregateDatabase createDatabase(Application application) {
        return Room.databaseBuilder(application, AggregateDatabase.class, DB_NAME).build();
    }
}
