/*
 * Robolectric tests of AggregateAD and StrategyManager that use the local default strategy as the
 * offline strategy, with no network. They cover the cache filled at init, the main-thread rule for
 * init, frequencies kept in Room, the daily frequency reset, and a waterfall whose entries have no
 * adapter. AggregateAD is initialised once per JVM. Each setUp waits through awaitStrategyTasks
 * for work already queued on StrategyManager's executor, then idles the main looper. Tests that
 * change a frequency call that wait again before asserting.
 */
package com.quadalio.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.lequ.wuxian.browser.R;
import com.quadalio.adwrap.BannerAdController;
import com.quadalio.common.data.AdEntity;
import com.quadalio.core.ad.data.AdError;
import com.quadalio.core.ad.data.AdInfo;
import com.quadalio.core.database.AggregateDBMemoryCache;
import com.quadalio.core.database.entitys.AdSequence;
import com.quadalio.core.database.entitys.AdSpace;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
// a plain host: the app's own App would start the SDK with its own Config first
@org.robolectric.annotation.Config(application = Application.class)
public class AggregateADTest {
    private Application app;
    private int bannerId, splashId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Space ids are read from the app's integer resources rather than written into the tests.
        bannerId = app.getResources().getInteger(R.integer.space_id_search_banner);
        splashId = app.getResources().getInteger(R.integer.space_id_wake_up_splash);
        if (!AggregateAD.isInit()) {
            AggregateAD.init(app, config());
        }
        // The wait runs even when init is skipped, since an earlier test may have left strategy
        // work on the pool.
        awaitStrategyTasks();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Config config() {
        // debug with the default strategy as offline strategy: no network
        return new Config.Builder().setDefaultStrategy("default_strategy.json")
                .setOfflineStrategy("default_strategy.json").setDebug(true).build();
    }

    /**
     * Returns once every task queued on StrategyManager's pool so far has finished: our four tasks
     * can only run together when no earlier task holds one of the pool's four threads.
     */
    public static void awaitStrategyTasks() throws Exception {
        // Reads the private executor by reflection; get(null) works only because the field is
        // static.
        Field field = StrategyManager.class.getDeclaredField("executor");
        field.setAccessible(true);
        ExecutorService executor = (ExecutorService) field.get(null);
        // The count must match the pool size: with a larger pool these four could all start beside
        // a still-running older task.
        CountDownLatch started = new CountDownLatch(4);
        CountDownLatch release = new CountDownLatch(1);
        for (int i = 0; i < 4; i++) {
            executor.execute(() -> {
                started.countDown();
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
            });
        }
        // Fails after 20 s instead of hanging if the pool never frees four threads.
        assertTrue(started.await(20, TimeUnit.SECONDS));
        // Releases the four blockers, so the pool is free for the test's own work.
        release.countDown();
    }

    private AdSequence firstSequence(int spaceId) {
        // The first executable sequence of a space supplies the sn and frequency the tests change
        // and read back.
        return AggregateDBMemoryCache.executableSequence(spaceId).get(0);
    }

    private void decreaseFrequency(int spaceId) throws Exception {
        // Only adPosition and sn are set: together they name the sequence of that space that loses
        // one frequency.
        AdEntity entity = new AdEntity();
        entity.adPosition = spaceId;
        entity.sn = firstSequence(spaceId).sn;
        StrategyManager.decreaseFrequency(entity);
        // Waiting on the pool after the call lets any work it queued there finish before the
        // caller asserts.
        awaitStrategyTasks();
    }

    @Test
    public void initFillsCacheFromDefaultStrategy() {
        assertFalse(AggregateAD.isShieldingAdvertising(bannerId));
        // The splash space's display duration, rouse interval and page interval are read back from
        // the default strategy. Space 4242 is not in it, so 4242 is shielded and its display
        // duration is 0.
        assertEquals(5000, AggregateAD.getDisplayDuration(splashId));
        assertEquals(30000, AggregateAD.getRouseTimeInterval(splashId));
        assertEquals(5, AggregateAD.getPageInternal(splashId));
        // The default strategy gives the banner space four executable sequences.
        assertEquals(4, AggregateDBMemoryCache.executableSequence(bannerId).size());
        assertTrue(AggregateAD.isShieldingAdvertising(4242));
        assertEquals(0, AggregateAD.getDisplayDuration(4242));
    }

    @Test
    public void initOffMainThreadThrows() throws Exception {
        Throwable[] thrown = new Throwable[1];
        // The Throwable is stored in the array because an exception on this plain thread would not
        // fail the test by itself.
        Thread thread = new Thread(() -> {
            try {
                AggregateAD.init(app, config());
            } catch (Throwable e) {
                thrown[0] = e;
            }
        });
        thread.start();
        thread.join();
        // init must throw a RuntimeException off the main thread; join makes the thread's result
        // visible here.
        assertTrue(thrown[0] instanceof RuntimeException);
    }

    @Test
    public void strategySurvivesInRoomAcrossCacheReload() throws Exception {
        int before = firstSequence(bannerId).frequency;
        decreaseFrequency(bannerId);
        // Clearing only the memory cache makes the space look shielded, so isShieldingAdvertising
        // answers from the cache, not from Room.
        AggregateDBMemoryCache.clearCache();
        assertTrue(AggregateAD.isShieldingAdvertising(bannerId));
        // Room refuses the main thread
        Thread reload = new Thread(() -> AggregateDBMemoryCache.updateCache(StrategyManager.db));
        reload.start();
        reload.join();
        // After reloading from StrategyManager.db the space is served again with the lowered
        // frequency, so the decrease had reached Room.
        assertFalse(AggregateAD.isShieldingAdvertising(bannerId));
        assertEquals(before - 1, firstSequence(bannerId).frequency);
    }

    @Test
    public void frequencyResetsOnANewDayOnly() throws Exception {
        // The reset target: after a new-day init, frequency must equal this value again.
        int original = firstSequence(splashId).originalFrequency;
        decreaseFrequency(splashId);
        StrategyManager.init(app, config(), null); // same day: kept
        awaitStrategyTasks();
        assertEquals(original - 1, firstSequence(splashId).frequency);

        // Stores a last_frequency_date one day back, so the next init sees a new day and restores
        // the splash frequency. commit() writes synchronously, before init reads the value.
        long yesterday = System.currentTimeMillis() - 24 * 3600 * 1000L;
        AggregateSp.getSp().edit().putLong("last_frequency_date", yesterday).commit();
        StrategyManager.init(app, config(), null);
        awaitStrategyTasks();
        assertEquals(original, firstSequence(splashId).frequency);
    }

    @Test
    public void waterfallWithoutAdapterFallsThroughToOneError() {
        // Builds space 9001 directly in the memory cache, with two sequences whose sdkType has no
        // registered adapter.
        AdSpace space = new AdSpace();
        space.spaceId = 9001;
        space.typeId = 1;
        AggregateDBMemoryCache.insert(space);
        for (int sn = 0; sn < 2; sn++) {
            AdSequence sequence = new AdSequence();
            sequence.spaceId = 9001;
            sequence.sn = sn;
            sequence.sdkType = "unregistered";
            sequence.frequency = -1;
            AggregateDBMemoryCache.insert(sequence);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<AdError> errors = new ArrayList<>();
        // The subclass records each error and still calls super, so the controller's own handling,
        // including its analytics event, still runs.
        BannerAdController controller = new BannerAdController(activity, activity.getLifecycle(), 9001) {
            @Override
            public void onError(AdInfo adInfo, AdError adError) {
                errors.add(adError);
                super.onError(adInfo, adError);
            }
        };
        // The space is not shielded, so loadAd returns an empty string even though every entry
        // will fail.
        assertEquals("", controller.loadAd(new FrameLayout(activity)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors.size());
        // Both entries fail, yet the controller reports one error, with code "3000". The request
        // and error analytics events both appear in MobclickAgent.sentEvents.
        assertEquals("3000", errors.get(0).getCode());
        assertTrue(MobclickAgent.sentEvents.contains("ad_banner_request"));
        assertTrue(MobclickAgent.sentEvents.contains("ad_banner_error"));
    }
}
