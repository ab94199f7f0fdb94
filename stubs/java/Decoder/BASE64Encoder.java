// Stand-in for the Decoder BASE64 jar (a port of sun.misc's BASE64 classes), written from the
// app's callers (AESUtil): Base64 text with 76-character lines, via java.util.Base64.
package Decoder;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class BASE64Encoder {

    public String encode(byte[] bytes) {
        return Base64.getMimeEncoder(76, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(bytes);
    }
}
