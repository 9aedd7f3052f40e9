/*
 * Robolectric tests that run each adwrap controller type against the gdt and csj SDK classes on
 * the test classpath and compare the sequence of global listener callbacks. The first setUp in a
 * JVM starts a local HTTP strategy server, points the SDK at it through a system property, and
 * initialises AggregateAD with a proxy listener that appends to the static events list. Later
 * tests reuse the initialised SDK and only clear that list. Each test drives the main looper with
 * idle or idleFor, then compares events with lists built by the events helper.
 */
package com.quadalio.adwrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.activity.base.TTFullScreenExpressVideoActivity;
import com.lanrolor.fantasyhouse.UiTests;
import com.quadalio.core.ad.data.AdInfo;
import com.quadalio.core.ad.listener.IAggregateGlobalAdListener;
import com.quadalio.core.api.AggregateAD;
import com.quadalio.core.api.Config;
import com.quadalio.core.database.AggregateDBMemoryCache;
import com.quadalio.server.StrategyServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInAds;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * GDT and Pangle ads through the adwrap controllers, on the SDK stand-ins, after AggregateAD.init
 * with the online strategy gdt_tt_strategy.json (once per JVM). The global listener records
 * "event sdk space".
 */
@RunWith(RobolectricTestRunner.class)
// a plain host: the app's own App would start the SDK with its own Config first
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class GdtTtAdsTest {
    /**
     * Space ids passed to the controllers. Which SDK serves each space, and whether it succeeds,
     * comes from the strategy served in initSdk.
     */
    private static final int BANNER = 4101, FEEDS = 4102, SPLASH = 4103, INTERSTITIAL = 4104, REWARD = 4105,
            FULL_VIDEO = 4109, FALL_THROUGH = 4110, ALL_FAIL = 4111;
    /**
     * Static because the listener proxy built once in initSdk outlives each test instance; setUp
     * clears it so a test sees only its own callbacks.
     */
    private static final List<String> events = new ArrayList<>();

    private FragmentActivity activity;
    private FrameLayout container;

    @Before
    public void setUp() throws Exception {
        // AggregateAD keeps its init across tests in the same JVM, so only the first test pays for
        // the strategy fetch.
        if (!AggregateAD.isInit()) {
            initSdk();
        }
        events.clear();
        // A fresh resumed FragmentActivity whose content is an empty FrameLayout gives each test a
        // container with no leftover ad views.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private static void initSdk() throws Exception {
        // Port 0 lets the OS pick a free loopback port, which is read back below to build the
        // strategy URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new StrategyServer(
                new File(GdtTtAdsTest.class.getResource("gdt_tt_strategy.json").toURI()).getPath()));
        server.start();
        // Points the strategy request at this server; the property has to be in place before init
        // starts that request.
        System.setProperty("quadalio.strategy.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // A dynamic proxy answers every listener method the same way. It treats the first argument
        // as an AdInfo and records "method sdkType spaceId", for example "onExposure csj 4101".
        IAggregateGlobalAdListener recorder = (IAggregateGlobalAdListener) Proxy.newProxyInstance(
                GdtTtAdsTest.class.getClassLoader(), new Class<?>[]{IAggregateGlobalAdListener.class},
                (proxy, method, args) -> {
                    AdInfo info = (AdInfo) args[0];
                    events.add(method.getName() + " " + info.getSdkType() + " " + info.getAdSpaceId());
                    return null;
                });
        AggregateAD.init(RuntimeEnvironment.getApplication(), new Config.Builder()
                .setAppNo(4100).setAuthKey("gdt-tt-key").setGlobalAdListener(recorder).build());
        // the online strategy arrives on the SDK's thread; its callback inits the vendors on the main thread
        UiTests.await(() -> !AggregateAD.isShieldingAdvertising(BANNER));
        // The short sleep and the idle give the strategy callback time to post vendor
        // initialisation to the main looper, then run it, before any test loads an ad.
        Thread.sleep(100);
        idle();
        // stop(0) closes the server at once, with no grace period for open exchanges.
        server.stop(0);
    }

    /**
     * Runs every task already due on the paused main looper, without advancing its clock past
     * delayed tasks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the main looper's clock by the given time and runs whatever falls due, so
     * countdowns and playback finish without real waiting.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Builds expected records in the listener's format; for example, events("gdt", 4102,
     * "onReceived") gives ["onReceived gdt 4102"].
     */
    private static List<String> events(String sdk, int space, String... names) {
        List<String> list = new ArrayList<>();
        for (String name : names) {
            list.add(name + " " + sdk + " " + space);
        }
        return list;
    }

    /**
     * True when UiTests.find locates a view under the given one that shows this text.
     */
    private static boolean shows(View view, String text) {
        return UiTests.find(view, text) != null;
    }

    /**
     * Clicks the view tagged "close" in the activity's window, then idles so the resulting
     * callbacks are recorded before the caller asserts.
     */
    private static void close(android.app.Activity activity) {
        activity.getWindow().getDecorView().findViewWithTag("close").performClick();
        idle();
    }

    @Test
    public void bannerStandsInTheContainerAndItsExposureSpendsOneFrequency() throws Exception {
        new BannerAdController(activity, activity.getLifecycle(), BANNER).loadAd(container);
        idle();
        // Loading shows the ad in one pass: after one idle the csj banner has been received and
        // exposed in the container.
        assertEquals(events("csj", BANNER, "onReceived", "onExposure"), events);
        assertTrue(shows(container, "Pangle Banner"));
        // The frequency is written off the main thread, so this waits up to about 2 s (200 × 10
        // ms) for it to leave its starting value of 5, then requires exactly 4.
        for (int i = 0; i < 200 && AggregateDBMemoryCache.getAdSequenceByIdWithSn(BANNER, 0).frequency == 5; i++) {
            Thread.sleep(10);
        }
        assertEquals(4, AggregateDBMemoryCache.getAdSequenceByIdWithSn(BANNER, 0).frequency);
        // its close opens the dislike choice; the reason picked closes it, and the controller loads the next
        container.findViewWithTag("close").performClick();
        idle();
        // events was not cleared, so the expected list grows by the close, the finish, and a
        // second receive and exposure for the reloaded banner.
        assertEquals(events("csj", BANNER, "onReceived", "onExposure", "onClickClose", "onFinish",
                "onReceived", "onExposure"), events);
    }

    @Test
    public void feedsAdIsInstalledInTheContainer() {
        new FeedsAdController(activity, activity.getLifecycle(), FEEDS).loadAndShowAd(container, 0);
        idle();
        // The strategy serves this space from gdt, so both the callbacks and the text in the
        // container come from that SDK.
        assertEquals(events("gdt", FEEDS, "onReceived", "onExposure"), events);
        assertTrue(shows(container, "GDT Feeds"));
    }

    @Test
    public void splashShowsThenCountsDownAndFinishes() {
        new SplashAdController(activity, activity.getLifecycle(), SPLASH).loadAd(container);
        idle();
        assertEquals(events("gdt", SPLASH, "onReceived", "onExposure"), events);
        assertTrue(shows(container, "GDT Splash"));
        // 6000 ms of looper time lets the countdown run out, after which onFinish is recorded and
        // the splash view has left the container.
        idleFor(6000);
        assertEquals(events("gdt", SPLASH, "onReceived", "onExposure", "onFinish"), events);
        assertFalse(shows(container, "GDT Splash"));
    }

    @Test
    public void interstitialShowsAndCloses() {
        InterstitialAdController controller = new InterstitialAdController(activity, activity.getLifecycle(), INTERSTITIAL);
        // a show refused while the SDK is paused is not made by a later preload
        AggregateAD.setPause(true);
        // While the SDK is paused, loadAndShowAd returns a non-empty result for the refused show.
        assertFalse(controller.loadAndShowAd().isEmpty());
        AggregateAD.setPause(false);
        // A plain preload after unpausing must show nothing; only the next loadAndShowAd puts the
        // interstitial in the window.
        controller.loadAd();
        idle();
        assertFalse(shows(activity.getWindow().getDecorView(), "Pangle Interstitial"));
        controller.loadAndShowAd();
        idle();
        assertTrue(shows(activity.getWindow().getDecorView(), "Pangle Interstitial"));
        close(activity);
        // For this interstitial no onFinish follows onClickClose in the recorded sequence.
        assertEquals(events("csj", INTERSTITIAL, "onReceived", "onExposure", "onClickClose"), events);
        assertFalse(shows(activity.getWindow().getDecorView(), "Pangle Interstitial"));
    }

    @Test
    public void fullScreenVideoPlaysInTheVendorActivityAndCloses() {
        new FullVideoAdController(activity, activity.getLifecycle(), FULL_VIDEO).loadAndShowAd();
        idle();
        // The controller only starts the vendor activity by intent, and Robolectric does not
        // launch started activities. So the test takes that intent from the shadow and builds and
        // sets up the activity itself.
        ActivityController<TTFullScreenExpressVideoActivity> video = Robolectric.buildActivity(
                TTFullScreenExpressVideoActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        // Runs StandInAds.PLAY_MS of looper time so the video reaches its end before the close.
        idleFor(StandInAds.PLAY_MS);
        assertTrue(shows(video.get().getWindow().getDecorView(), "Pangle Full-screen video"));
        close(video.get());
        // Order matters here: cached before exposure, completion before the close click, and
        // onFinish last.
        assertEquals(events("csj", FULL_VIDEO, "onReceived", "onVideoCached", "onExposure", "onVideoComplete",
                "onClickClose", "onFinish"), events);
        // Closing must also finish the video activity, not just report the event.
        assertTrue(video.get().isFinishing());
    }

    @Test
    public void rewardVideoRewardsOnceItHasPlayedAndCloses() {
        List<AdInfo> rewards = new ArrayList<>();
        // rewards::add collects each AdInfo passed to the rewarded listener.
        new RewardVideoAdController(activity, activity.getLifecycle(), REWARD)
                .setRewardedListener(rewards::add).loadAndShowAd(false);
        // One second beyond PLAY_MS, so playback completes and the reward is issued before the
        // close click.
        idleFor(StandInAds.PLAY_MS + 1000);
        assertTrue(shows(activity.getWindow().getDecorView(), "GDT Reward video"));
        close(activity);
        // onReward is recorded before onVideoComplete, and the reward listener receives an AdInfo
        // from the gdt SDK.
        assertEquals(events("gdt", REWARD, "onReceived", "onVideoCached", "onExposure", "onReward",
                "onVideoComplete", "onClickClose", "onFinish"), events);
        assertEquals("gdt", rewards.get(0).getSdkType());
    }

    @Test
    public void waterfallFallsThroughNoAdAndReportsOnlyTheLastError() {
        new BannerAdController(activity, activity.getLifecycle(), FALL_THROUGH).loadAd(container);
        idle();
        // On FALL_THROUGH the entry with no ad leaves no event, and a later entry's csj banner is
        // received and shown.
        assertEquals(events("csj", FALL_THROUGH, "onReceived", "onExposure"), events);
        events.clear();
        // ALL_FAIL fails on every entry, and only one onError, carrying sdk csj, reaches the
        // global listener.
        new BannerAdController(activity, activity.getLifecycle(), ALL_FAIL).loadAd(new FrameLayout(activity));
        idle();
        assertEquals(Arrays.asList("onError csj " + ALL_FAIL), events);
    }

    @Test
    public void shieldedSpaceLoadsNothingAndSaysWhy() {
        // A shielded space is refused synchronously: loadAd returns the shield message instead of
        // an empty string, no callback is recorded, and the container gets no child.
        assertEquals("广告位被屏蔽", new BannerAdController(activity, activity.getLifecycle(), 4999).loadAd(container));
        idle();
        assertTrue(events.isEmpty());
        assertEquals(0, container.getChildCount());
    }
}
