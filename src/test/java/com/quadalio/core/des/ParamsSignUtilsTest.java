/*
 * Checks ParamsSignUtils signing and verification on a four-entry parameter map in which one value
 * is null.
 */
package com.quadalio.core.des;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ParamsSignUtilsTest {

    private static Map<String, Object> params() {
        // A HashMap keeps no key order, so a matching sign has to come from sorting by name.
        Map<String, Object> map = new HashMap<>();
        map.put("b_param", "x");
        map.put("a_param", 1);
        map.put("c_param", 2);
        map.put("skipped", null);
        return map;
    }

    @Test
    public void signIsMd5OfSaltKeyAndValuesSortedByNameAndAnyChangeFailsTheCheck() {
        // md5(salt+key + "1" + "x" + "2" + salt+key), null values left out
        String sign = ParamsSignUtils.signForParametersV2(params(), "secret");
        assertEquals("a34d6be6a0d2cfe3d1b92e3a1f771531", sign);

        Map<String, Object> signed = params();
        signed.put("sign", sign.toUpperCase());
        // Each check gets its own copy, so signed stays the same from one check to the next; the
        // sign is accepted in upper case.
        assertTrue(ParamsSignUtils.checkSign(new HashMap<>(signed), "secret"));

        assertFalse(ParamsSignUtils.checkSign(new HashMap<>(signed), "other"));

        Map<String, Object> changed = new HashMap<>(signed);
        changed.put("a_param", 3);
        assertFalse(ParamsSignUtils.checkSign(changed, "secret"));

        // A map without a sign entry fails the check.
        assertFalse(ParamsSignUtils.checkSign(params(), "secret"));
    }
}
