/*
 * Wraps AES in CBC mode with PKCS5 padding behind byte-level and string-level encrypt and decrypt
 * helpers, all of which funnel into one private routine that builds the key spec, IV and Cipher
 * afresh on each call. The string encrypt path takes the key as raw UTF-8 text and returns Base64.
 * The string decrypt path expects both the ciphertext and the key as Base64. So a key string from
 * genKeyAES must be Base64-encoded before it can decrypt what it encrypted.
 */
package net.obveza.safety.mvp.utils.aes;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    /**
     * Serves as the CBC initialization vector for every call; its UTF-8 form is 16 bytes, the AES
     * block size, which IvParameterSpec must match or Cipher.init rejects it, and both ends must
     * use the same value.
     */
    private static final String IV_STRING = "sampleivabcdefgh";

    public static byte[] aesDecryptBytes(byte[] reqEnContent, byte[] key) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException, NoSuchProviderException {
        return cipherOperation(reqEnContent, key, Cipher.DECRYPT_MODE);
    }

    public static String aesDecryptString(String contentStr, String key) throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException, IOException, NoSuchProviderException {
        // Both arguments are Base64 here, and the key is decoded to raw bytes, unlike
        // aesEncryptString, which uses the key text's UTF-8 bytes directly.
        byte[] content = base642Byte(contentStr);
        byte[] keyBt = base642Byte(key);
        byte[] cnt = aesDecryptBytes(content, keyBt);
        // Plaintext bytes are read back as UTF-8, matching the encoding aesEncryptString applies
        // before encrypting.
        return new String(cnt, "UTF-8");
    }

    public static byte[] aesEncryptBytes(byte[] content, byte[] key) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException, UnsupportedEncodingException, NoSuchProviderException {
        return cipherOperation(content, key, Cipher.ENCRYPT_MODE);
    }

    public static String aesEncryptString(String content, String key) throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException, UnsupportedEncodingException, NoSuchProviderException {
        // A 16-character ASCII key such as genKeyAES returns gives 16 bytes, an AES-128 key; keys
        // whose byte length is not 16, 24 or 32 fail when the cipher is initialised.
        byte[] result = aesEncryptBytes(content.getBytes("UTF-8"), key.getBytes("UTF-8"));
        return byte2Base64(result);
    }

    /**
     * Malformed Base64 surfaces as the declared IOException, which the string decrypt and key
     * loading methods pass on.
     */
    public static byte[] base642Byte(String base64Key) throws IOException {
        BASE64Decoder decoder = new BASE64Decoder();
        return decoder.decodeBuffer(base64Key);
    }

    public static String byte2Base64(byte[] bytes) {
        BASE64Encoder encoder = new BASE64Encoder();
        return encoder.encode(bytes);
    }

    private static byte[] cipherOperation(byte[] content, byte[] keyBt, int mode) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, NoSuchProviderException, InvalidAlgorithmParameterException {
        // Every call builds a new key spec, IV and Cipher, so calls share no cipher state, and the
        // mode constant alone decides encrypt or decrypt.
        SecretKeySpec key = new SecretKeySpec(keyBt, "AES");
        byte[] iv = IV_STRING.getBytes("UTF-8");
        IvParameterSpec ivParam = new IvParameterSpec(iv);
        // With PKCS5 padding the ciphertext is the plaintext length rounded up to a multiple of
        // 16, and a full block is added when it already fits; for example 20 bytes become 32, and
        // exactly 16 also become 32.
        Cipher cipher = Cipher.getInstance("AES " + "/ CBC / " + "PKCS5Padding");
        cipher.init(mode, key, ivParam);
        // On decrypt, input whose length is not a multiple of 16 raises IllegalBlockSizeException,
        // and a wrong key usually raises BadPaddingException.
        return cipher.doFinal(content);
    }

    public static String genKeyAES() {
        // Draws 16 characters uniformly from 62 alphanumerics with SecureRandom, giving roughly 16
        // × 5.95 ≈ 95 bits of randomness in a 16-byte key.
        String var = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random r = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 16; i++) {
            sb.append(var.charAt(r.nextInt(var.length())));
        }
        return sb.toString();
    }

    public static SecretKey loadKeyAES(String key) throws Exception {
        // Expects Base64, unlike the plain text genKeyAES produces, and wraps the bytes without a
        // length check, so a bad length shows only when the key is used.
        byte[] bytes = base642Byte(key);
        SecretKey secretKey = new SecretKeySpec(bytes, "AES");
        return secretKey;
    }
}
