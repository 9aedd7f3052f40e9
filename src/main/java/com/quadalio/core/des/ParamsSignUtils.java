/*
 * Builds and checks MD5 signatures over parameter maps. signForParametersV2 sorts entries by key,
 * concatenates their values between two copies of the salt plus the password, and hashes the
 * result. checkSign takes the "sign" value, recomputes the signature from the remaining entries
 * and compares the two without regard to case. Both methods remove "sign" from the map the caller
 * passes in.
 */
package com.quadalio.core.des;

import com.quadalio.common.utils.Md5sUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ParamsSignUtils {
    /**
     * 自定义的干扰串
     */
    private static final String custom_disturbance_key = "SIGN_SALT_PLACEHOLDER";

    // 按 Key 比较两个 Map.Entry
    public static int compareByKey(Map.Entry entry1, Map.Entry entry2) {
        // Keys are cast to String, so a non-String key throws ClassCastException. compareTo orders
        // by UTF-16 code units, so "Z" sorts before "a".
        return ((String) entry1.getKey()).compareTo((String) entry2.getKey());
    }

    /**
     * 校验签名
     * @param origin 参数
     * @return boolean
     */
    public static boolean checkSign(Map<String, Object> origin, String password) {
        // Returns false when "sign" is absent or maps to null.
        if (!origin.containsKey("sign")) {
            return false;
        }
        String signStr = null;
        // 签名
        Object signObj = origin.get("sign");
        if (signObj != null) {
            signStr = signObj.toString();
        }
        if (signStr == null) {
            return false;
        }
        // The signature must not cover itself. Removing it changes the caller's map.
        origin.remove("sign"); // 移除 sign
        String expected = signForParametersV2(origin, password);
        // md5 returns null only for an empty source. Both strings are lowercased with Locale.ROOT
        // before MessageDigest.isEqual, so hex case does not matter.
        if (expected == null) {
            return false;
        }
        //对签名做验证
        return MessageDigest.isEqual(
                expected.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8),
                signStr.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 获取MD5 字符串
     * @param source 源-字符串
     * @return 字符串
     */
    public static String md5(String source) {
        // Null or empty input returns null rather than hashing.
        if (null == source || source.length() == 0) {
            return null;
        }
        return Md5sUtils.hash(source);
    }

    /**
     * 签名算法(V2): md5(S1+S2+S3)
     */
    public static String signForParametersV2(Map<String, Object> origin, String password) {
        // Removing "sign" first gives the same result whether or not the map still holds it.
        origin.remove("sign"); // 移除 sign
        //第一步，设定参数列表
        List<Map.Entry<String, Object>> infoIds = new ArrayList<>(origin.entrySet());
        //第二步，将参数以参数名的字典升序排序
        Collections.sort(infoIds, ParamsSignUtils::compareByKey);
        //第三步，拼接干扰串+密钥（S1）、有序的参数值（S2）、干扰串+密钥（S3）
        String project_key = custom_disturbance_key + password;
        // Example: password "p" with {b=2, a=1} sorts to a, b and builds K+"p" + "1" + "2" +
        // K+"p", where K is the constant above.
        StringBuilder stringBuilder = new StringBuilder(project_key);
        for (Map.Entry<String, Object> stringObjectEntry : infoIds) {
            Object v = stringObjectEntry.getValue();
            // Null values are skipped, and values are appended through their toString. Keys are
            // not in the string; only their sort order matters.
            if (null != v)
                stringBuilder.append(v);
        }
        stringBuilder.append(project_key);
        //第四步，进行MD5加密
        return md5(stringBuilder.toString());
    }

}
