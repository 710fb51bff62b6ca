/*
 * Loads keys from files: a private key from a password-protected PKCS12 store and a public key
 * from an X.509 certificate. Both static methods work on their own and close the file stream on
 * every path.
 */
package com.fennovik.kwis.common.security;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;

public class KeyReader {

    /**
     * 从PKCS12文件读取私钥
     */
    public static PrivateKey readPrivateKeyfromPKCS12StoredFile(String path, String password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, password.toCharArray());
        }
        // Returns the first key entry found and skips certificate-only entries. The store password
        // is also used as the key password.
        for (String alias : java.util.Collections.list(ks.aliases())) {
            if (ks.isKeyEntry(alias)) {
                return (PrivateKey) ks.getKey(alias, password.toCharArray());
            }
        }
        throw new Exception("no key entry: " + path);
    }

    /**
     * 从cer证书文件读取公钥
     */
    public static PublicKey fromCerStoredFile(String path) throws Exception {
        try (InputStream in = new FileInputStream(path)) {
            return CertificateFactory.getInstance("X.509").generateCertificate(in).getPublicKey();
        }
    }
}
