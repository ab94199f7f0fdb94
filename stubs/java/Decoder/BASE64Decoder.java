// Stand-in for the Decoder BASE64 jar (a port of sun.misc's BASE64 classes), written from the
// app's callers (AESUtil): decodes Base64 text, line breaks allowed, via java.util.Base64.
package Decoder;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {

    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
