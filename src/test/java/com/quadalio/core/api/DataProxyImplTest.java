package com.quadalio.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quadalio.common.data.InternalBehavior;
import com.quadalio.core.database.AggregateDBMemoryCache;
import com.quadalio.core.database.entitys.Behavior;
import com.quadalio.core.database.entitys.SdkBehaviorActive;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
// a plain host: the app's App would start the SDK, whose strategy load races the cache set here
@org.robolectric.annotation.Config(application = Application.class)
public class DataProxyImplTest {

    private static Behavior behavior(int spaceId, int enlargeNum, int timeInterval, long lastEffective) {
        Behavior b = new Behavior();
        b.spaceId = spaceId;
        b.singleDayDurationEnd = 1440; // the whole day, in active minutes
        b.enlargeNum = enlargeNum;
        b.timeInterval = timeInterval;
        b.lastEffectiveTimestamp = lastEffective;
        return b;
    }

    @Test
    public void hotZoneRules() {
        Application app = RuntimeEnvironment.getApplication();
        AggregateSp.init(app);
        AggregateSp.getSp().edit().putLong("key_second", 1000).commit(); // hot-zone timer at 1000 s
        AppActiveMonitoring.getInstance().launch(app);
        SdkBehaviorActive gdt = new SdkBehaviorActive();
        gdt.spaceId = 1;
        gdt.sdkCode = "gdt";
        AggregateDBMemoryCache.updateCache(new ArrayList<>(),
                new ArrayList<>(), Arrays.asList(behavior(1, 1, 1, 0), behavior(2, 5, 0, 980)), Arrays.asList(gdt));
        DataProxyImpl proxy = new DataProxyImpl();

        // matched by space and by the sdk the behaviour is opened to
        assertEquals(1, proxy.queryBehavior(1, "gdt").getEnlargeNum());
        assertNull(proxy.queryBehavior(1, "csj"));
        // 1000 s since the last effect, more than the 1 minute interval, one enlargement left
        assertTrue(proxy.enableHotZone(proxy.queryBehavior(1)));
        proxy.activeHotZone(1, 0);
        InternalBehavior used = proxy.queryBehavior(1);
        assertEquals(0, used.getEnlargeNum());
        assertEquals(1000, used.getLastEffectiveTimestamp());
        assertFalse(proxy.enableHotZone(used));
        // an interval under 30 s counts as 30 s: 20 s is too short
        assertFalse(proxy.enableHotZone(proxy.queryBehavior(2)));
    }
}
