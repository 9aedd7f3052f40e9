/*
 * Keeps an in-memory copy of ad strategy data in concurrent maps keyed by space id: ad spaces, ad
 * sequences, behaviors and SDK behavior activations. updateCache clears every map and refills it
 * from the database DAO or from given lists, and callers read it through static lookups. Sequences
 * sit under their space by sn, so two sequences sharing space and sn keep only the later one.
 * executableSequence sorts a space's sequences by sn and drops exhausted ones. matchBehaviors
 * turns a day's active time into minutes and returns the first behavior whose range covers it,
 * optionally requiring a matching SDK activation.
 */
package com.quadalio.core.database;

import com.quadalio.common.utils.LogUtils;
import com.quadalio.core.api.AggregateAD;
import com.quadalio.core.database.entitys.AdSequence;
import com.quadalio.core.database.entitys.AdSpace;
import com.quadalio.core.database.entitys.Behavior;
import com.quadalio.core.database.entitys.SdkBehaviorActive;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AggregateDBMemoryCache {

    /**
     * 广告位置信息
     */
    private static final Map<Integer, AdSpace> adSpaceMap = new ConcurrentHashMap<>();
    /**
     * 排序
     */
    private static final Map<Integer, Map<Integer, AdSequence>> adSequenceMap = new ConcurrentHashMap<>();

    /**
     * 行为配置
     */
    private static final Map<Integer, List<Behavior>> behaviorMap = new ConcurrentHashMap<>();

    /**
     * SDK行为配置
     */
    private static final Map<Integer, List<SdkBehaviorActive>> sdkBehaviorActiveMap = new ConcurrentHashMap<>();

    /**
     * 清空所有缓存
     */
    public static void clearCache() {
        adSpaceMap.clear();
        adSequenceMap.clear();
        behaviorMap.clear();
        sdkBehaviorActiveMap.clear();
    }

    /**
     * 删除广告位
     */
    public static void delete(AdSpace _spaceEntity) {
        if (_spaceEntity == null) {
            return;
        }
        // Requires the id to be cached and an equal object anywhere among the values; the space's
        // sequences are dropped with it, but its behaviors and activations stay.
        if (adSpaceMap.containsKey(_spaceEntity.spaceId) && adSpaceMap.containsValue(_spaceEntity)) {
            adSpaceMap.remove(_spaceEntity.spaceId);
            adSequenceMap.remove(_spaceEntity.spaceId);
        }
    }

    /**
     * 获得可执行的广告排序列表
     */
    public static List<AdSequence> executableSequence(int _spaceId) {
        List<AdSequence> sequences = getAdSequenceById(_spaceId);
        if (sequences != null && !sequences.isEmpty()) {
            // Sorting touches only the fresh list from getAdSequenceById; the inner map is not
            // reordered.
            Collections.sort(sequences, AggregateDBMemoryCache::compareBySn);
        }
        List<AdSequence> executableSequence = new ArrayList<>();
        if (sequences != null) {
            for (AdSequence i : sequences) {
                // Keeps -1 and positive frequencies; for example frequencies 3, 0, -1 and -2 leave
                // the entries with 3 and -1.
                if (i.frequency == -1 || i.frequency > 0) {
                    executableSequence.add(i);
                }

            }
        }
        return executableSequence;
    }

    /**
     * 根据类型和SDK获得排序
     */
    public static AdSequence getAdSequenceById(int _spaceId, String appId, String adId) {
        // _spaceId is the adSequenceMap key, as updateCache fills it. Entries
        // are checked in map order, not by sn.
        List<AdSequence> list = getAdSequenceById(_spaceId);
        if (list == null) {
            return null;
        }
        for (AdSequence i : list) {
            // A sequence with a null or empty adId or appId never matches, whatever arguments are
            // passed.
            if (i.adId == null || "".equals(i.adId)) {
                continue;
            }
            if (i.adId.equals(adId)) {
                if (i.appId == null || "".equals(i.appId)) {
                    continue;
                }
                if (i.appId.equals(appId)) {
                    return i;
                }
            }
        }
        return null;
    }

    /**
     * 根据类型和SDK获得排序
     */
    public static AdSequence getAdSequenceByIdWithSn(int _spaceId, int _sn) {
        // Direct lookup by sn; null when the space or the sn is absent.
        Map<Integer, AdSequence> map = adSequenceMap.get(_spaceId);
        if (map != null) {
            return map.get(_sn);
        } else {
            return null;
        }
    }

    /**
     * 根据类型获得广告位
     */
    public static AdSpace getAdSpaceById(int _id) {
        return adSpaceMap.get(_id);
    }

    /**
     * 获得所有广告排序
     */
    public static List<AdSequence> getAllAdSequence() {
        // Flattens every space's sequences into a new list; order follows map iteration, not sn.
        List<AdSequence> list = new ArrayList<>();
        for (Map.Entry<Integer, Map<Integer, AdSequence>> entry : adSequenceMap.entrySet()) {
            Map<Integer, AdSequence> value = entry.getValue();
            for (Map.Entry<Integer, AdSequence> integerAdSequenceEntry : value.entrySet()) {
                list.add(integerAdSequenceEntry.getValue());
            }
        }
        return list;
    }

    /**
     * 获得所有广告位
     */
    public static List<AdSpace> getAllAdSpace() {
        List<AdSpace> list = new ArrayList<>();
        for (Map.Entry<Integer, AdSpace> entry : adSpaceMap.entrySet()) {
            list.add(entry.getValue());
        }
        return list;
    }

    public static List<Behavior> getAllBehavior() {
        List<Behavior> behaviors = new ArrayList<>();
        for (Map.Entry<Integer, List<Behavior>> listEntry : behaviorMap.entrySet()) {
            behaviors.addAll(listEntry.getValue());
        }
        return behaviors;
    }

    public static List<SdkBehaviorActive> getAllSdkBehaviorActive() {
        List<SdkBehaviorActive> sdkBehaviorActives = new ArrayList<>();
        for (Map.Entry<Integer, List<SdkBehaviorActive>> listEntry : sdkBehaviorActiveMap.entrySet()) {
            sdkBehaviorActives.addAll(listEntry.getValue());
        }
        return sdkBehaviorActives;
    }

    /**
     * 获得SDK App ID
     */
    public static String getAppIdBySdkType(String _sdkType) {
        // Returns the appId of the first sequence whose sdkType starts with the given type, in map
        // order, or "" when none does.
        List<AdSequence> sequences = getAllAdSequence();
        for (AdSequence ad : sequences) {
            if (ad.sdkType != null && ad.sdkType.startsWith(_sdkType)) {
                return ad.appId;
            }
        }
        return "";
    }

    /**
     * 根据行为的Id获得具体行为
     */
    public static Behavior getBehavior(int spaceId, int behaviorId) {
        List<Behavior> behaviorList = getBehaviorsById(spaceId);
        if (behaviorList == null) {
            return null;
        }
        for (Behavior b : behaviorList) {
            // First behavior in list order with that id; null if the space has no behaviors.
            if (b.behaviorId == behaviorId) {
                return b;
            }
        }
        return null;
    }

    public static List<Behavior> getBehaviorsById(int spaceId) {
        return behaviorMap.get(spaceId);
    }

    /**
     * 根据行为的Id和SDK的id获得具体SDK行为
     */
    public static SdkBehaviorActive getSdkBehaviorActiveById(int spaceId, int behaviorId, int sdkId) {
        List<SdkBehaviorActive> list = sdkBehaviorActiveMap.get(spaceId);
        if (list == null) {
            return null;
        }
        for (SdkBehaviorActive i : list) {
            // Both behaviorId and sdkId must match.
            if (i.behaviorId == behaviorId && sdkId == i.sdkId) {
                return i;
            }
        }
        return null;
    }

    /**
     * 根据行为的Id和SDK代码获得具体SDK行为
     */
    public static SdkBehaviorActive getSdkBehaviorActiveById(int spaceId, int behaviorId, String sdkCode) {
        List<SdkBehaviorActive> list = sdkBehaviorActiveMap.get(spaceId);
        if (list == null) {
            return null;
        }
        for (SdkBehaviorActive i : list) {
            if (i.behaviorId == behaviorId) {
                // Activations without an sdkCode are skipped rather than compared.
                if (i.sdkCode == null || "".equals(i.sdkCode)) {
                    continue;
                }
                if (i.sdkCode.equals(sdkCode)) {
                    return i;
                }
            }
        }
        return null;
    }

    /**
     * 更新缓存广告位
     */
    public static void insert(AdSpace _spaceEntity) {
        if (_spaceEntity == null) {
            return;
        }
        AdSpace oldSpace = adSpaceMap.get(_spaceEntity.spaceId);
        // Adds only when no space with that id is cached; an existing entry is left as is, so
        // changes go through update instead.
        if (oldSpace == null) {
            AdSpace space = new AdSpace();
            space.showInterval = _spaceEntity.showInterval;
            space.lastExposureDate = _spaceEntity.lastExposureDate;
            space.spaceId = _spaceEntity.spaceId;
            space.spaceName = _spaceEntity.spaceName;
            space.typeId = _spaceEntity.typeId;
            space.typeName = _spaceEntity.typeName;

            // The map holds the caller's own object, so later changes to it by the caller show in
            // the cache.
            adSpaceMap.put(_spaceEntity.spaceId, _spaceEntity);
        }
    }

    public static Behavior matchBehaviors(int spaceId, long activeDurationMillis, String sdkCode) {
        // Integer division turns the day's active milliseconds into whole minutes; for example,
        // 150000 ms gives 2. That count is compared directly with singleDayDurationStart and
        // singleDayDurationEnd.
        Behavior behavior = getBehaviorsById(spaceId, activeDurationMillis / 1000 / 60);
        // Only the first behavior whose range covers the minute is checked; if it has no
        // activation for sdkCode, null is returned without trying later behaviors.
        if (behavior != null) {
            SdkBehaviorActive behaviorActive = getSdkBehaviorActiveById(behavior.spaceId, behavior.behaviorId,
                    sdkCode);
            if (behaviorActive != null) {
                return behavior;
            }
        }
        return null;
    }

    public static Behavior matchBehaviors(int spaceId, long activeDurationMillis) {
        // Same minute-based lookup with no SDK activation check.
        return getBehaviorsById(spaceId, activeDurationMillis / 1000 / 60);
    }

    /**
     * 更新缓存广告位
     */
    public static void update(AdSpace _spaceEntity) {
        if (_spaceEntity == null) {
            return;
        }
        AdSpace oldSpace = adSpaceMap.get(_spaceEntity.spaceId);
        // No-op when the space is not cached; fields are copied into the cached object so holders
        // of that reference see the new values.
        if (oldSpace == null) {
            return;
        }
        oldSpace.showInterval = _spaceEntity.showInterval;
        oldSpace.lastExposureDate = _spaceEntity.lastExposureDate;
        oldSpace.spaceId = _spaceEntity.spaceId;
        oldSpace.spaceName = _spaceEntity.spaceName;
        oldSpace.typeId = _spaceEntity.typeId;
        oldSpace.typeName = _spaceEntity.typeName;
        oldSpace.displayDuration = _spaceEntity.displayDuration;
        oldSpace.pageInterval = _spaceEntity.pageInterval;

    }

    /**
     * 通过数据库增加缓存
     */
    public static void updateCache(AggregateDatabase _database) {
        if (_database == null) {
            return;
        }
        // Cleared before reading, so a DAO failure leaves all maps empty, and the error goes to
        // AggregateAD.postCrash.
        clearCache();
        try {
            List<AdSpace> spaceList = _database.getStrategyDao().getAdSpaceAll();
            List<AdSequence> sequenceList = _database.getStrategyDao().getAdSequenceAll();
            List<Behavior> behaviorList = _database.getStrategyDao().getBehaviorAll();
            List<SdkBehaviorActive> sdkBehaviorActiveList = _database.getStrategyDao().getSdkBehaviorActiveAll();
            updateCache(spaceList, sequenceList, behaviorList, sdkBehaviorActiveList);
        } catch (Throwable e) {
            e.printStackTrace();
            AggregateAD.postCrash(e);
        }
    }

    /**
     * 更新缓存
     */
    public static void updateCache(List<AdSpace> spaceList,
            List<AdSequence> sequenceList, List<Behavior> behaviorList, List<SdkBehaviorActive> sdkBehaviorActiveList) {
        // Clears again so the list overload can be called on its own. A null list or element
        // throws inside the try, leaving whatever was added before it in the maps.
        clearCache();
        try {
            for (AdSpace space : spaceList) {
                adSpaceMap.put(space.spaceId, space);
            }
            for (AdSequence sequence : sequenceList) {
                Map<Integer, AdSequence> seqMap = adSequenceMap.get(sequence.spaceId);
                if (seqMap == null) {
                    seqMap = new ConcurrentHashMap<>();
                    adSequenceMap.put(sequence.spaceId, seqMap);
                }
                // A later sequence with the same space and sn replaces the earlier one.
                seqMap.put(sequence.sn, sequence);
            }
            for (Behavior behavior : behaviorList) {
                List<Behavior> behaviors = behaviorMap.get(behavior.spaceId);
                if (behaviors == null) {
                    behaviors = new ArrayList<>();
                    behaviorMap.put(behavior.spaceId, behaviors);
                }
                behaviors.add(behavior);
            }
            for (SdkBehaviorActive sdkBehaviorActive : sdkBehaviorActiveList) {
                List<SdkBehaviorActive> sdkActives = sdkBehaviorActiveMap.get(sdkBehaviorActive.spaceId);
                if (sdkActives == null) {
                    sdkActives = new ArrayList<>();
                    sdkBehaviorActiveMap.put(sdkBehaviorActive.spaceId, sdkActives);
                }
                sdkActives.add(sdkBehaviorActive);
            }
            LogUtils.i("AggregateAD", "更新所有缓存广告位");
        } catch (Throwable e) {
            e.printStackTrace();
            AggregateAD.postCrash(e);
        }
    }

    /**
     * 更新广告排序缓存
     */
    public static void insert(AdSequence _sequenceEntity) {
        if (_sequenceEntity == null) {
            return;
        }
        // Ignored when its space is not cached.
        if (!adSpaceMap.containsKey(_sequenceEntity.spaceId)) {
            return;
        }
        Map<Integer, AdSequence> adSequenceMaps = adSequenceMap.get(_sequenceEntity.spaceId);
        if (adSequenceMaps == null) {
            adSequenceMaps = new ConcurrentHashMap<>();
            adSequenceMap.put(_sequenceEntity.spaceId, adSequenceMaps);
        }
        // An existing entry for that sn is kept; otherwise a new object with only the listed
        // fields copied is stored.
        if (adSequenceMaps.get(_sequenceEntity.sn) == null) {
            AdSequence sequence = new AdSequence();
            sequence.appId = _sequenceEntity.appId;
            sequence.sdkName = _sequenceEntity.sdkName;
            sequence.frequency = _sequenceEntity.frequency;
            sequence.adId = _sequenceEntity.adId;
            sequence.name = _sequenceEntity.name;
            sequence.originalFrequency = _sequenceEntity.originalFrequency;
            sequence.sdkType = _sequenceEntity.sdkType;
            sequence.sn = _sequenceEntity.sn;
            sequence.spaceId = _sequenceEntity.spaceId;
            sequence.typeId = _sequenceEntity.typeId;
            sequence.horizontalMargin = _sequenceEntity.horizontalMargin;

            adSequenceMaps.put(_sequenceEntity.sn, sequence);
        }
    }

    public static Behavior getBehaviorsById(int spaceId, long minute) {
        List<Behavior> behaviors = getBehaviorsById(spaceId);
        if (behaviors != null) {
            for (Behavior i : behaviors) {
                // Bounds are inclusive and the first match in list order wins; with ranges 0–10
                // and 10–30, minute 10 returns the first.
                if (i.singleDayDurationStart <= minute && i.singleDayDurationEnd >= minute) {
                    return i;
                }
            }
        }
        return null;
    }

    public static Behavior getBehaviorsById(int spaceId, int start, int end) {
        List<Behavior> behaviors = getBehaviorsById(spaceId);
        if (behaviors != null) {
            for (Behavior i : behaviors) {
                // Matches only the exact start and end pair.
                if (i.singleDayDurationStart == start && i.singleDayDurationEnd == end) {
                    return i;
                }
            }
        }
        return null;
    }

    /**
     * 根据类型获得广告排序
     */
    public static List<AdSequence> getAdSequenceById(int _spaceId) {
        // Builds a new list on each call in map order, not sn order; null when the space has no
        // sequence map, empty if the map exists with no entries.
        Map<Integer, AdSequence> map = adSequenceMap.get(_spaceId);
        if (map != null) {
            List<AdSequence> list = new ArrayList<>();
            for (Map.Entry<Integer, AdSequence> entry : map.entrySet()) {
                list.add(entry.getValue());
            }
            return list;
        } else {
            return null;
        }
    }

    public static int compareBySn(AdSequence o1, AdSequence o2) {
        // Ascending by sn.
        return Integer.compare(o1.sn, o2.sn);
    }

}
