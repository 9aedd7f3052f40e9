/*
 * Drives the adwrap controllers against the GroMore and ADSuyi adapters under Robolectric, on ad
 * spaces read from gromore_suyi_spaces.json. setUp runs AggregateAD.init once per JVM, waits for
 * its queued strategy tasks, merges the file's spaces and sequences into the in-memory cache and
 * only then initialises every vendor SDK; doing it the other way round would let the strategy
 * tasks overwrite the added spaces. Each test builds a controller for a space id and loads or
 * shows an ad. It then drains the main looper and checks the views placed in containers, dialogs
 * or started ad activities. It also checks the callbacks collected in events and the analytics
 * event names collected in MobclickAgent.sentEvents.
 */
package com.quadalio.gromore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.lanrolor.fantasyhouse.UiTests;
import com.quadalio.adwrap.BannerAdController;
import com.quadalio.adwrap.FeedsAdController;
import com.quadalio.adwrap.FullVideoAdController;
import com.quadalio.adwrap.InterstitialAdController;
import com.quadalio.adwrap.RewardVideoAdController;
import com.quadalio.adwrap.SplashAdController;
import com.quadalio.common.base.BaseADInitializer;
import com.quadalio.core.ad.data.AdError;
import com.quadalio.core.ad.data.AdInfo;
import com.quadalio.core.ad.listener.BaseSplashAdListener;
import com.quadalio.core.api.AggregateAD;
import com.quadalio.core.api.AggregateADTest;
import com.quadalio.core.api.Config;
import com.quadalio.core.api.ThirdSdkManager;
import com.quadalio.core.database.AggregateDBMemoryCache;
import com.quadalio.core.database.entitys.AdSequence;
import com.quadalio.core.database.entitys.AdSpace;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInAds;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The GroMore and ADSuyi adapters through the adwrap controllers, on spaces of
 * gromore_suyi_spaces.json added to the strategy that AggregateAD.init loaded.
 */
@RunWith(RobolectricTestRunner.class)
// a plain host: the app's own App would start the SDK with its own Config first
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class GroMoreSuyiAdsTest {
    /**
     * The Application Robolectric gives this test; a new one comes with each test.
     */
    private Application app;
    private FragmentActivity activity;
    private FrameLayout content;
    /**
     * Entries read "event:sdkType:adId" as built by record; tests clear it per case so an
     * assertion compares the whole ordered list of that case only.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // AggregateAD state outlives a single test in the same JVM, so init runs on the first test
        // only and later tests reuse its Config through getConfig.
        if (!AggregateAD.isInit()) {
            AggregateAD.init(app, new Config.Builder().setDefaultStrategy("default_strategy.json")
                    .setOfflineStrategy("default_strategy.json").setDebug(true).build());
        }
        // the strategy tasks init queued would replace the cache after addTestSpaces
        AggregateADTest.awaitStrategyTasks();
        // Runs whatever the finished strategy tasks posted to the main looper, so the cache is
        // settled before the test spaces are merged in.
        idle();
        addTestSpaces();
        // inits the vendors the loaded strategy did not name; GroMore then loads its config
        ThirdSdkManager.initAllSdk(app, AggregateAD.getConfig());
        // Lets the callbacks that the vendor inits posted to the main looper run before any ad is
        // requested.
        idle();
        // Drops analytics events sent during init, so the tests see only what their own ads send.
        MobclickAgent.sentEvents.clear();
        // setup takes the activity through create, start and resume so views added under content
        // are on screen.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        content = new FrameLayout(activity);
        activity.setContentView(content);
    }

    /**
     * Each entry of positionList becomes an AdSpace, and each entry of its adInfoList becomes an
     * AdSequence bound to that space's spaceId and typeId.
     */
    private void addTestSpaces() throws Exception {
        byte[] json = getClass().getResourceAsStream("/gromore_suyi_spaces.json").readAllBytes();
        JSONArray positions = new JSONObject(new String(json, StandardCharsets.UTF_8)).getJSONArray("positionList");
        // The cached lists are extended and handed whole to updateCache, so the strategy's own
        // spaces stay alongside the test ones.
        List<AdSpace> spaces = AggregateDBMemoryCache.getAllAdSpace();
        List<AdSequence> sequences = AggregateDBMemoryCache.getAllAdSequence();
        for (int i = 0; i < positions.length(); i++) {
            AdSpace space = AdSpace.createFromJson(positions.getJSONObject(i));
            spaces.add(space);
            JSONArray ads = positions.getJSONObject(i).getJSONArray("adInfoList");
            for (int sn = 0; sn < ads.length(); sn++) {
                // sn is the entry's index within adInfoList, so the first listed sequence gets 0
                // and the file's order is carried into the cache.
                sequences.add(AdSequence.createFromJson(ads.getJSONObject(sn), sn, space.spaceId, space.typeId));
            }
        }
        // Behaviours and active SDK behaviours are passed back as they were; only spaces and
        // sequences change.
        AggregateDBMemoryCache.updateCache(spaces, sequences, AggregateDBMemoryCache.getAllBehavior(),
                AggregateDBMemoryCache.getAllSdkBehaviorActive());
    }

    /**
     * Runs every task due now on the paused main looper without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper clock forward by millis and runs each task falling due within that span;
     * timers such as splash and countdown ticks depend on it.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void record(String event, AdInfo adInfo) {
        events.add(event + ":" + adInfo.getSdkType() + ":" + adInfo.getAdId());
    }

    /** A container on screen. */
    private FrameLayout box() {
        FrameLayout box = new FrameLayout(activity);
        content.addView(box);
        return box;
    }

    /**
     * Records received, exposure and error before calling super, so the controller's own handling
     * still runs after the event is logged.
     */
    private BannerAdController banner(int spaceId) {
        return new BannerAdController(activity, activity.getLifecycle(), spaceId) {
            @Override
            public void onReceived(AdInfo adInfo) {
                record("received", adInfo);
                super.onReceived(adInfo);
            }

            @Override
            public void onExposure(AdInfo adInfo) {
                record("exposure", adInfo);
                super.onExposure(adInfo);
            }

            @Override
            public void onError(AdInfo adInfo, AdError adError) {
                record("error", adInfo);
                super.onError(adInfo, adError);
            }
        };
    }

    @Test
    public void bannersStandInTheirContainers() {
        // Each row holds the space id, the text its ad view shows and the expected "sdkType:adId";
        // 9109 shows "GroMore feeds" yet reports gm-banner.
        Object[][] cases = {{9101, "GroMore banner", "gromore:gm-banner"}, {9109, "GroMore feeds", "gromore:gm-banner"},
                {9201, "ADSuyi banner", "adsuyi:sy-banner"}};
        for (Object[] c : cases) {
            events.clear();
            FrameLayout box = box();
            // An empty return from loadAd is what the test takes as the request having started.
            assertEquals("", banner((int) c[0]).loadAd(box));
            idle();
            assertNotNull(c[1] + " in its container", UiTests.find(box, (String) c[1]));
            // Exactly received then exposure, so an error callback or a second exposure fails the
            // case.
            assertEquals(Arrays.asList("received:" + c[2], "exposure:" + c[2]), events);
        }
    }

    @Test
    public void failedLoadsFallThroughToTheNextVendor() {
        // gromore and adsuyi without an ad id answer no-ad; the third sequence fills
        FrameLayout box = box();
        // The first two sequences fail, yet events ends up holding only received and exposure, so
        // those failures never reach onError.
        banner(9300).loadAd(box);
        idle();
        assertEquals(Arrays.asList("received:gromore:gm-banner", "exposure:gromore:gm-banner"), events);
        assertNotNull(UiTests.find(box, "GroMore banner"));
    }

    @Test
    public void feedsRenderInTheirContainersIncludingSelfRenderLayouts() {
        // template, self-render 16:9 and 9:16, top picture, left picture; ADSuyi twice: video then picture, or back
        int[] spaces = {9102, 9103, 9113, 9110, 9111, 9202, 9202};
        List<FrameLayout> boxes = new ArrayList<>();
        for (int spaceId : spaces) {
            events.clear();
            MobclickAgent.sentEvents.clear();
            FrameLayout box = box();
            boxes.add(box);
            FeedsAdController controller = new FeedsAdController(activity, activity.getLifecycle(), spaceId) {
                @Override
                public void onExposure(AdInfo adInfo) {
                    record("exposure", adInfo);
                    super.onExposure(adInfo);
                }
            };
            assertEquals("", controller.loadAndShowAd(box, 0));
            idle();
            String ad = spaceId == 9202 ? "adsuyi:sy-feeds" : "gromore:gm-feeds";
            // Received is not overridden here, so it is checked through the analytics event
            // instead.
            assertTrue(MobclickAgent.sentEvents.contains("ad_feeds_received"));
            assertEquals(Arrays.asList("exposure:" + ad), events);
            assertNotNull(UiTests.find(box, spaceId == 9202 ? "ADSuyi feeds" : "GroMore feeds"));
        }
        // Which of the two 9202 loads got the video is not fixed; the box that holds
        // flMediaContainer is taken as the video and the other as the picture.
        FrameLayout video = boxes.get(5), picture = boxes.get(6);
        if (video.findViewById(R.id.flMediaContainer) == null) {
            video = boxes.get(6);
            picture = boxes.get(5);
        }
        // The media container must hold a child, not merely exist in the layout.
        assertNotNull(((ViewGroup) video.findViewById(R.id.flMediaContainer)).getChildAt(0));
        assertNotNull(picture.findViewById(R.id.ivImage));
    }

    @Test
    public void splashesShowThenFinishAfterFiveSeconds() {
        Object[][] cases = {{9104, "GroMore splash", "gromore:gm-splash"}, {9203, "ADSuyi splash", "adsuyi:sy-splash"}};
        for (Object[] c : cases) {
            events.clear();
            FrameLayout box = box();
            SplashAdController controller = new SplashAdController(activity, activity.getLifecycle(), (int) c[0]);
            controller.setSplashAdListener(new BaseSplashAdListener() {
                @Override
                public void onReceived(AdInfo adInfo) {
                    record("received", adInfo);
                }

                @Override
                public void onExposure(AdInfo adInfo) {
                    record("exposure", adInfo);
                }

                @Override
                public void onFinish(AdInfo adInfo) {
                    record("finish", adInfo);
                }
            });
            assertEquals("", controller.loadAd(box));
            idle();
            assertNotNull(UiTests.find(box, (String) c[1]));
            assertEquals(Arrays.asList("received:" + c[2], "exposure:" + c[2]), events);
            // Advancing by SPLASH_MS lets the splash run out; finish must then be the last
            // recorded event.
            idleFor(StandInAds.SPLASH_MS);
            assertEquals("finish:" + c[2], events.get(events.size() - 1));
        }
    }

    @Test
    public void interstitialsShowOverTheActivityAndClose() {
        Object[][] cases = {{9108, "GroMore interstitial"}, {9204, "ADSuyi interstitial"}};
        for (Object[] c : cases) {
            MobclickAgent.sentEvents.clear();
            InterstitialAdController controller = new InterstitialAdController(activity, activity.getLifecycle(), (int) c[0]);
            assertEquals("", controller.loadAndShowAd());
            idle();
            // Interstitials here are shown as a dialog over the activity, so the latest dialog's
            // decor view is searched for the ad text.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(UiTests.find(dialog.getWindow().getDecorView(), (String) c[1]));
            assertTrue(MobclickAgent.sentEvents.containsAll(Arrays.asList("ad_insert_received", "ad_insert_exposure")));
            assertTrue(controller.isShowing());
            dialog.dismiss();
            // isShowing is only checked after idle, since the dismiss callbacks are posted to the
            // main looper.
            idle();
            assertFalse(controller.isShowing());
        }
    }

    /** The full-screen activity that a GroMore show started, on screen. */
    private ActivityController<Stub_Standard_Portrait_Activity> startedAdActivity() {
        // A GroMore show starts an activity from this one rather than running it, so the test
        // builds and sets up that activity from the same intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GMBaseAd.FULL_SCREEN_ACTIVITY, intent.getComponent().getClassName());
        ActivityController<Stub_Standard_Portrait_Activity> ad = Robolectric.buildActivity(Stub_Standard_Portrait_Activity.class, intent).setup();
        idle();
        return ad;
    }

    @Test
    public void groMoreFullScreenAdsPlayInTheAdActivityAndClose() {
        FullVideoAdController video = new FullVideoAdController(activity, activity.getLifecycle(), 9106);
        assertEquals("", video.loadAndShowAd());
        idle();
        ActivityController<Stub_Standard_Portrait_Activity> ad = startedAdActivity();
        assertNotNull(UiTests.find(ad.get().getWindow().getDecorView(), "GroMore full-screen video"));
        assertTrue(video.isShowing());
        // Destroying the ad activity is what closes the ad; isShowing is expected false at once,
        // with no idle in between.
        ad.pause().stop().destroy();
        assertFalse(video.isShowing());

        InterstitialAdController full = new InterstitialAdController(activity, activity.getLifecycle(), 9107);
        assertEquals("", full.loadAndShowAd());
        idle();
        ad = startedAdActivity();
        assertNotNull(UiTests.find(ad.get().getWindow().getDecorView(), "GroMore full-screen interstitial"));
        ad.pause().stop().destroy();
        assertFalse(full.isShowing());

        List<AdInfo> rewards = new ArrayList<>();
        RewardVideoAdController reward = new RewardVideoAdController(activity, activity.getLifecycle(), 9105)
                .setRewardedListener(rewards::add);
        assertEquals("", reward.loadAndShowAd(false));
        idle();
        ad = startedAdActivity();
        assertNotNull(UiTests.find(ad.get().getWindow().getDecorView(), "GroMore reward video"));
        // Advancing by PLAY_MS plays the video to its end, which must grant exactly one reward.
        idleFor(StandInAds.PLAY_MS);
        assertEquals(1, rewards.size());
        ad.pause().stop().destroy();
        assertFalse(reward.isShowing());
        // sentEvents is not cleared between the three shows, so it must hold the events of all
        // three.
        assertTrue(MobclickAgent.sentEvents.containsAll(Arrays.asList("ad_full_video_received", "ad_full_video_exposure",
                "ad_insert_received", "ad_insert_exposure", "ad_reward_video_received", "ad_reward_video_exposure")));
    }

    @Test
    public void adSuyiVideosPlayOverTheActivityAndClose() {
        FullVideoAdController video = new FullVideoAdController(activity, activity.getLifecycle(), 9206);
        assertEquals("", video.loadAndShowAd());
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(UiTests.find(dialog.getWindow().getDecorView(), "ADSuyi full-screen video"));
        dialog.dismiss();
        idle();
        assertFalse(video.isShowing());

        List<AdInfo> rewards = new ArrayList<>();
        RewardVideoAdController reward = new RewardVideoAdController(activity, activity.getLifecycle(), 9205)
                .setRewardedListener(rewards::add);
        assertEquals("", reward.loadAndShowAd(false));
        idle();
        dialog = ShadowDialog.getLatestDialog();
        assertNotNull(UiTests.find(dialog.getWindow().getDecorView(), "ADSuyi reward video"));
        idleFor(StandInAds.PLAY_MS);
        assertEquals(1, rewards.size());
        dialog.dismiss();
        idle();
        assertFalse(reward.isShowing());
        assertTrue(MobclickAgent.sentEvents.containsAll(Arrays.asList("ad_full_video_received", "ad_full_video_exposure",
                "ad_reward_video_received", "ad_reward_video_exposure")));
    }

    @Test
    public void adSuyiRewardShownOnAFinishedActivityReportsTheError() {
        RewardVideoAdController reward = new RewardVideoAdController(activity, activity.getLifecycle(), 9205);
        assertEquals("", reward.loadAd(false));
        idle();
        // showAd still returns empty on a finished activity; the failure shows up only as the
        // ad_reward_video_error analytics event.
        activity.finish();
        assertEquals("", reward.showAd());
        assertTrue(MobclickAgent.sentEvents.contains("ad_reward_video_error"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void groMoreCountdownShowsOverTheRewardActivityUntilItIsDestroyed() throws Exception {
        // Robolectric gives each test a new Application while the initializers live on from the
        // first init in this JVM: init GroMore again, on this test's Application
        Field field = ThirdSdkManager.class.getDeclaredField("initializerSet");
        field.setAccessible(true);
        BaseADInitializer groMore = null;
        for (Map.Entry<String, BaseADInitializer> entry : (Set<Map.Entry<String, BaseADInitializer>>) field.get(null)) {
            if (entry.getValue() instanceof GroMoreInitializer) {
                groMore = entry.getValue();
            }
        }
        // The initializer is an ActivityLifecycleCallbacks on the Application; it is unregistered
        // from this test's app before the re-init.
        app.unregisterActivityLifecycleCallbacks((GroMoreInitializer) groMore);
        // Cleared so initAllSdk runs GroMore's init again, on this test's Application.
        groMore.setInited(false);
        ThirdSdkManager.initAllSdk(app, AggregateAD.getConfig());
        idle();

        RewardVideoAdController reward = new RewardVideoAdController(activity, activity.getLifecycle(), 9105);
        assertEquals("", reward.loadAndShowAd(false));
        idle();
        ActivityController<Stub_Standard_Portrait_Activity> ad = startedAdActivity();
        TextView countdown = ad.get().findViewById(R.id.tv_countdown);
        // whole seconds left, rounded down: the first tick comes just under 5 s
        assertEquals(app.getString(R.string.countdown, 4), countdown.getText().toString());
        // Two seconds on, the text shows 2, one less per second.
        idleFor(2000);
        assertEquals(app.getString(R.string.countdown, 2), countdown.getText().toString());
        ad.pause().stop().destroy();
        assertFalse(reward.isShowing());
        // After destroy, five more seconds leave the text at 2, so the countdown stopped with the
        // activity rather than ticking on.
        idleFor(5000);
        assertEquals(app.getString(R.string.countdown, 2), countdown.getText().toString());
    }
}
