/*
 * Robolectric tests that run StrategyManager.init against a local HTTP server serving a strategy
 * file, with two counters for answered requests and strategy updates. Each test starts its own
 * server on a free loopback port and publishes its URL in the quadalio.strategy.url system
 * property before calling init. With the right auth key, the online strategy adds space 1008 to
 * the default spaces, both in memory and in Room. With a wrong key the request is refused and
 * retried, and endRetries interrupts the retry waits so the test ends quickly.
 */
package com.quadalio.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lanrolor.fantasyhouse.UiTests;
import com.quadalio.core.database.entitys.AdSpace;
import com.quadalio.server.StrategyServer;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
// a plain host: the app's own App would start the SDK with its own Config first
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class OnlineStrategyTest {
    private static final String DEFAULT_STRATEGY = "default_strategy.json";
    private static final int ONLINE_ONLY = 1008; // 在策略服务的数据文件里, 不在默认策略里

    /**
     * Atomic because the server thread increments it while the test thread polls it.
     */
    private final AtomicInteger answered = new AtomicInteger();
    /**
     * Incremented by the update listener passed to StrategyManager.init.
     */
    private final AtomicInteger updates = new AtomicInteger();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        StrategyServer strategyServer = new StrategyServer("stubs/com/quadalio/server/strategy.json");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Wraps StrategyServer so that each exchange is counted after it has been handled.
        server.createContext("/", exchange -> {
            strategyServer.handle(exchange);
            answered.incrementAndGet();
        });
        server.start();
        System.setProperty("quadalio.strategy.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    // AggregateAD.init runs once per JVM and hands StrategyManager a listener of its own
    private void init(String authKey) {
        Application application = RuntimeEnvironment.getApplication();
        AggregateSp.init(application);
        Config config = new Config.Builder().setAppNo(1).setAuthKey(authKey).setDefaultStrategy(DEFAULT_STRATEGY).build();
        // Calls StrategyManager.init directly with the counting listener, so each test gets its
        // own init even if AggregateAD was already initialised.
        StrategyManager.init(application, config, updates::incrementAndGet);
    }

    @Test
    public void initFetchesTheOnlineStrategy() throws Exception {
        init("fantasyhouse-auth-key");
        // Two updates: one when the default strategy is loaded and one when the online strategy
        // arrives.
        UiTests.await(() -> updates.get() == 2);

        assertEquals(2, updates.get());
        // Space 1008 is served only once the online strategy has replaced the default.
        assertFalse(StrategyManager.isShieldingAdvertising(ONLINE_ONLY));
        assertEquals(Set.of(1001, 1002, ONLINE_ONLY), spaceIds(AggregateAD.getAdSpaces()));
        // Room 不许在主线程查询
        assertEquals(Set.of(1001, 1002, ONLINE_ONLY), spaceIds(CompletableFuture.supplyAsync(() -> StrategyManager.db.getStrategyDao().getAdSpaceAll()).get()));
    }

    @Test
    public void wrongAuthKeyIsRefusedAndTheDefaultStays() throws Exception {
        init("wrong-key");
        // Waits for the first refused answer before cutting the retries short.
        UiTests.await(() -> answered.get() == 1);
        endRetries();
        shadowOf(Looper.getMainLooper()).idle();

        // Four answers, all refused: the first request and three retries. The only update is the
        // default's, which stays in place with its 9 spaces.
        assertEquals(4, answered.get());
        assertEquals(1, updates.get());
        assertTrue(StrategyManager.isShieldingAdvertising(ONLINE_ONLY));
        assertEquals(9, AggregateAD.getAdSpaces().size());
    }

    private static Set<Integer> spaceIds(List<AdSpace> spaces) {
        return spaces.stream().map(space -> space.spaceId).collect(Collectors.toSet());
    }

    /**
     * 失败的策略请求在 10 s, 40 s, 90 s 后重试, 等待时持有 StrategyManager 的锁: 唤醒各次等待, 直到请求结束
     */
    private static void endRetries() throws InterruptedException {
        // Up to 200 rounds, 20 ms apart (about 4 s), each scanning every thread's stack for a
        // frame in StrategyManager.updateStrategy.
        for (int i = 0; i < 200; i++) {
            boolean retrying = false;
            for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
                for (StackTraceElement frame : thread.getValue()) {
                    if (frame.getClassName().equals(StrategyManager.class.getName()) && frame.getMethodName().equals("updateStrategy")) {
                        retrying = true;
                        // Only a thread in TIMED_WAITING, waiting for its next retry, is
                        // interrupted; a thread that is making its request is left to finish.
                        if (thread.getKey().getState() == Thread.State.TIMED_WAITING) {
                            thread.getKey().interrupt();
                        }
                    }
                }
            }
            // With no thread inside updateStrategy, the retries are over.
            if (!retrying) {
                return;
            }
            Thread.sleep(20);
        }
    }
}
