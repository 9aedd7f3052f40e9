// Stand-in for the ADSuyi SDK: a native ad, express (ADSuyiNativeExpressAdInfo) or self-rendered (ADSuyiNativeFeedAdInfo).
package cn.admobiletop.adsuyi.ad.data;

public abstract class ADSuyiNativeAdInfo extends ADSuyiAdInfo {
    public boolean isNativeExpress() {
        return this instanceof ADSuyiNativeExpressAdInfo;
    }
}
