/*
 * Checks that CertManager.initKey loads a matching key pair from the test resources, shown by
 * signing three bytes and verifying the signature, plus a separate bank key. It also checks that a
 * missing bank certificate throws and leaves the bank key null.
 */
package com.fennovik.kwis.common.security;

import static org.junit.Assert.*;

import java.security.Signature;
import org.junit.Test;

public class CertManagerTest {

    private static final String DIR = "src/test/resources/";

    @Test
    public void initKeyLoadsMatchingKeys() throws Exception {
        CertManager.getInstance().initKey(DIR + "own.p12", "secret", DIR + "own.cer", DIR + "bank.cer");
        CertManager cm = CertManager.getInstance();
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initSign(cm.getPrivateKey());
        s.update(new byte[]{1, 2, 3});
        byte[] sig = s.sign();
        s.initVerify(cm.getPublicKey());
        s.update(new byte[]{1, 2, 3});
        assertTrue(s.verify(sig));
        assertFalse(cm.getBankPublicKey().equals(cm.getPublicKey()));
    }

    @Test
    public void missingBankCerThrows() {
        // Uses a new instance rather than the singleton, so keys loaded by the other test cannot
        // leave the bank key already set.
        CertManager cm = new CertManager();
        try {
            cm.initKey(DIR + "own.p12", "secret", DIR + "own.cer", DIR + "none.cer");
            fail();
        } catch (RuntimeException e) {
            assertNull(cm.getBankPublicKey());
        }
    }
}
