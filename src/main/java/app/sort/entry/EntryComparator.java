/*
 * Stateless comparator that orders map entries by delegating to ParamsSignUtils.compareByKey, so a
 * single shared INSTANCE serves every caller.
 */
package app.sort.entry;

import com.quadalio.core.des.ParamsSignUtils;

import java.util.Comparator;
import java.util.Map;

/**
 * 签名参数条目比较器
 */
public final class EntryComparator implements Comparator<Map.Entry> {

    public static final EntryComparator INSTANCE = new EntryComparator();

    @Override
    public int compare(Map.Entry e1, Map.Entry e2) {
        return ParamsSignUtils.compareByKey(e1, e2);
    }
}
