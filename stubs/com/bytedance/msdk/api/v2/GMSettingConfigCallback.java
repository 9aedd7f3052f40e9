// Stand-in for the GroMore SDK: told once the mediation config has loaded after initialize.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
