/*
 * Creates RSA key pairs, turns keys into Base64 text and back, and encrypts with a public key or
 * decrypts with a private one. Key strings round-trip: getPublicKey output feeds string2PublicKey
 * as X.509 bytes, and getPrivateKey output feeds string2PrivateKey as PKCS#8 bytes. byte2Base64
 * and base642Byte are the text codec shared by all of these.
 */
package net.obveza.safety.mvp.utils.aes;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA keys (X.509 public, PKCS#8 private, as Base64 text) and RSA/ECB/PKCS1 encryption.
 */
public class RSAUtil {

    /**
     * PKCS#1 v1.5 padding uses 11 bytes, so one doFinal with a 2048-bit key accepts at most 256 -
     * 11 = 245 bytes of input and yields 256 bytes.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * A new 2048-bit RSA key pair.
     */
    public static KeyPair getKeyPair() throws Exception {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        keyPairGenerator.initialize(2048);
        return keyPairGenerator.generateKeyPair();
    }

    public static String getPublicKey(KeyPair keyPair) {
        PublicKey publicKey = keyPair.getPublic();
        return byte2Base64(publicKey.getEncoded());
    }

    public static String getPrivateKey(KeyPair keyPair) {
        PrivateKey privateKey = keyPair.getPrivate();
        return byte2Base64(privateKey.getEncoded());
    }

    public static PublicKey string2PublicKey(String pubStr) throws Exception {
        byte[] keyBytes = base642Byte(pubStr);
        // getEncoded on an RSA public key gives X.509 SubjectPublicKeyInfo bytes, which is why
        // this spec matches getPublicKey output.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }

    public static PrivateKey string2PrivateKey(String priStr) throws Exception {
        byte[] keyBytes = base642Byte(priStr);
        // Private keys encode as PKCS#8, matching getPrivateKey output.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePrivate(keySpec);
    }

    public static byte[] publicEncrypt(byte[] content, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // Content longer than the padding allows makes doFinal throw; the data is not split into
        // blocks.
        return cipher.doFinal(content);
    }

    public static byte[] privateDecrypt(byte[] content, PrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // Expects one full 256-byte block from the matching public key (2048 bits); other input
        // makes doFinal throw.
        return cipher.doFinal(content);
    }

    public static String byte2Base64(byte[] bytes) {
        BASE64Encoder encoder = new BASE64Encoder();
        return encoder.encode(bytes);
    }

    public static byte[] base642Byte(String base64Key) throws IOException {
        BASE64Decoder decoder = new BASE64Decoder();
        return decoder.decodeBuffer(base64Key);
    }
}
