// Stand-in for the GDT (Tencent YLH) SDK's NativeADMediaListener: video events of a media view (the placeholders have no video).
package com.qq.e.ads.nativ;

public interface NativeADMediaListener {
}
