// Stand-in for the Pangle SDK's portrait ad activity, in which GroMore shows its full-screen ads:
// a plain activity; the GroMore stand-in (GMBaseAd.FULL_SCREEN) fills it with the ad it was started for.
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Portrait_Activity extends Activity {
}
