/*
 * Checks an RSA signature: the Base64 public key is decoded and read as an X.509 key spec, the
 * UTF-8 bytes of the content go into a SHA256WithRSA verifier, and the Base64-decoded signature is
 * tested against them. Empty inputs and the caught checked exceptions are logged and turned into
 * false, so callers see only a boolean. getPublicKey supplies an embedded key string in the same
 * Base64 form that doCheck takes as publicKey.
 */
package com.syrorix.sdk;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class CipherUtil {
    private static final String TAG = "CipherUtil";

    private static final String SIGN_ALGORITHMS = "SHA256WithRSA";

    public static boolean doCheck(String content, String sign, String publicKey) {
        // The key is checked before the data, so an empty key and empty content leave different
        // log messages, yet both return false.
        if (TextUtils.isEmpty(publicKey)) {
            Log.e(TAG, "publicKey is null");
            return false;
        }

        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(sign)) {
            Log.e(TAG, "data is error");
            return false;
        }
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // Flag 0 is Base64.DEFAULT; the signature below is decoded the same way.
            byte[] encodedKey = Base64.decode(publicKey, 0);
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));

            java.security.Signature signature = java.security.Signature
                    .getInstance(SIGN_ALGORITHMS);

            signature.initVerify(pubKey);
            // The content has to be hashed as UTF-8 to match the bytes that were signed, because
            // another charset gives different bytes for non-ASCII text and verification fails.
            signature.update(content.getBytes("utf-8"));

            boolean bverify = signature.verify(Base64.decode(sign, 0));
            return bverify;

        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "doCheck NoSuchAlgorithmException" + e);
        } catch (InvalidKeySpecException e) {
            Log.e(TAG, "doCheck InvalidKeySpecException" + e);
        } catch (InvalidKeyException e) {
            Log.e(TAG, "doCheck InvalidKeyException" + e);
        } catch (SignatureException e) {
            Log.e(TAG, "doCheck SignatureException" + e);
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "doCheck UnsupportedEncodingException" + e);
        }

        // Reached only after one of the caught exceptions, so a broken key or a missing algorithm
        // reads the same as a signature that does not match.
        return false;
    }

    /**
     * Returns a fixed Base64 key string that can be passed straight to doCheck as publicKey.
     */
    public static String getPublicKey() {
        String key = "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAgaxyNm0eHRehEZNBipmqQkPRXzXqBP5dQTlGCWfNyhAd/PjbeaJG0X7N6Kkpz9R2jKDrnyWUUskeoPcjQaxV4Waa2uBpPFHGabpP6OZgzUlagQxXrbKkEhfbhV7MXQln3OZp69OXogntntZngwzNGv1ZZdRWSAz5oO6kWlYmw0YYWrtUjcO71kj6Q15Ql2X8HCnp9pFQqqe+ktI0It6S3Krso9v3TZIhAh0m0lYttY8xz9GG7K92awmmg7m4uDzSssG3cBZoJnlXijo6+zvfsR8ylEkciOAe8XQXgqvINLEyM0HKLNe5cGiZT7wSwtvASDvclfcqFIf/6NDLpxQqHBIwM0RZMqIOqg+7+v5gIcIQ0krn/87wvsDOgmGASAAaDhRoReZl7GrjaZCkBIwJOMZ5y6iYAdoCSkUliPGdmz/RCvV9a93zt7iYpvdmwO9UV3aAFiaMvf11so7OdvjbbIheRgpBF7QdFlA61SiS7vEILPYlkYmZ80ySI/9KRQR7AgMBAAE=";
        return key;
    }

}
