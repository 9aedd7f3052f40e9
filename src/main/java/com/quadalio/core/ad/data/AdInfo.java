package com.quadalio.core.ad.data;

import androidx.annotation.NonNull;

/**
 * Read-only description of one ad (provider, type, space, ids, ecpm) passed to app listeners.
 * Every field is final and set only by the constructor.
 */
public class AdInfo {

    /**
     * 广告提供商
     */
    private final String sdkType;
    private final int adType;

    private final String sdkTypeName;
    private final String adTypeName;
    private final int adSpaceId;
    private final String adSpaceName;
    private final String appId;
    private final String adId;
    /**
     * Stored exactly as given, with no range check.
     */
    private final double ecpm;


    /**
     * Several String parameters sit next to each other (sdkType and sdkTypeName; adSpaceName,
     * appId and adId), so swapping them still compiles. The parameter order also differs from the
     * field order.
     */
    public AdInfo(String sdkType, String sdkTypeName, int adType, String adTypeName, int adSpaceId, String adSpaceName, String appId, String adId, double ecpm) {
        this.sdkType = sdkType;
        this.adType = adType;
        this.sdkTypeName = sdkTypeName;
        this.adTypeName = adTypeName;
        this.adSpaceId = adSpaceId;
        this.adSpaceName = adSpaceName;
        this.appId = appId;
        this.adId = adId;
        this.ecpm = ecpm;
    }

    public String getAdId() {
        return adId;
    }

    public int getAdSpaceId() {
        return adSpaceId;
    }

    public String getAdSpaceName() {
        return adSpaceName;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public String getAppId() {
        return appId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getSdkType() {
        return sdkType;
    }

    public String getSdkTypeName() {
        return sdkTypeName;
    }

    @Override
    @NonNull
    public String toString() {
        return "AdInfo{" +
                "sdkType='" + sdkType + '\'' +
                ", sdkTypeName='" + sdkTypeName + '\'' +
                ", adType=" + adType +
                ", adTypeName='" + adTypeName + '\'' +
                ", adSpaceId=" + adSpaceId +
                ", adSpaceName='" + adSpaceName + '\'' +
                ", appId='" + appId + '\'' +
                ", adId='" + adId + '\'' +
                ", ecpm=" + ecpm +
                '}';
    }
}
