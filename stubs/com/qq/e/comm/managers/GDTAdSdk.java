// Stand-in for the GDT (Tencent YLH) SDK's GDTAdSdk: its ads are local placeholders, so there is nothing to set up.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }
}
