package com.fennovik.kwis.common.security;

import java.security.PrivateKey;
import java.security.PublicKey;

public class CertManager {


    private PrivateKey privateKey;//本机的私钥
    private PublicKey publicKey;//本机公钥
    private PublicKey bankPublicKey;//银行公钥
    private static CertManager instance;
    public String pri_key_path;
    public String pub_key_path;
    public String bank_pub_key_path;
    public String pri_key_password;


    /**
     * 读取私钥、公钥证书
     */
    public void initKey(String pri_key_path,String pri_key_password,String pub_key_path,String bank_pub_key_path) {
        // Keys load in this order; if one read throws, earlier keys stay set and later ones keep
        // their old value, null at first. The error is rethrown.
        try {
            this.privateKey = KeyReader.readPrivateKeyfromPKCS12StoredFile(pri_key_path, pri_key_password);
            this.publicKey = KeyReader.fromCerStoredFile(pub_key_path);
            this.bankPublicKey = KeyReader.fromCerStoredFile(bank_pub_key_path);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Created on first call; later calls return the same object.
     */
    public static synchronized CertManager getInstance() {
        if (instance == null){
             instance = new CertManager();
        }
        return instance;
    }
    /**
     * Null until initKey loads this key.
     */
    public PrivateKey getPrivateKey() {
        return this.privateKey;
    }

    public PublicKey getPublicKey() {
        return this.publicKey;
    }

    public PublicKey getBankPublicKey() {
        return this.bankPublicKey;
    }

}
