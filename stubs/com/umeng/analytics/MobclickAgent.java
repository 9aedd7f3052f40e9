// Stand-in for Umeng analytics' MobclickAgent (not served by a registry): events are kept in memory, not sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    /**
     * Every event id received, in order.
     */
    public static final List<String> sentEvents = Collections.synchronizedList(new ArrayList<>());

    public static void onEvent(Context context, String eventId) {
        sentEvents.add(eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        sentEvents.add(eventId);
    }
}
