// Stand-in for the ad configuration service (the online strategy server that StrategyManager asks), on loopback.
package com.quadalio.server;

import com.quadalio.core.des.ParamsSignUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 策略服务: POST 的签名参数校验通过后, 返回数据文件中该 app_no 的策略
 * <p>
 * 启动: java -cp target/classes com.quadalio.server.StrategyServer 端口 数据文件
 * <p>
 * 数据文件: {"app_no": {"authKey": "认证秘钥", "data": {"positionList": [...]}}, ...}
 */
public class StrategyServer implements HttpHandler {

    // 请求体: 键和值都经 URLEncoder 编码的字符串, 不含引号和转义
    private static final Pattern PARAM = Pattern.compile("\"([^\"]*)\"\\s*:\\s*\"([^\"]*)\"");

    private final String apps;

    public StrategyServer(String dataFile) throws IOException {
        apps = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", new StrategyServer(args[1]));
        server.start();
        System.out.println("strategy server: -Dquadalio.strategy.url=http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> params = new HashMap<>();
        Matcher matcher = PARAM.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        while (matcher.find()) {
            String value = URLDecoder.decode(matcher.group(2), StandardCharsets.UTF_8);
            // 客户端把空值写成 "null", 签名时跳过了它们
            params.put(URLDecoder.decode(matcher.group(1), StandardCharsets.UTF_8), "null".equals(value) ? null : value);
        }
        String app = member(apps, String.valueOf(params.get("app_no")));
        String answer;
        if (app == null) {
            answer = "{\"errCode\":\"100001\",\"errMsg\":\"unknown app_no\"}";
        } else if (!ParamsSignUtils.checkSign(params, member(app, "authKey").replace("\"", ""))) {
            answer = "{\"errCode\":\"100002\",\"errMsg\":\"sign error\"}";
        } else {
            answer = "{\"errCode\":\"000000\",\"data\":" + member(app, "data") + "}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * JSON 对象 object 的成员 name 的原样文本, 没有时为 null
     */
    private static String member(String object, String name) {
        int i = object.indexOf('{');
        while (i >= 0 && i < object.length()) {
            int keyStart = object.indexOf('"', i + 1);
            if (keyStart < 0) {
                return null;
            }
            int keyEnd = stringEnd(object, keyStart);
            int valueStart = object.indexOf(':', keyEnd) + 1;
            i = valueEnd(object, valueStart);
            if (object.substring(keyStart + 1, keyEnd).equals(name)) {
                return object.substring(valueStart, i).trim();
            }
        }
        return null;
    }

    // 字符串的右引号
    private static int stringEnd(String json, int quote) {
        int i = quote + 1;
        while (json.charAt(i) != '"') {
            i += json.charAt(i) == '\\' ? 2 : 1;
        }
        return i;
    }

    // 值之后同层的 ',' 或外层的 '}' ']'
    private static int valueEnd(String json, int start) {
        int depth = 0;
        for (int i = start; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '"') {
                i = stringEnd(json, i);
            } else if (c == '{' || c == '[') {
                depth++;
            } else if ((c == '}' || c == ']') && depth-- == 0 || c == ',' && depth == 0) {
                return i;
            }
        }
        return json.length();
    }
}
