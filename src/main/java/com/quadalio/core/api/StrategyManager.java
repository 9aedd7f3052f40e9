/*
 * Keeps the ad-placement strategy (ad spaces, their ad sequences, hot-zone behaviors and per-SDK
 * behavior counters) in a database and an in-memory cache, and answers display questions from that
 * cache. init must run first: it opens the database, then, on a worker thread, loads a bundled
 * fallback strategy from assets, fills the cache, resets daily counters and fetches the live
 * strategy over HTTP with retries. Both the asset path and the network path feed the same JSON
 * parser, which carries runtime counters over from the old cache before replacing cache and
 * database together. Display-time calls such as decreaseFrequency write counter changes back
 * through the shared database handle.
 */
package com.quadalio.core.api;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.sysprop.SystemPropertyLookup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.utils.DateUtils;
import com.quadalio.common.utils.IOUtils;
import com.quadalio.common.utils.LogUtils;
import com.quadalio.core.database.AggregateDBMemoryCache;
import com.quadalio.core.database.AggregateDatabase;
import com.quadalio.core.database.entitys.AdSequence;
import com.quadalio.core.database.entitys.AdSpace;
import com.quadalio.core.database.entitys.Behavior;
import com.quadalio.core.database.entitys.SdkBehaviorActive;
import com.quadalio.core.des.ParamsSignUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告策略管理器
 */
public class StrategyManager {

    /**
     * Log tag passed to LogUtils for the reset and request-attempt messages.
     */
    public static final String TAG = "AggregateAD";

    /**
     * Endpoint chosen as the lookup default when the config asks for the debug online strategy;
     * the next constant is used otherwise.
     */
    private static final String URL_DEBUG = "http://203.0.113.10/adserver/advertisement/getAdConfigV2";
    private static final String URL_RELEASE = "http://api.adconfig.example/adserver/advertisement/getAdConfigV2";

    /**
     * Listener callbacks and crash uploads from the reset methods are posted here so they run on
     * the main thread, not the worker.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by init's loading task and every decreaseFrequency task, so at most four of these run
     * at once.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(4);

    /**
     * Stays null until init creates it; creation failure leaves it null, which is why
     * decreaseFrequency checks it before writing.
     */
    public static AggregateDatabase db = null;
    /**
     * Replaced by the config's listener on every init call, so the most recent init decides where
     * exceptions are reported.
     */
    private static CrashListener crashListener;

    /**
     * Called on the main thread after the cache is loaded in init and again after each successful
     * online update, so it can fire twice per init.
     */
    public interface StrategyUpdateStatusListener {
        void onUpdateComplete();
    }

    /**
     * 策略是否屏蔽广告
     *
     * @param spaceId 广告位id
     */
    public static boolean isShieldingAdvertising(int spaceId) {
        // A space missing from the cache means the strategy did not configure it, so ads there are
        // blocked; any error also blocks (true) rather than showing an ad.
        try {
            AdSpace adSpace = AggregateDBMemoryCache.getAdSpaceById(spaceId);
            return adSpace == null;
        } catch (Throwable e) {
            e.printStackTrace();
            if (crashListener != null) {
                crashListener.uploadException(e);
            }
            return true;
        }
    }

    /**
     * 减少一次展示频次
     */
    public static void decreaseFrequency(AdEntity adEntity) {
        // A null entity is ignored; all other work happens asynchronously on the executor, so the
        // caller never waits on the database.
        if (adEntity == null) {
            return;
        }
        executor.execute(() -> {
            // 减少频次
            try {
                // The sequence is looked up by position and sn; when the cache has none, only the
                // exposure time below is updated.
                AdSequence adSequence = AggregateDBMemoryCache.getAdSequenceByIdWithSn(adEntity.adPosition, adEntity.sn);
                if (adSequence != null) {
                    // Locking on the cached object keeps two concurrent decrements from both
                    // reading the same value; frequency stops at zero, e.g. 1 becomes 0 and a
                    // further call leaves it at 0.
                    synchronized (adSequence) {
                        if (adSequence.frequency > 0) {
                            adSequence.frequency--;
                            if (db != null) {
                                db.getStrategyDao().update(adSequence);
                            }
                        }
                    }
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                if (crashListener != null) {
                    crashListener.uploadException(throwable);
                }
            }
            // 记录广告位的最后展示时间
            try {
                // Runs in its own try so a failure in the frequency step above still lets the last
                // exposure time be recorded.
                AdSpace adSpace = AggregateDBMemoryCache.getAdSpaceById(adEntity.adPosition);
                if (adSpace != null) {
                    adSpace.lastExposureDate = System.currentTimeMillis();
                    if (db != null) {
                        db.getStrategyDao().update(adSpace);
                    }
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                if (crashListener != null) {
                    crashListener.uploadException(throwable);
                }
            }
        });
    }

    /**
     * 获取广告位展示间隔，单位毫秒
     */
    public static long getRouseTimeInterval(int spaceId) {
        // Any lookup error is reported and treated like a missing space, giving 0.
        AdSpace adSpace = null;
        try {
            adSpace = AggregateDBMemoryCache.getAdSpaceById(spaceId);
        } catch (Throwable e) {
            e.printStackTrace();
            if (crashListener != null) {
                crashListener.uploadException(e);
            }
        }
        if (adSpace != null) {
            // showInterval is in seconds; multiplying by 1000L does the math in long, e.g. 30
            // gives 30000 ms.
            return adSpace.showInterval * 1000L;
        }
        return 0;
    }

    /**
     * 初始化聚合策略管理器
     */
    public static void init(Application application, Config config, StrategyUpdateStatusListener listener) {
        // Without an application or config nothing is initialized and the listener is never
        // called.
        if (application == null || config == null) {
            return;
        }
        // 初始化数据库
        if (db == null) {
            // A failed database creation is only reported; the worker still runs, and later writes
            // depend on db being set.
            try {
                db = AggregateDatabase.createDatabase(application);
            } catch (Throwable e) {
                e.printStackTrace();
                if (config.getCrashListener() != null){
                    config.getCrashListener().uploadException(e);
                }
            }
        }
        crashListener = config.getCrashListener();

        executor.execute(() -> {
            // 更新兜底策略
            String jsonFileName = config.getDefaultStrategy();
            // The fallback strategy is parsed before the cache is loaded, so a first run with an
            // empty database still gets spaces to serve.
            if (jsonFileName != null && !"".equals(jsonFileName)) {
                updateOfflineStrategy(application, jsonFileName);
            }
            // 加载db到内存
            AggregateDBMemoryCache.updateCache(db);
            // Notifies as soon as cached data is usable, before counter resets and before the
            // network request, which may take minutes with retries.
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onUpdateComplete();
                }
            });

            // 重置频次
            resetFrequency();

            // 重置热区生效次数
            resetBehavior();

            // 从线上更新策略或者加载离线策略
            String offlineStrategyFileName = config.getOfflineStrategy();
            // Only debug builds with an offline file configured skip the network; release builds
            // always request the online strategy.
            if (config.isDebug() && offlineStrategyFileName != null && !"".equals(offlineStrategyFileName)) {
                updateOfflineStrategy(application, offlineStrategyFileName);
            } else {
                updateStrategy(application, config, listener);
            }
        });
    }

    /**
     * 重置热区动画/放大生效次数。 每天重置
     */
    private static void resetBehavior() {
        // The stored date defaults to now, so the very first run counts as the same day and resets
        // nothing.
        long today = System.currentTimeMillis();
        long lastDay = AggregateSp.getSp().getLong("last_enlarge_num_date", today);
        // The new date is saved before the comparison, so each call moves the marker to today
        // whether or not a reset happens.
        AggregateSp.getSp().edit().putLong("last_enlarge_num_date", today).apply();
        // Example: last stored yesterday at 23:00 and now today 08:00 gives different days, so
        // every behavior is restored from its original limits.
        if (DateUtils.isSameDay(lastDay, today)) {
            return;
        }
        LogUtils.i(TAG, "重置热区生效次数");
        for (Behavior behavior : AggregateDBMemoryCache.getAllBehavior()) {
            behavior.enlargeNum = behavior.originalEnlargeNum;
            behavior.animationNum = behavior.animationNumOriginal;
            // Each behavior is written in its own try, so one failed update does not stop the
            // rest.
            try {
                db.getStrategyDao().update(behavior);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                mainHandler.post(() -> {
                    if (crashListener != null) {
                        crashListener.uploadException(throwable);
                    }
                });
            }
        }
    }

    /**
     * 重置频次. 每天重置
     */
    private static void resetFrequency() {
        long today = System.currentTimeMillis();
        long lastDay = AggregateSp.getSp().getLong("last_frequency_date", today);
        AggregateSp.getSp().edit().putLong("last_frequency_date", today).apply();
        if (DateUtils.isSameDay(lastDay, today)) {
            return;
        }
        LogUtils.i(TAG, "重置频次");
        List<AdSequence> adSequences = AggregateDBMemoryCache.getAllAdSequence();
        // Unlike resetBehavior, one try surrounds the whole loop, so the first failed write stops
        // the remaining sequences from being saved, although their in-memory frequency up to that
        // point is already restored.
        try {
            for (AdSequence adSequence : adSequences) {
                adSequence.frequency = adSequence.originalFrequency;
                db.getStrategyDao().update(adSequence);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            mainHandler.post(() -> {
                if (crashListener != null) {
                    crashListener.uploadException(throwable);
                }
            });
        }

    }

    /**
     * 从线上更新策略
     *
     * @param application 应用程序
     * @param config      参数集合
     */
    private static synchronized void updateStrategy(Application application, Config config, StrategyUpdateStatusListener listener) {
        if (config == null) {
            return;
        }
        // Synchronized on the class together with the JSON parser, so an online update and an
        // offline parse cannot interleave.
        URL url = null;
        try {
            // 系统属性 quadalio.strategy.url 可把请求指向别处(如本机的策略服务)
            SystemPropertyLookup urlLookup = new SystemPropertyLookup("quadalio.strategy.url");
            urlLookup.defaultValue = config.isDebugOnlineStrategy() ? URL_DEBUG : URL_RELEASE;
            // The lookup's result is parsed as the request URL; a malformed value ends the update
            // with no request and no listener call.
            url = new URL(urlLookup.run());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (url == null) {
            return;
        }
        /**
         * 错误重试，延时时间
         *
         * 0秒， 10秒， 40秒， 90秒
         */
        int[] timeouts = new int[]{0, 10000, 40000, 90000};
        // Up to four attempts, each delayed by the matching entry above; the delays are waits
        // before an attempt, not socket timeouts.
        int requestCount = 0;
        while (requestCount < timeouts.length) {
            LogUtils.i(TAG, "第" + (requestCount + 1) + "请求策略, 延时" + timeouts[requestCount] + "毫秒");
            if (timeouts[requestCount] > 0) {
                try {
                    // An interrupt only cuts the current wait short; the attempt still proceeds.
                    Thread.sleep(timeouts[requestCount]);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (connection == null) {
                // Failing to open a connection ends all retries at once rather than counting as
                // one failed attempt.
                return;
            }

            Reader reader = null;
            try {
                // Read from the system settings table and sent as the uuid field.
                String androidId = Settings.System.getString(application.getContentResolver(), Settings.System.ANDROID_ID);
                String packageName = application.getPackageName();
                String versionName = "";
                PackageManager packageManager = application.getPackageManager();
                if (packageManager != null) {
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                        if (packageInfo != null) {
                            versionName = packageInfo.versionName;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // Request parameters are gathered in a map; its iteration order is not defined, so
                // field order in the body varies.
                StringBuilder stringBuilder = new StringBuilder();
                Map<String, Object> map = new HashMap<>();
                map.put("app_no", config.getAppNo());
                map.put("interfaceCode", config.getInterfaceCode());
                map.put("platform", 0);
                map.put("channel", config.getChannel());
                map.put("uuid", androidId);
                map.put("sensorid", config.getSensorId());
                map.put("packageName", packageName);
                map.put("versionName", versionName);
                map.put("timestamp", System.currentTimeMillis());
                // The signature is computed over the map before the sign key itself is added, so
                // sign never covers its own value.
                map.put("sign", ParamsSignUtils.signForParametersV2(map, config.getAuthKey()));
                // Hand-built JSON: the first entry opens with a brace and later entries get a
                // comma; each key and value is URL-encoded and quoted, so numbers such as
                // timestamp and platform go out as strings.
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    if (stringBuilder.length() == 0) {
                        stringBuilder.append("{");
                    }
                    stringBuilder.append("\"");
                    stringBuilder.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                    stringBuilder.append("\"");
                    stringBuilder.append(':');
                    stringBuilder.append("\"");
                    stringBuilder.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                    stringBuilder.append("\"");
                }
                stringBuilder.append("}");

                // 设置输出参数
                byte[] data = stringBuilder.toString().getBytes("utf-8");
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                connection.setRequestProperty("Content-Length", String.valueOf(data.length));
                // 设置超时时间
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(5000);
                // 提交参数
                connection.setDoOutput(true);
                // setDoOutput must be set before getOutputStream for a POST body to be sent.
                connection.getOutputStream().write(data);

                reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
                StringBuilder sb = new StringBuilder();
                int c;
                // Reads one char at a time until end of stream, collecting the whole response
                // before parsing.
                while ((c = reader.read()) >= 0) {
                    sb.append((char) c);
                }
                JSONObject jsonObject = new JSONObject(sb.toString());
                String code = jsonObject.optString("errCode");
                // Any errCode other than 000000, including a missing one, is thrown as IOException
                // so it falls into the retry path.
                if (!"000000".equals(code)) {
                    throw new IOException("net err, code=" + code);
                }
                JSONObject dataJson = jsonObject.optJSONObject("data");
                if (dataJson == null) {
                    throw new IOException("dataJson为空");
                }
                // Only the data object is handed to the shared parser, which expects positionList
                // at its top level.
                updateStrategy(dataJson.toString());
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onUpdateComplete();
                    }
                });
                // 更新成功。 直接跳出循环
                return;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Runs after every attempt, successful or not, so no connection is held across the
                // retry wait.
                connection.disconnect();
            }
            // Reached after a caught IO or JSON error; after the fourth failure the loop ends
            // silently without notifying the listener.
            requestCount++;
        }
    }

    /**
     * 从离线文件更新策略
     *
     * @param context  上下文
     * @param fileName 文件名称
     */
    private static void updateOfflineStrategy(Context context, String fileName) {
        InputStream inputStream = null;
        try {
            // The file name is an asset path inside the application package; any open, read or
            // parse error is only printed.
            inputStream = context.getAssets().open(fileName);
            String jsonStr = IOUtils.string(inputStream);
            updateStrategy(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds complete new lists first and only then replaces cache and database, so a parse error
     * partway through leaves the old strategy intact.
     */
    private static synchronized void updateStrategy(String responseStr) {
        List<AdSpace> adSpaces = new ArrayList<>();
        List<AdSequence> adSequences = new ArrayList<>();
        List<Behavior> behaviors = new ArrayList<>();
        List<SdkBehaviorActive> sdkBehaviorActives = new ArrayList<>();

        // 数据映射到model
        try {
            JSONObject jsonObject = new JSONObject(responseStr);
            JSONArray positionListJsonArray = jsonObject.optJSONArray("positionList");
            if (positionListJsonArray == null) {
                // Without positionList nothing changes, neither cache nor database.
                return;
            }
            for (int i = 0; i < positionListJsonArray.length(); i++) {
                JSONObject positionJson = positionListJsonArray.getJSONObject(i);
                if (positionJson == null) {
                    continue;
                }
                AdSpace adSpace = AdSpace.createFromJson(positionJson);
                AdSpace oldAdSpace = AggregateDBMemoryCache.getAdSpaceById(adSpace.spaceId);
                if (oldAdSpace != null) {
                    // Last exposure time belongs to runtime state, not the server config, so it is
                    // copied from the cached space with the same id.
                    adSpace.lastExposureDate = oldAdSpace.lastExposureDate;
                }
                JSONArray adInfoListJsonArray = positionJson.optJSONArray("adInfoList");
                // The space is added before checking for ads, so a position with no adInfoList is
                // still kept; it just has no sequences.
                adSpaces.add(adSpace);
                if (adInfoListJsonArray == null) {
                    continue;
                }
                // 创建广告序列数据
                for (int j = 0; j < adInfoListJsonArray.length(); j++) {
                    JSONObject adInfoJson = adInfoListJsonArray.getJSONObject(j);
                    if (adInfoJson == null) {
                        continue;
                    }
                    // The loop index j is passed in, tying each sequence to its position within
                    // adInfoList.
                    AdSequence adSequence = AdSequence.createFromJson(adInfoJson, j, adSpace.spaceId, adSpace.typeId);
                    AdSequence oldAdSequence = AggregateDBMemoryCache.getAdSequenceById(adSequence.spaceId, adSequence.appId, adSequence.adId);
                    // Remaining frequency is kept only when the limit is unchanged: old limit 5
                    // with 2 left and new limit 5 keeps 2; a new limit of 6 uses the frequency
                    // built from the JSON instead.
                    if (oldAdSequence != null && adSequence.originalFrequency == oldAdSequence.originalFrequency) {
                        adSequence.frequency = oldAdSequence.frequency;
                    }

                    adSequences.add(adSequence);
                }
                // 解析热区配置
                JSONObject behaviorConfJson = positionJson.optJSONObject("behaviorConf");
                if (behaviorConfJson == null) {
                    continue;
                }
                // Set after the space was already added to the list; the list holds the same
                // object, so these values are still saved.
                adSpace.slideClickState = behaviorConfJson.optInt("slideClickState", 0);
                adSpace.closeTouchClickRate = behaviorConfJson.optInt("closeTouchClickRate", 0);
                // 创建热区事件数据
                JSONArray behaviorActiveJsonArray = behaviorConfJson.optJSONArray("infoList");
                if (behaviorActiveJsonArray == null) {
                    continue;
                }
                for (int j = 0; j < behaviorActiveJsonArray.length(); j++) {
                    JSONObject behaviorJson = behaviorActiveJsonArray.getJSONObject(j);
                    if (behaviorJson == null) {
                        continue;
                    }
                    Behavior behavior = Behavior.createFromJson(behaviorJson, adSpace.spaceId, j);
                    // Old behaviors are matched by space and daily start and end time, not by list
                    // index, so reordering infoList still finds the old counters.
                    Behavior oldBehavior = AggregateDBMemoryCache.getBehaviorsById(adSpace.spaceId, behavior.singleDayDurationStart, behavior.singleDayDurationEnd);
                    if (oldBehavior != null) {
                        // Enlarge and animation counters are carried over independently, each only
                        // when its own original limit is unchanged.
                        if (behavior.originalEnlargeNum == oldBehavior.originalEnlargeNum) {
                            behavior.enlargeNum = oldBehavior.enlargeNum;
                        }
                        if (behavior.animationNumOriginal == oldBehavior.animationNumOriginal) {
                            behavior.animationNum = oldBehavior.animationNum;
                        }
                    }
                    // A stored positive timestamp is kept; otherwise the hot-zone timer's current
                    // second becomes the start point.
                    if (oldBehavior != null && oldBehavior.lastEffectiveTimestamp > 0) {
                        behavior.lastEffectiveTimestamp = oldBehavior.lastEffectiveTimestamp;
                    } else {
                        behavior.lastEffectiveTimestamp = HotZoneTimer.getInstance().getSecond();
                    }

                    behaviors.add(behavior);
                    // 创建热区事件对应的事件渠道数据
                    JSONArray sdkListJsonArray = behaviorJson.optJSONArray("sdkList");
                    if (sdkListJsonArray == null) {
                        continue;
                    }
                    for (int k = 0; k < sdkListJsonArray.length(); k++) {
                        JSONObject sdkJsonObject = sdkListJsonArray.getJSONObject(k);
                        if (sdkJsonObject == null) {
                            continue;
                        }
                        // Each SDK entry is keyed to the behavior's space and behaviorId, and its
                        // num is later carried over by sdkId.
                        SdkBehaviorActive sdkBehaviorActive = SdkBehaviorActive.createFromJson(sdkJsonObject, behavior.spaceId, behavior.behaviorId);
                        SdkBehaviorActive oldSdkBehaviorActive = AggregateDBMemoryCache.getSdkBehaviorActiveById(behavior.spaceId, behavior.behaviorId, sdkBehaviorActive.sdkId);
                        if (oldSdkBehaviorActive != null) {
                            sdkBehaviorActive.num = oldSdkBehaviorActive.num;
                        }
                        sdkBehaviorActives.add(sdkBehaviorActive);
                    }
                }
            }
            // The cache is replaced before the database; if the database reset throws, memory
            // holds the new strategy while the database keeps the old one until the next update.
            AggregateDBMemoryCache.updateCache(adSpaces, adSequences, behaviors, sdkBehaviorActives);
            db.getStrategyDao().reset(adSpaces, adSequences, behaviors, sdkBehaviorActives);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
