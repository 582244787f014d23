/*
 * Checks that CipherUtil.doCheck accepts an SHA256withRSA signature only for the exact text it was
 * made over. A fresh RSA key pair signs one query string. The signature and the public key (its
 * X.509 encoding) are both handed over as basic Base64 text.
 */
package com.example.oasissdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrorix.sdk.CipherUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class CipherUtilTest {
	@Test
	public void doCheckAcceptsOnlyTheSignedContent() throws Exception {
		KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		Signature signer = Signature.getInstance("SHA256withRSA");
		signer.initSign(keys.getPrivate());
		signer.update("order=1&amount=6".getBytes(StandardCharsets.UTF_8));
		String sign = Base64.getEncoder().encodeToString(signer.sign());
		String key = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());

		assertTrue(CipherUtil.doCheck("order=1&amount=6", sign, key));
		// Changing amount=6 to amount=9 changes the signed bytes, so the same signature must fail.
		// An empty signature or an empty key must give false rather than throw.
		assertFalse(CipherUtil.doCheck("order=1&amount=9", sign, key));
		assertFalse(CipherUtil.doCheck("order=1&amount=6", "", key));
		assertFalse(CipherUtil.doCheck("order=1&amount=6", sign, ""));
	}
}
