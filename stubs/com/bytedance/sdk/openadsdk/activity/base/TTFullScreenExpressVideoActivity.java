// Stand-in for the Pangle SDK's full-screen video activity: plays the placeholder full-screen video ad it was started for.
package com.bytedance.sdk.openadsdk.activity.base;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class TTFullScreenExpressVideoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTFullScreenVideoAd.playIn(this);
    }
}
