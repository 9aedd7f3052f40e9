// Stand-in for a book site that a book source points at (its search, book pages, tables of contents and chapters), on loopback.
package booksite;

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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A book site: the books of the data file, answered in JSON. Book n is the file's n-th (from 0).
 * <pre>
 * GET /search?key=K           the books whose name or author holds K: [book, ...]
 * GET /book/n                 book n: {"url": "/book/n", "name", "author", "intro", "kind", "lastChapter"}
 * GET /book/n/toc             its table of contents: [{"url": "/book/n/chapter/i", "title"}, ...]
 * GET /book/n/chapter/i       its chapter i: {"title", "text"}
 * </pre>
 * Anything else, an unknown book or chapter included, is a 404.
 * <p>
 * Start: java -cp target/classes booksite.BookSiteServer port dataFile
 * <p>
 * Data file: [{"name", "author", "intro", "kind", "chapters": [{"title", "text"}, ...]}, ...]
 */
public class BookSiteServer implements HttpHandler {

    private final List<Map<String, Object>> books;

    @SuppressWarnings("unchecked")
    public BookSiteServer(String dataFile) throws IOException {
        books = (List<Map<String, Object>>) parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8), new int[1]);
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", new BookSiteServer(args[1]));
        server.start();
        System.out.println("book site: bookSourceUrl http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        Map<String, Object> book = path.length > 2 && path[1].equals("book") ? item(books, path[2]) : null;
        Object answer = null;
        if (path.length == 2 && path[1].equals("search")) {
            String key = "";
            for (String param : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
                if (param.startsWith("key=")) key = URLDecoder.decode(param.substring(4), StandardCharsets.UTF_8);
            }
            List<Object> found = new ArrayList<>();
            for (int n = 0; n < books.size(); n++) {
                Map<String, Object> each = books.get(n);
                if (((String) each.get("name")).contains(key) || ((String) each.get("author")).contains(key)) {
                    found.add(info(n));
                }
            }
            answer = found;
        } else if (book != null && path.length == 3) {
            answer = info(books.indexOf(book));
        } else if (book != null && path.length == 4 && path[3].equals("toc")) {
            List<Object> toc = new ArrayList<>();
            for (int i = 0; i < chapters(book).size(); i++) {
                toc.add(Map.of("url", "/book/" + path[2] + "/chapter/" + i, "title", chapters(book).get(i).get("title")));
            }
            answer = toc;
        } else if (book != null && path.length == 5 && path[3].equals("chapter")) {
            answer = item(chapters(book), path[4]);
        }
        byte[] bytes = (answer == null ? "{\"error\":\"not found\"}" : json(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Book n as the site shows it: its details without the chapters, the last chapter's title added. */
    private Map<String, Object> info(int n) {
        Map<String, Object> info = new LinkedHashMap<>(books.get(n));
        List<Map<String, Object>> chapters = chapters(info);
        info.remove("chapters");
        info.put("url", "/book/" + n);
        info.put("lastChapter", chapters.isEmpty() ? "" : chapters.get(chapters.size() - 1).get("title"));
        return info;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> chapters(Map<String, Object> book) {
        return (List<Map<String, Object>>) book.get("chapters");
    }

    /** The list's item at index (digits), or null. */
    private static Map<String, Object> item(List<Map<String, Object>> list, String index) {
        return index.matches("\\d{1,9}") && Integer.parseInt(index) < list.size() ? list.get(Integer.parseInt(index)) : null;
    }

    /** The JSON value at json[at[0]], at[0] moved past it: an object (Map), array (List) or string; the data file holds no other kinds. */
    private static Object parse(String json, int[] at) {
        char c = skipSpace(json, at);
        if (c == '{' || c == '[') {
            Map<String, Object> object = new LinkedHashMap<>();
            List<Object> array = new ArrayList<>();
            at[0]++;
            while (skipSpace(json, at) != (c == '{' ? '}' : ']')) {
                if (c == '{') {
                    String name = (String) parse(json, at);
                    skipSpace(json, at);
                    at[0]++;
                    object.put(name, parse(json, at));
                } else {
                    array.add(parse(json, at));
                }
                if (skipSpace(json, at) == ',') at[0]++;
            }
            at[0]++;
            return c == '{' ? object : array;
        }
        StringBuilder text = new StringBuilder();
        for (at[0]++; json.charAt(at[0]) != '"'; at[0]++) {
            char ch = json.charAt(at[0]);
            if (ch == '\\') {
                ch = json.charAt(++at[0]);
                if (ch == 'u') {
                    ch = (char) Integer.parseInt(json.substring(at[0] + 1, at[0] + 5), 16);
                    at[0] += 4;
                } else {
                    ch = ch == 'n' ? '\n' : ch == 't' ? '\t' : ch == 'r' ? '\r' : ch == 'b' ? '\b' : ch == 'f' ? '\f' : ch;
                }
            }
            text.append(ch);
        }
        at[0]++;
        return text.toString();
    }

    private static char skipSpace(String json, int[] at) {
        while (Character.isWhitespace(json.charAt(at[0]))) at[0]++;
        return json.charAt(at[0]);
    }

    /** value (a Map, List or String) as JSON text. */
    private static String json(Object value) {
        StringBuilder out = new StringBuilder();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.append(out.length() == 0 ? "{" : ",").append(json(entry.getKey())).append(':').append(json(entry.getValue()));
            }
            return out.length() == 0 ? "{}" : out.append('}').toString();
        }
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                out.append(out.length() == 0 ? "[" : ",").append(json(item));
            }
            return out.length() == 0 ? "[]" : out.append(']').toString();
        }
        out.append('"');
        for (char c : ((String) value).toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < ' ') {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }
}
