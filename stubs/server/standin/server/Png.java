// Stand-in for the app's server, written from the app's callers (Retrofit services, beans, screens).
// Png: makes small PNG images the server hands out (a user's code card, an electronic pass).
// The pattern is drawn from the text's hash; it is a picture, not a scannable QR code.
package standin.server;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class Png {

    private Png() {
    }

    /** A square of 21x21 cells (cell = 6 px) filled from the SHA-256 of the text, black on white. */
    public static byte[] pattern(String text) {
        byte[] h;
        try {
            h = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        int cells = 21;
        int cell = 6;
        int size = cells * cell + 2 * cell;
        int[] rgb = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int cx = x / cell - 1;
                int cy = y / cell - 1;
                boolean dark = false;
                if (cx >= 0 && cy >= 0 && cx < cells && cy < cells) {
                    if (corner(cx, cy) || corner(cells - 1 - cx, cy) || corner(cx, cells - 1 - cy)) {
                        dark = finder(cx, cy, cells);
                    } else {
                        int bit = (cy * cells + cx) % (h.length * 8);
                        dark = ((h[bit / 8] >> (bit % 8)) & 1) == 1;
                    }
                }
                rgb[y * size + x] = dark ? 0x000000 : 0xFFFFFF;
            }
        }
        return encode(size, size, rgb);
    }

    /** A plain card: a coloured band on top, the body colour below. */
    public static byte[] card(int width, int height, int top, int body) {
        int[] rgb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rgb[y * width + x] = y < height / 4 ? top : body;
            }
        }
        return encode(width, height, rgb);
    }

    private static boolean corner(int x, int y) {
        return x < 7 && y < 7;
    }

    private static boolean finder(int cx, int cy, int cells) {
        int x = cx >= cells - 7 ? cells - 1 - cx : cx;
        int y = cy >= cells - 7 ? cells - 1 - cy : cy;
        if (x == 0 || y == 0 || x == 6 || y == 6) {
            return true;
        }
        return x >= 2 && x <= 4 && y >= 2 && y <= 4;
    }

    public static byte[] encode(int w, int h, int[] rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int c = rgb[y * w + x];
                raw.write((c >> 16) & 0xFF);
                raw.write((c >> 8) & 0xFF);
                raw.write(c & 0xFF);
            }
        }
        Deflater d = new Deflater(9);
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) {
            int n = d.deflate(buf);
            z.write(buf, 0, n);
        }
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        ByteBuffer ihdr = ByteBuffer.allocate(13);
        ihdr.putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
