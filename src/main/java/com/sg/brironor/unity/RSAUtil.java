/*
 * Produces a Base64 SHA256withRSA signature from a private key given as Base64 PKCS#8 text; a
 * malformed key or bad encoding throws to the caller.
 */
package com.sg.brironor.unity;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RSAUtil {
    /**
     * Signs data with SHA256withRSA under a Base64 PKCS#8 private key.
     *
     * @return the signature in Base64
     */
    public static String sha256WithRsa(byte[] data, String base64Pkcs8Key) throws Exception {
        // DEFAULT decoding accepts line breaks inside the key text.
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(base64Pkcs8Key, Base64.DEFAULT)));
        Signature signature = Signature.getInstance("SHA256WithRSA");
        signature.initSign(key);
        signature.update(data);
        // NO_WRAP returns the signature as a single line without newlines.
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }
}
