/*
 * Keeps one lazily generated RSA key pair in a double-checked singleton and hands out its private
 * and public halves as Base64 strings of their encoded bytes. The pair is created on the first
 * request for either half and reused afterwards. As a result, every public key string and private
 * key string from the same instance belong together.
 */
package net.obveza.safety.mvp.utils.aes;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

import net.obveza.safety.mvp.utils.Base64Utlis;
import net.obveza.safety.mvp.utils.RSAUtils;

public class KeyUtil {

    /**
     * Public, assignable singleton slot, filled by getInstance on first use.
     */
    public static KeyUtil KeyUtils;

    private KeyPair mKeyPair;

    /**
     * Synchronized on the instance so concurrent first callers get one pair rather than two
     * mismatched ones.
     */
    private synchronized KeyPair getKeyPair() {
        if (mKeyPair == null) {
            mKeyPair = RSAUtils.generateRSAKeyPair();
        }
        return mKeyPair;
    }

    public static KeyUtil getInstance() {
        // The outer check skips locking once the instance exists, and the inner check stops two
        // threads that both passed it from each creating one.
        if (KeyUtils == null) {
            synchronized (KeyUtil.class) {
                if (KeyUtils == null) {
                    KeyUtils = new KeyUtil();
                }
            }
        }
        return KeyUtils;
    }


    /**
     * 私钥
     */
    public String getPrivate() {
        //公对私   私对公
        KeyPair tKeyPair1 = getKeyPair();
        String key = getPrivateKey(tKeyPair1);
        return key;
    }

    /**
     * 私钥
     */
    public String getPrivateKey() {

        // Same result as getPrivate.
        return getPrivate();
    }

    //获取keyPair的私钥
    public String getPrivateKey(KeyPair keyPair) {
        // Stays empty if reading or encoding the key throws, since the exception is only printed,
        // so callers receive "" instead of an error.
        String privateKey = "";
        try {
            PrivateKey pKey = keyPair.getPrivate();
            byte[] encoded = pKey.getEncoded();
            privateKey = Base64Utlis.encode(encoded);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return privateKey;
    }


    /**
     * 公钥
     */
    public String getPublic() {
        KeyPair tKeyPair1 = getKeyPair();
        String key = getPublicKey(tKeyPair1);
        return key;
    }

    /**
     * 公钥
     */
    public String getPublicKey() {

        // Same result as getPublic.
        return getPublic();
    }

    //获取keyPair的公钥
    public String getPublicKey(KeyPair keyPair) {
        // As with the private key, an encoding failure yields an empty string rather than an
        // exception.
        String publicKey = "";
        try {
            PublicKey pKey = keyPair.getPublic();
            byte[] encoded = pKey.getEncoded();
            publicKey = Base64Utlis.encode(encoded);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return publicKey;
    }
}
