/*
 * Room row for one behavior configuration of an ad space, keyed by spaceId and behaviorId. It is a
 * child of AdSpace, cascade-deleted with it, and the parent of SdkBehaviorActive rows.
 * createFromJson reads the settings from JSON, with both ids supplied by the caller.
 */
package com.quadalio.core.database.entitys;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import org.json.JSONObject;

@Entity(
        tableName = "Behavior",
        primaryKeys = {"spaceId", "behaviorId"},
        indices = @Index("spaceId"),
        foreignKeys = {
                @ForeignKey(
                        entity = AdSpace.class, // 关联类型
                        parentColumns = "spaceId", // 关联父类字段 - 被引用
                        childColumns = "spaceId", // 关联本类字段 - 引用者
                        onDelete = ForeignKey.CASCADE // 级联删除
                )
        }
)
public class Behavior {
    // 广告位id
    public int spaceId;
    // 行为id
    public int behaviorId;
    // 红点-状态
    public int redSpotState;
    // 动画-状态
    public int animationState;
    // 动画次数
    public int animationNum;
    // 上次有效展示的时间戳
    public long lastEffectiveTimestamp;
    // 无广告时间
    public int noAdvertisementTime;

    // 放大次数
    public int enlargeNum;
    // Holds the enlargeNum value as first read, so enlargeNum can change while this start value
    // stays.
    public int originalEnlargeNum;

    // 时间间隔
    public int timeInterval;
    // 单日行为期间开始
    public int singleDayDurationStart;
    // 单日行为期间结束
    public int singleDayDurationEnd;
    // 初始动画次数
    public int animationNumOriginal;

    // 文案
    @ColumnInfo(defaultValue = "")
    public String text;

    /**
     * 将行为配置 json 转换为 Entity
     * @param behaviorJson json
     * @param spaceId 广告位id
     * @param behaviorId 行为id
     * @return Behavior
     */
    public static Behavior createFromJson(JSONObject behaviorJson, int spaceId, int behaviorId) {
        // There is no null check, so a null behaviorJson throws NullPointerException at the first
        // optInt call.
        Behavior mBehavior = new Behavior();
        mBehavior.spaceId = spaceId;
        mBehavior.behaviorId = behaviorId;

        mBehavior.singleDayDurationStart = behaviorJson.optInt("singleDayDurationStart", 0);
        mBehavior.singleDayDurationEnd = behaviorJson.optInt("singleDayDurationEnd", 0);
        // The chained assignment gives both fields the same value; for example, "enlargeNum": 5
        // sets enlargeNum and originalEnlargeNum to 5.
        mBehavior.originalEnlargeNum = mBehavior.enlargeNum = behaviorJson.optInt("enlargeNum", 0);
        mBehavior.timeInterval = behaviorJson.optInt("timeInterval", 0);
        mBehavior.animationState = behaviorJson.optInt("animationState", 0);
        mBehavior.redSpotState = behaviorJson.optInt("redSpotState", 0);
        mBehavior.text = behaviorJson.optString("text", "");
        mBehavior.noAdvertisementTime = behaviorJson.optInt("noAdvertisementTime", 0);
        // The one-argument optInt returns 0 when the key is missing or not numeric.
        // lastEffectiveTimestamp is never set here and stays 0.
        mBehavior.animationNumOriginal = mBehavior.animationNum = behaviorJson.optInt("animationNum");
        return mBehavior;
    }
}
