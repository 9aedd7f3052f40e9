/*
 * Room row holding a per-SDK count for one behavior of one ad space. Its composite foreign key on
 * spaceId and behaviorId makes it cascade-delete with its Behavior, and so with that Behavior's
 * AdSpace. createFromJson sets num and originalNum to the same JSON value.
 */
package com.quadalio.core.database.entitys;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import org.json.JSONObject;

/**
 * Only behaviorId gets its own index; the foreign key spans spaceId and behaviorId, both also in
 * the primary key.
 */
@Entity(
        tableName = "SdkBehaviorActive",
        primaryKeys = {"spaceId", "behaviorId", "sdkId"},
        indices = @Index(value = "behaviorId"),
        foreignKeys = {
                @ForeignKey(
                        entity = Behavior.class, // 关联类型
                        parentColumns = {"spaceId", "behaviorId"}, // 关联父类字段 - 被引用
                        childColumns = {"spaceId", "behaviorId"}, // 关联本类字段 - 引用者
                        onDelete = ForeignKey.CASCADE // 级联删除
                )
        }
)
public class SdkBehaviorActive {
    // 广告位id
    public int spaceId;
    // 行为id
    public int behaviorId;
    // Part of the primary key: a missing sdkId in JSON gives 0, so two such entries under one
    // behavior collide on insert.
    public int sdkId;
    // 当前sdk的 sdk code
    @ColumnInfo(defaultValue = "")
    public String sdkCode;
    // sdk可操作的次数
    public int num;
    // 记录初始次数
    public int originalNum;

    /**
     * 广告位当前广告渠道的行为配置
     * @param sdkBehaviorJson json
     * @param spaceId 广告位id
     * @param behaviorId 行为id
     * @return SdkBehaviorActive
     */
    public static SdkBehaviorActive createFromJson(JSONObject sdkBehaviorJson, int spaceId, int behaviorId) {
        // There is no null check, so null JSON throws NullPointerException at the first optInt.
        SdkBehaviorActive mSdkBehaviorActive = new SdkBehaviorActive();
        mSdkBehaviorActive.behaviorId = behaviorId;
        mSdkBehaviorActive.spaceId = spaceId;
        mSdkBehaviorActive.sdkId = sdkBehaviorJson.optInt("sdkId", 0);
        mSdkBehaviorActive.sdkCode = sdkBehaviorJson.optString("sdkCode", "");
        // Both counts start equal, so num can change while originalNum keeps the value first read.
        mSdkBehaviorActive.originalNum = mSdkBehaviorActive.num = sdkBehaviorJson.optInt("num", 0);
        return mSdkBehaviorActive;
    }
}
