/*
 * Orders AdSequence objects by delegating to AggregateDBMemoryCache.compareBySn. The comparator
 * holds no state of its own, so the single INSTANCE can be reused for every sort.
 */
package app.sort.sequence;

import com.quadalio.core.database.AggregateDBMemoryCache;
import com.quadalio.core.database.entitys.AdSequence;

import java.util.Comparator;

/**
 * 广告序列比较器
 */
public final class SequenceComparator implements Comparator<AdSequence> {

    public static final SequenceComparator INSTANCE = new SequenceComparator();

    @Override
    public int compare(AdSequence as1, AdSequence as2) {
        return AggregateDBMemoryCache.compareBySn(as1, as2);
    }
}
