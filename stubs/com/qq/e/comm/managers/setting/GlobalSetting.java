// Stand-in for the GDT (Tencent YLH) SDK's GlobalSetting: placeholder ads are never personalised, so the state changes nothing.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static void setPersonalizedState(int state) {
    }
}
