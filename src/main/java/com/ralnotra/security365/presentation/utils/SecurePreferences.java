package com.ralnotra.security365.presentation.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences file whose values are stored AES-encrypted under a key derived from the given
 * secret. Each value gets its own random IV, stored in front of the cipher text. With encryptKeys
 * the entry names are stored as keyed hashes, so the file shows neither names nor values.
 */
public class SecurePreferences {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private final SharedPreferences mPreferences;
    private final boolean mEncryptKeys;
    private final SecretKeySpec mKey;
    private final SecretKeySpec mMacKey;

    /**
     * Every instance opened with the same name and secret reads the same values.
     *
     * @param preferenceName name of the SharedPreferences file.
     * @param secureKey      secret the encryption key is derived from.
     * @param encryptKeys    true to hide the entry names too.
     */
    public SecurePreferences(Context context, String preferenceName, String secureKey, boolean encryptKeys) {
        mPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        mEncryptKeys = encryptKeys;
        try {
            byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(secureKey.getBytes(UTF_8));
            mKey = new SecretKeySpec(keyBytes, "AES");
            mMacKey = new SecretKeySpec(keyBytes, "HmacSHA256");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stores the value encrypted; a null value removes the entry.
     */
    public void put(String key, String value) {
        if (value == null) {
            mPreferences.edit().remove(toKey(key)).apply();
        } else {
            mPreferences.edit().putString(toKey(key), encrypt(value)).apply();
        }
    }

    /**
     * Returns the decrypted value, or null when nothing is stored under the key.
     */
    public String getString(String key) {
        String stored = mPreferences.getString(toKey(key), null);
        return stored == null ? null : decrypt(stored);
    }

    /**
     * Removes every entry of this preferences file.
     */
    public void clear() {
        mPreferences.edit().clear().apply();
    }

    private String toKey(String key) {
        if (!mEncryptKeys) {
            return key;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(mMacKey);
            return Base64.encodeToString(mac.doFinal(key.getBytes(UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String encrypt(String value) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, mKey, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(UTF_8));
            byte[] stored = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, stored, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, stored, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(stored, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String decrypt(String stored) {
        try {
            byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, mKey,
                    new IvParameterSpec(Arrays.copyOfRange(bytes, 0, IV_LENGTH)));
            return new String(cipher.doFinal(bytes, IV_LENGTH, bytes.length - IV_LENGTH), UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
