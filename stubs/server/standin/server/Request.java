// Stand-in for the app's server, written from the app's callers (Retrofit services, beans, screens).
// Request: one call as the app's Retrofit services send it: path, query, form or multipart
// fields (file parts kept with their bytes) and the `token` header.
package standin.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class Request {

    /** One file part of a multipart body. */
    public static class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    public final String method;
    /** Path without leading slash, repeated slashes joined, e.g. "api/login/send". */
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Part> files = new LinkedHashMap<>();
    public final String token;
    public final byte[] body;

    Request(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String p = ex.getRequestURI().getRawPath();
        p = decode(p == null ? "" : p).replaceAll("/+", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        path = p;
        parseUrlEncoded(ex.getRequestURI().getRawQuery());
        body = Util.readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        String lct = ct == null ? "" : ct.toLowerCase(Locale.ROOT);
        if (lct.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(Util.utf8(body));
        } else if (lct.startsWith("multipart/")) {
            String boundary = attr(ct, "boundary");
            if (boundary != null) {
                parseMultipart(boundary);
            }
        }
        String t = ex.getRequestHeaders().getFirst("token");
        token = Util.empty(t) ? null : t.trim();
    }

    public String get(String k) {
        return params.get(k);
    }

    /** The field, or "" when it was not sent. */
    public String s(String k) {
        String v = params.get(k);
        return v == null ? "" : v;
    }

    /** The field, or null when it was not sent or is empty / "null". */
    public String opt(String k) {
        String v = params.get(k);
        return Util.empty(v) ? null : v.trim();
    }

    public int i(String k, int def) {
        return Util.toInt(params.get(k), def);
    }

    private void parseUrlEncoded(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(k, v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static String attr(String header, String name) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            int eq = t.indexOf('=');
            if (eq > 0 && t.substring(0, eq).trim().equalsIgnoreCase(name)) {
                String v = t.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private void parseMultipart(String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipLineEnd(start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            readPart(start, end);
            pos = next;
        }
    }

    private int skipLineEnd(int i) {
        if (i < body.length && body[i] == '\r') {
            i++;
        }
        if (i < body.length && body[i] == '\n') {
            i++;
        }
        return i;
    }

    private void readPart(int start, int end) {
        String name = null;
        String filename = null;
        String type = null;
        int i = start;
        while (i < end) {
            int eol = i;
            while (eol < end && body[eol] != '\n') {
                eol++;
            }
            String line = new String(body, i, eol - i, StandardCharsets.UTF_8);
            if (line.endsWith("\r")) {
                line = line.substring(0, line.length() - 1);
            }
            i = Math.min(eol + 1, end);
            if (line.isEmpty()) {
                break;
            }
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String hn = line.substring(0, colon).trim();
            String hv = line.substring(colon + 1).trim();
            if (hn.equalsIgnoreCase("Content-Disposition")) {
                name = attr(hv, "name");
                filename = attr(hv, "filename");
            } else if (hn.equalsIgnoreCase("Content-Type")) {
                type = hv;
            }
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(body, i, Math.max(0, end - i));
        if (name == null) {
            return;
        }
        if (filename != null) {
            files.put(name, new Part(name, filename, type, data.toByteArray()));
        } else {
            params.put(name, new String(data.toByteArray(), StandardCharsets.UTF_8));
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
