// Stand-in for the app's server, written from the app's callers (Retrofit services, beans, screens).
// Util: JSON conversion, dates in the app's yyyyMMddHHmmss number form, lenient number parsing.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class Util {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Util() {
    }

    // ---- JSON ----

    public static Object fromJson(String json) {
        return plain(JsonParser.parseString(json));
    }

    /** Gson tree to Rec / List / Long / Double / String / Boolean / null. */
    public static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Rec r = new Rec();
            for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) {
                r.put(en.getKey(), plain(en.getValue()));
            }
            return r;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) {
                l.add(plain(x));
            }
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            String s = p.getAsString();
            if (s.contains(".") || s.contains("e") || s.contains("E")) {
                return p.getAsDouble();
            }
            return p.getAsLong();
        }
        return p.getAsString();
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static String utf8(byte[] b) {
        return new String(b, StandardCharsets.UTF_8);
    }

    // ---- numbers ----

    public static boolean empty(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s.trim());
    }

    public static long toLong(String s, long def) {
        if (empty(s)) {
            return def;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    public static int toInt(String s, int def) {
        return (int) toLong(s, def);
    }

    public static double toDouble(String s, double def) {
        if (empty(s)) {
            return def;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    public static String money(double d) {
        return String.format("%.2f", d);
    }

    // ---- dates (the app reads them as yyyyMMddHHmmss numbers) ----

    public static long stamp(Date d) {
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss").format(d));
    }

    public static long now14() {
        return stamp(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    public static String day(Calendar c) {
        return new SimpleDateFormat("yyyyMMdd").format(c.getTime());
    }

    public static String dayOf(long stamp14) {
        String s = String.valueOf(stamp14);
        return s.length() >= 8 ? s.substring(0, 8) : s;
    }

    /** Parses a 14-digit stamp (or 8-digit day, or yyyy-MM-dd); null when it cannot. */
    public static Date parseStamp(String s) {
        if (empty(s)) {
            return null;
        }
        String t = s.trim();
        String[] forms = {"yyyyMMddHHmmss", "yyyyMMddHHmm", "yyyyMMdd", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd", "yyyy.MM.dd"};
        for (String f : forms) {
            if (t.length() != f.length()) {
                continue;
            }
            try {
                SimpleDateFormat df = new SimpleDateFormat(f);
                df.setLenient(false);
                return df.parse(t);
            } catch (ParseException ignored) {
                // next form
            }
        }
        return null;
    }

    /** Any date text the app sends, as a 14-digit stamp; 0 when it is no date. */
    public static long toStamp(String s) {
        Date d = parseStamp(s);
        return d == null ? 0 : stamp(d);
    }

    public static String format(long stamp14, String pattern) {
        Date d = parseStamp(String.valueOf(stamp14));
        return d == null ? "" : new SimpleDateFormat(pattern).format(d);
    }

    /** Whole days from today (midnight) to the given stamp's day; negative when it is past. */
    public static int daysUntil(long stamp14) {
        Date d = parseStamp(dayOf(stamp14));
        if (d == null) {
            return 0;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return (int) Math.round((d.getTime() - today.getTimeInMillis()) / 86400000.0);
    }

    /** The next anniversary (today or later) of the given stamp's month and day, as a stamp. */
    public static long nextAnniversary(long stamp14) {
        Date d = parseStamp(dayOf(stamp14));
        if (d == null) {
            return 0;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.YEAR, today.get(Calendar.YEAR));
        if (c.before(today)) {
            c.add(Calendar.YEAR, 1);
        }
        return stamp(c.getTime());
    }

    public static int daysBetweenDays(String day8a, String day8b) {
        Date a = parseStamp(day8a);
        Date b = parseStamp(day8b);
        if (a == null || b == null) {
            return 0;
        }
        return (int) Math.round((b.getTime() - a.getTime()) / 86400000.0);
    }
}
