/*
 * Builds a hybrid envelope for HTTP bodies. Each request gets a fresh AES key, which encrypts the
 * payload and the app public key, while the AES key itself is RSA-encrypted with the embedded
 * server public key. Replies carry an RSA-wrapped AES key that the supplied private key unwraps
 * before the content is AES-decrypted.
 */
package net.obveza.safety.mvp.utils.aes;

import android.util.Log;

import java.net.URLEncoder;
import java.security.PrivateKey;
import java.security.PublicKey;

import net.obveza.safety.mvp.utils.IsLogin;

import org.json.JSONObject;

public class HttpEncryptUtil {
    /**
     * 服务器数据解密
     */
    public static String appDecrypt(String privateKey, String response) throws Exception {
        JSONObject jsonObject = new JSONObject(response);
        // The outer JSON holds a "response" field that is itself JSON text, so it is parsed a
        // second time.
        JSONObject responseJson = new JSONObject(jsonObject.getString("response"));
        String encryKey = (String) responseJson.get("ak");
        String contentStr = (String) responseJson.get("ct");
        //解密AES密钥
        PrivateKey pKey = RSAUtil.string2PrivateKey(privateKey);
        // "ak" is Base64 RSA ciphertext; the unwrapped raw AES key is re-encoded to Base64 because
        // aesDecryptString expects a Base64 key.
        byte[] byteAES = RSAUtil.privateDecrypt(RSAUtil.base642Byte(encryKey), pKey);
        Log.i("wyt", "appDecrypt: "+byteAES.length);
        String key = AESUtil.byte2Base64(byteAES);

        //解密内容
        String content = AESUtil.aesDecryptString(contentStr, key);
        return new String(content);
    }

    /**
     * 请求数据加密
     */
    public static String appEncrypt(String content) throws Exception {
        // The embedded server key string is parsed anew on every request.
        PublicKey publicKey = RSAUtil.string2PublicKey(getServer());
        //生成AES密钥
        String k1 = AESUtil.genKeyAES();
        //RSA加密AES密钥
        byte[] key = RSAUtil.publicEncrypt(k1.getBytes(), publicKey);
        //AES加密app公钥
        String publicKeyApp = AESUtil.aesEncryptString(IsLogin.getPublicKey(), k1);
        //AES加密内容
        String const1 = AESUtil.aesEncryptString(content, k1);

        JSONObject jsonObject = new JSONObject();
        // Base64 output is stripped of carriage returns and line feeds so each JSON value is a
        // single line.
        jsonObject.put("ak", RSAUtil.byte2Base64(key).replaceAll("[\r\n]",""));
        jsonObject.put("apk", publicKeyApp.replaceAll("[\r\n]",""));
        // "ak" and "apk" are always sent, while "rc" is dropped for empty content even though it
        // was encrypted.
        if (!content.isEmpty()) {
            jsonObject.put("rc", const1.replaceAll("[\r\n]",""));
        }
        // The whole JSON text is URL-encoded as UTF-8 for use as a request parameter value.
        return URLEncoder.encode(jsonObject.toString(),"utf-8");
    }

    public static String getServer() {
        // Base64 key string that appEncrypt passes to RSAUtil.string2PublicKey.
        String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyqdTCC/XTQ2K7Rrerb1XOVF6nsdSWjMV+dGjljG+fd/6Rox6O/DII24NWJJjW4OV8YgNgpGdDHsEAQwAdiAfr3aTy3qVf2Jv2orIMWH0/oTsQI4BLwsqF3Hq3DzEnE4mwalNaNfImvBOqhb94RGcNofo4kNic8Lg2f1+z3hSYsNxW9dZ+PDQ5LqYgv30PMjg2e1uDVilNcaXO34H7agtc1SC67BwxnPPeNF6ZSlw6Ccnk+AYlyQ8C4YXfp/IizBApJm3iL6Xzj5d+QEpDQDwCnNhqUmsM2aFuZNksMX9CJGSix5amYrb7beV2PthMRyazAYj+YFrDW1vHSjGGAnGWwIDAQAB";
        return publicKey;
    }
}
