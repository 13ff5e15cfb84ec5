/*
 * Encrypts and decrypts text through one shared Jasypt BasicTextEncryptor whose password is set
 * once in the static initializer, so text decrypts only with that same fixed password; md5hex
 * returns the lowercase hex MD5 digest of the input.
 */
package com.bridevan.mobile.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.jasypt.util.text.BasicTextEncryptor;

public class EncrypUtils {

    private final static String TAG = EncrypUtils.class.getSimpleName();
    private final static String key = "com.bridevan.capture";

    private static BasicTextEncryptor textEncryptor = new BasicTextEncryptor();

    static {
        textEncryptor.setPassword(key);
    }

    public static String encrypt(String plainText) {
        return textEncryptor.encrypt(plainText);
    }

    public static String decrypt(String encryptText) {
        return textEncryptor.decrypt(encryptText);
    }

    public static String md5hex(String input) throws NoSuchAlgorithmException {

        String result = "";

        MessageDigest md = MessageDigest.getInstance("MD5");

        md.update(input.getBytes());
        byte[] digest = md.digest();

        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < digest.length; i++) {
            // Adding 0x100 forces three hex digits so substring(1) keeps two with any leading
            // zero: byte 0x0a becomes 10a and then 0a.
            hexString.append(Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1));
        }

        result = hexString.toString();

        return result;

    }
}
