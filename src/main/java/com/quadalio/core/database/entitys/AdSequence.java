/*
 * Room row for one step in an ad space's ordered rotation, identified by its sn within its space.
 * It belongs to an AdSpace and is deleted with it. createFromJson turns one server JSON object
 * into a row, taking sn, spaceId and typeId from the caller. md5 folds every column into one
 * digest string.
 */
package com.quadalio.core.database.entitys;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.quadalio.common.utils.Md5sUtils;

import org.json.JSONObject;

/**
 * The composite key means an sn may repeat across spaces but not within one. The spaceId index
 * serves the foreign-key lookups, and inserting a row whose spaceId has no AdSpace row fails.
 */
@Entity(
        tableName = "AdSequence",
        primaryKeys = {"sn", "spaceId"},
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
public class AdSequence {
    // 广告位id
    public int spaceId;
    // 广告位类型id
    public int typeId;
    // 投放名称
    @ColumnInfo(defaultValue = "")
    public String name;
    // 剩余展示次数
    public int frequency;
    // 初始展示次数
    public int originalFrequency;
    // 当前广告渠道
    @ColumnInfo(defaultValue = "")
    public String sdkType;
    // sdk名称
    @ColumnInfo(defaultValue = "")
    public String sdkName;
    // appId
    @ColumnInfo(defaultValue = "")
    public String appId;
    // 广告id
    @ColumnInfo(defaultValue = "")
    public String adId;
    // 渲染方式
    public int renderType;
    // 轮询序号
    public int sn;

    // 广告位宽
    public int ratioW;
    // 广告位高
    public int ratioH;
    // 广告位距左右边距
    public float horizontalMargin;

    // Null input returns null. JSON names differ from the fields: adName becomes name, sdkCode
    // becomes sdkType, lengthRatio becomes ratioH and widthRatio becomes ratioW. A missing key
    // leaves "" or 0.
    public static AdSequence createFromJson(JSONObject sequenceJson, int sn, int spaceId, int typeId) {
        if (null == sequenceJson) {
            return null;
        }
        String adName = sequenceJson.optString("adName", "");
        String sdkType = sequenceJson.optString("sdkCode", "");
        String sdkName =  sequenceJson.optString("sdkName", "");
        String appId = sequenceJson.optString("appId", "");
        String adId = sequenceJson.optString("adId", "");
        // A missing frequency gives 0, which StrategyDao.executableSequence then leaves out.
        int frequency = sequenceJson.optInt("frequency", 0);
        int renderType = sequenceJson.optInt("renderType", 0);
        int ratioH = sequenceJson.optInt("lengthRatio", 0);
        int ratioW = sequenceJson.optInt("widthRatio", 0);

        // optDouble returns a double that is narrowed to float here; a missing key gives 0.0f.
        float margin = (float) sequenceJson.optDouble("horizontalMargin", 0);

        AdSequence mSequence = new AdSequence();
        mSequence.adId = adId;
        mSequence.appId = appId;
        mSequence.spaceId = spaceId;
        mSequence.name = adName;
        mSequence.sdkType = sdkType;
        mSequence.sdkName = sdkName;
        mSequence.renderType = renderType;
        mSequence.sn = sn;
        mSequence.frequency = frequency;
        // The same starting count goes into both fields, so frequency can be updated later while
        // originalFrequency keeps the value first read.
        mSequence.originalFrequency = frequency;
        mSequence.typeId = typeId;
        mSequence.ratioW = ratioW;
        mSequence.ratioH = ratioH;
        mSequence.horizontalMargin = margin;
        return mSequence;
    }

    public String md5() {
        // Fields are joined in this fixed order with no separator, so the digest depends only on
        // the joined text. For example, spaceId 1 with typeId 23 and spaceId 12 with typeId 3 both
        // start "123". A null string appends "null".
        StringBuilder md5Source = new StringBuilder();
        md5Source.append(spaceId);
        md5Source.append(typeId);
        md5Source.append(name);
        md5Source.append(frequency);
        md5Source.append(originalFrequency);
        md5Source.append(sdkType);
        md5Source.append(sdkName);
        md5Source.append(appId);
        md5Source.append(adId);
        md5Source.append(renderType);
        md5Source.append(sn);
        md5Source.append(ratioW);
        md5Source.append(ratioH);
        // A float appends through String.valueOf, so a margin of 0 contributes "0.0".
        md5Source.append(horizontalMargin);
        return Md5sUtils.hash(md5Source.toString());
    }

    @Override
    public String toString() {
        return "AdSequence{" +
                "spaceId=" + spaceId +
                ", typeId=" + typeId +
                ", name='" + name + '\'' +
                ", frequency=" + frequency +
                ", originalFrequency=" + originalFrequency +
                ", sdkType='" + sdkType + '\'' +
                ", sdkName='" + sdkName + '\'' +
                ", appId='" + appId + '\'' +
                ", adId='" + adId + '\'' +
                ", renderType=" + renderType +
                ", sn=" + sn +
                ", ratioW=" + ratioW +
                ", ratioH=" + ratioH +
                ", horizontalMargin=" + horizontalMargin +
                '}';
    }
}
