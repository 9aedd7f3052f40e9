/*
 * Builds a registry of ad SDK initializers and the ad classes each SDK offers when the class
 * loads, then initializes those SDKs and constructs an ad object for a given ad entity. The static
 * block reads annotated public fields through reflection. Each SDKManifest field value becomes an
 * SDK type key. Its SDKRegister annotation names the initializer to instantiate. That
 * initializer's manifest maps integer ad types to classes named by ThirdRegister annotations.
 * initAllSdk takes each SDK's app id from AggregateDBMemoryCache and initializes it, while
 * createThirdAd only considers SDKs whose isInited() is true, so it returns null for an SDK until
 * its initialization has succeeded.
 */
package com.quadalio.core.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.quadalio.common.annotation.SDKRegister;
import com.quadalio.common.annotation.ThirdRegister;
import com.quadalio.common.base.BaseADInitializer;
import com.quadalio.common.base.BaseThirdAd;
import com.quadalio.common.constant.SDKManifest;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.LogUtils;
import com.quadalio.core.database.AggregateDBMemoryCache;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ThirdSdkManager {
    public static final String TAG = "AggregateAD";
    /**
     * 所有第三方AD实例的类型
     */
    private static final Map<String, Map<Integer, Class<? extends BaseThirdAd>>> thirdMap = new HashMap<>();
    /**
     * Entry view of the SDK type to initializer map; iteration follows HashMap order, so when
     * several keys prefix-match an entity's adSdk, which is tried first is not tied to declaration
     * order.
     */
    private static final Set<Map.Entry<String, BaseADInitializer>> initializerSet;

    static {
        // 要扫描的初始化类
        Map<String, BaseADInitializer> initializerMap = new HashMap<>();
        // 通过反射获得要扫描的类参数
        Field[] fields = SDKManifest.class.getFields();
        for (Field field : fields) {
            if (field == null) {
                continue;
            }
            String sdkType;
            try {
                // Each public field's static value is the SDK type key.
                sdkType = (String) field.get(null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                continue;
            }
            SDKRegister register = field.getAnnotation(SDKRegister.class);
            if (register == null) {
                continue;
            }

            BaseADInitializer initializer = null;
            try {
                // Needs a public no-arg constructor; any throwable, such as the named class not
                // being on the classpath, leaves this SDK out of both maps.
                initializer = (BaseADInitializer) Class.forName(register.initializer()).newInstance();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (initializer == null) {
                continue;
            }
            // Registered before the manifest check, so an SDK without a manifest is still
            // initialized by initAllSdk but never yields an ad, because createThirdAd finds no ad
            // map for it.
            initializerMap.put(sdkType, initializer);

            Class manifest = initializer.getManifest();
            if (manifest == null) {
                continue;
            }
            // 获得所有类型广告
            Field[] adFields = manifest.getFields();
            Map<Integer, Class<? extends BaseThirdAd>> _thirdMap = new HashMap<>();
            for (Field adField : adFields) {
                ThirdRegister annotation = adField.getAnnotation(ThirdRegister.class);
                if (annotation != null) {
                    try {
                        Integer adType = (Integer) adField.get(null);
                        // Two annotated fields with the same integer value keep whichever is read
                        // last.
                        _thirdMap.put(adType, annotation.value());
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
            thirdMap.put(sdkType, _thirdMap);
        }
        // 获得所有广告平台
        initializerSet = initializerMap.entrySet();
    }

    /**
     * 创建第三方广告实例
     */
    public static BaseThirdAd createThirdAd(Activity _activity, ViewGroup _container, AdEntity _adEntity,
            IThirdAdListener thirdAdListener) {
        for (Map.Entry<String, BaseADInitializer> initializerEntry : initializerSet) {
            BaseADInitializer initializer = initializerEntry.getValue();
            // Prefix match: an adSdk of "xyz_feed" selects the key "xyz". The SDK must already be
            // initialized.
            if (_adEntity.adSdk.startsWith(initializerEntry.getKey()) && initializer != null
                    && initializer.isInited()) {
                Map<Integer, Class<? extends BaseThirdAd>> adMap = thirdMap.get(initializerEntry.getKey());
                if (adMap == null) {
                    continue;
                }
                // A render-specific class is looked up first; for example renderType 2 tries key
                // 102, then falls back to the plain adType key.
                Class<? extends BaseThirdAd> adClass = adMap.get(_adEntity.renderType + 100);
                if (adClass == null) {
                    adClass = adMap.get(_adEntity.adType);
                }
                if (adClass == null) {
                    continue;
                }

                Constructor<? extends BaseThirdAd> adConstructor = null;
                try {
                    // Only a public constructor with exactly these four parameter types is found;
                    // otherwise this SDK is skipped.
                    adConstructor = adClass.getConstructor(Activity.class, ViewGroup.class, AdEntity.class,
                            IThirdAdListener.class);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
                if (adConstructor == null) {
                    continue;
                }
                try {
                    // A construction failure is printed and the loop moves on to the next matching
                    // SDK; null is returned when none succeeds.
                    return adConstructor.newInstance(_activity, _container, _adEntity, thirdAdListener);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 初始化所有第三方SDK
     */
    public static synchronized void initAllSdk(Application _context, Config config) {
        for (Map.Entry<String, BaseADInitializer> initializerEntry : initializerSet) {
            try {
                String appId = AggregateDBMemoryCache.getAppIdBySdkType(initializerEntry.getKey());
                initThirdSdk(_context, initializerEntry.getValue(), appId, config);
            } catch (Throwable e) {
                e.printStackTrace();
                if (config.getCrashListener() != null) {
                    config.getCrashListener().uploadException(e);
                }
            }
        }
    }

    /**
     * 初始化第三方SDK
     */
    private static void initThirdSdk(Context _context, BaseADInitializer _initializer, String appId, Config config) {
        // Already initialized SDKs are skipped, so repeated initAllSdk calls do not re-run init.
        if (_initializer != null && !_initializer.isInited()) {
            LogUtils.i(TAG, "##############################################################");
            LogUtils.i(TAG, "#正在初始化SDK：" + _initializer.getName());
            LogUtils.i(TAG, "#说明：" + _initializer.getDesc());
            LogUtils.i(TAG, "#版本：" + _initializer.getVersion());
            long begin = System.currentTimeMillis();
            try {
                // The flag is written into the initializer's bundle before init so that init can
                // read it.
                _initializer.getBundle().putBoolean("notPersonalizedAd", config.isNotPersonalizedAd());
                _initializer.init(_context, appId, config.isDebug());
            } catch (Throwable e) {
                e.printStackTrace();
                if (config.getCrashListener() != null) {
                    config.getCrashListener().uploadException(e);
                }
                LogUtils.e(TAG, "异常：" + e.getMessage());
            }
            // Elapsed time is logged even when init threw.
            LogUtils.i(TAG, "#初始化耗时：" + (System.currentTimeMillis() - begin) + "毫秒");
            LogUtils.i(TAG, "##############################################################");
        }
    }
}
