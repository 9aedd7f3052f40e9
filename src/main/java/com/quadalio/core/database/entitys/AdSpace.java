/*
 * Room row for one ad space and its display settings, keyed by spaceId and the parent of
 * AdSequence and Behavior rows. createFromJson fills the configuration fields from server JSON.
 * md5 fingerprints a subset of the columns.
 */
package com.quadalio.core.database.entitys;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

import com.quadalio.common.utils.Md5sUtils;

import org.json.JSONObject;

/**
 * spaceId is both the primary key and a unique index, so no two spaces share an id.
 */
@Entity(
        primaryKeys = {"spaceId"},
        indices = @Index(value = "spaceId", unique = true),
        tableName = "AdSpace"
)
public class AdSpace {
    // 广告位id
    public int spaceId;
    // 广告位名称
    @ColumnInfo(defaultValue = "")
    public String spaceName;
    // 广告类型id
    public int typeId;
    // 广告类型名称
    @ColumnInfo(defaultValue = "")
    public String typeName;
    // 展示间隔
    public int showInterval;
    // 关闭点击率
    public int closeTouchClickRate;
    // 本地上次展示广告的时间
    public long lastExposureDate;
    // 展示时长
    public int displayDuration;
    // 页面间隔
    public int pageInterval;
    // 滑动 Banner 点击状态
    public int slideClickState;

    // Null input returns null. positionId maps to spaceId, positionName to spaceName and
    // timeInterval to showInterval. closeTouchClickRate, lastExposureDate and slideClickState are
    // not read and stay 0.
    public static AdSpace createFromJson(JSONObject adSpaceJson) {
        if (null == adSpaceJson) {
            return null;
        }
        // A missing positionId gives 0, so two such spaces in one insert collide on primary key 0
        // and the insert aborts.
        int spaceId = adSpaceJson.optInt("positionId", 0);
        int typeId = adSpaceJson.optInt("typeId", 0);
        int showInterval = adSpaceJson.optInt("timeInterval", 0);
        String spaceName = adSpaceJson.optString("positionName", "");
        String typeName = adSpaceJson.optString("typeName", "");
        int displayDuration = adSpaceJson.optInt("displayDuration", 0);
        int pageInterval = adSpaceJson.optInt("pageInterval", 0);

        AdSpace mAdSpace = new AdSpace();
        mAdSpace.typeId = typeId;
        mAdSpace.typeName = typeName;
        mAdSpace.spaceId = spaceId;
        mAdSpace.showInterval = showInterval;
        mAdSpace.spaceName = spaceName;
        mAdSpace.displayDuration = displayDuration;
        mAdSpace.pageInterval = pageInterval;
        return mAdSpace;
    }

    // Digests spaceId, typeId, lastExposureDate, showInterval, spaceName, typeName,
    // displayDuration and pageInterval in that order with no separators. closeTouchClickRate and
    // slideClickState are left out, so changing them does not change the result.
    public String md5() {
        StringBuilder md5Source = new StringBuilder();
        md5Source.append(spaceId);
        md5Source.append(typeId);
        md5Source.append(lastExposureDate);
        md5Source.append(showInterval);
        md5Source.append(spaceName);
        md5Source.append(typeName);
        md5Source.append(displayDuration);
        md5Source.append(pageInterval);
        return Md5sUtils.hash(md5Source.toString());
    }

    @NonNull
    @Override
    public String toString() {
        return "AdSpace{" +
                "spaceId=" + spaceId +
                ", spaceName='" + spaceName + '\'' +
                ", typeId=" + typeId +
                ", typeName='" + typeName + '\'' +
                ", showInterval=" + showInterval +
                ", lastExposureDate=" + lastExposureDate +
                ", displayDuration=" + displayDuration +
                ", pageInterval=" + pageInterval +
                '}';
    }
}
