/*
 * Stores preferences in the private "app_data" file with both entry names and values encrypted.
 * Each typed getter and editor method encrypts the caller's plain key to find the stored name.
 * Values are encrypted on write and decrypted on read. Numbers and booleans are kept as encrypted
 * strings and parsed back by the typed getters, while a string set keeps one encrypted string per
 * member. Lookups depend on a given name always encrypting to the same text, which AES/ECB with
 * the fixed key of the process-wide CryptoHelper gives. Listeners are wrapped so they receive
 * plain names, and handleTransition rewrites a file written with plain names into this form.
 */
package com.melretia.app.account;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.melretia.app.app.AppApplication;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Uses shared preferences to store data in an encrypted manner. Takes both the key and data and encrypts them saving them to shared preferences.
 * When accessing data, retrieves the data encrypted value for the unencrypted provided key. Key can be cleared if you know the key name.
 */
public class EncryptedPreferences implements SharedPreferences
{

    /**
     * Static, so it is shared by every instance. It maps the caller's listener to the wrapper
     * actually registered with the underlying file, which unregistering needs to look up.
     */
    private static final Map<OnSharedPreferenceChangeListener, OnSharedPreferenceChangeListener> listeners = new HashMap<>();

    private SharedPreferences prefs;
    private Context context;

    public EncryptedPreferences(final Context ctx)
    {
        this.context = ctx;
        // Each instance opens the same named file, so all instances read and write the same
        // entries.
        prefs = context.getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }

    /**
     * Gets an encrypted preferences instance when not on an activity.
     *
     * @return Encrypted shared preferences.
     */
    public static EncryptedPreferences newInstance()
    {
        // Depends on AppApplication.onCreate having set its static instance; before that,
        // getAppContext dereferences null.
        return new EncryptedPreferences(AppApplication.getAppContext());
    }

    /**
     * Delegates to the singleton helper. The context only matters on the first call that builds
     * the helper; the context of any later instance is ignored.
     */
    private String encrypt(final String data)
    {
        return CryptoHelper.getInstance(context).encrypt(data);
    }

    private String decrypt(final String encrData)
    {
        return CryptoHelper.getInstance(context).decrypt(encrData);
    }

    @Override
    public boolean contains(final String key)
    {
        // Looks for the encrypted name, so an entry still stored under its plain name, before
        // handleTransition, is reported as absent.
        return prefs.contains(encrypt(key));
    }

    @Override
    public EncryptedEditor edit()
    {
        return new EncryptedEditor();
    }

    @Override
    public Map<String, String> getAll()
    {
        // Returns names and values exactly as stored, so both stay encrypted. A string set comes
        // back as its toString form, and null values are dropped.
        final Map<String, ?> all = prefs.getAll();
        final Map<String, String> enAll = new HashMap<String, String>();
        for (final Map.Entry<String, ?> en : all.entrySet())
        {
            final Object value = en.getValue();
            if (value != null)
            {
                final String sValue = value.toString();
                enAll.put(en.getKey(), sValue);
            }
        }

        return enAll;
    }

    @Override
    public boolean getBoolean(final String key, final boolean defValue)
    {
        boolean returnValue = defValue;

        // Read with getString because the editor stores every type as a string. If decryption
        // fails, decrypt returns null and Boolean.parseBoolean(null) gives false rather than
        // defValue.
        final String value = prefs.getString(encrypt(key), null);
        if (value != null)
        {
            returnValue = Boolean.parseBoolean(decrypt(value));
        }

        return returnValue;
    }

    @Override
    public float getFloat(final String key, final float defValue)
    {
        float returnValue = defValue;

        // A value that fails to decrypt yields null, which parseFloat rejects by throwing.
        final String value = prefs.getString(encrypt(key), null);
        if (value != null)
        {
            returnValue = Float.parseFloat(decrypt(value));
        }

        return returnValue;
    }

    @Override
    public int getInt(final String key, final int defValue)
    {
        int returnValue = defValue;

        // A value that fails to decrypt yields null, which parseInt rejects with
        // NumberFormatException.
        final String value = prefs.getString(encrypt(key), null);
        if (value != null)
        {
            returnValue = Integer.parseInt(decrypt(value));
        }

        return returnValue;
    }

    @Override
    public long getLong(final String key, final long defValue)
    {
        long returnValue = defValue;

        // A value that fails to decrypt yields null, which parseLong rejects with
        // NumberFormatException.
        final String value = prefs.getString(encrypt(key), null);
        if (value != null)
        {
            returnValue = Long.parseLong(decrypt(value));
        }

        return returnValue;
    }

    @Override
    public String getString(final String key, final String defValue)
    {
        String returnValue = defValue;

        final String value = prefs.getString(encrypt(key), null);
        if (value != null)
        {
            // Returns decrypt's result directly, so a value that fails to decrypt gives null, not
            // defValue.
            returnValue = decrypt(value);
        }

        return returnValue;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public Set<String> getStringSet(final String key, final Set<String> defValues)
    {
        Set<String> returnValue = defValues;

        // An absent entry returns the caller's defValues object itself. Otherwise a new set is
        // built, and any member that fails to decrypt is added as null.
        final Set<String> value = prefs.getStringSet(encrypt(key), null);
        if (value != null)
        {
            returnValue = new HashSet<String>();
            for (final String s : value)
            {
                returnValue.add(decrypt(s));
            }
        }

        return returnValue;
    }

    /**
     * 过渡程序,将加密KEY作用 get sharepreferences
     */
    public void handleTransition()
    {
        // Rewrites every existing entry with an encrypted key and encrypted value; running
        // it twice encrypts data that is already encrypted.
        final Map<String, ?> old = prefs.getAll();
        // The rebuilt entries are collected in memory first because the file is cleared before
        // they are written back.
        final Map<String, Object> all = new HashMap<>();
        for (final Map.Entry<String, ?> en : old.entrySet())
        {
            // Every value but a string set becomes a string here, so typed entries such as ints
            // end up readable through the typed getters, which parse strings; a set keeps its
            // members, each encrypted as putStringSet does.
            if (en.getValue() instanceof Set)
            {
                final Set<String> encrValues = new HashSet<String>();
                for (final Object s : (Set<?>) en.getValue())
                {
                    encrValues.add(encrypt(s.toString()));
                }
                all.put(encrypt(en.getKey()), encrValues);
            } else
            {
                // For example, a stored Integer 5 becomes encrypt("5") under encrypt(name), and
                // getInt later decrypts it to "5" and parses 5.
                all.put(encrypt(en.getKey()), encrypt((en.getValue().toString())));
            }
        }
        final Editor editor = prefs.edit();
        // The clear is committed synchronously before any new entry is added; the same editor is
        // then reused for the puts.
        editor.clear().commit();
        for (final Map.Entry<String, Object> in : all.entrySet())
        {
            if (in.getValue() instanceof Set)
            {
                editor.putStringSet(in.getKey(), (Set<String>) in.getValue());
            } else
            {
                editor.putString(in.getKey(), (String) in.getValue());
            }
        }
        // Writes every rebuilt entry in one commit.
        editor.commit();
    }

    /**
     * Registers a listener. The file holds encrypted key names, so the listener is wrapped to be
     * told the plain name; the wrappers are kept until unregistered, by any instance.
     *
     * @param listener Listener to register.
     */
    @Override
    public void registerOnSharedPreferenceChangeListener(final OnSharedPreferenceChangeListener listener)
    {
        final OnSharedPreferenceChangeListener plainKeys = new OnSharedPreferenceChangeListener()
        {
            @Override
            public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key)
            {
                // Passes this wrapper rather than the raw file, so the listener reads values
                // through the decrypting getters.
                listener.onSharedPreferenceChanged(EncryptedPreferences.this, decrypt(key));
            }
        };
        // Keyed by the caller's own listener so unregister can find the wrapper it registered.
        listeners.put(listener, plainKeys);
        prefs.registerOnSharedPreferenceChangeListener(plainKeys);
    }

    /**
     * Unregisters a listener.
     *
     * @param listener Listener to unregister.
     */
    @Override
    public void unregisterOnSharedPreferenceChangeListener(final OnSharedPreferenceChangeListener listener)
    {
        // The wrapper is removed from the shared map and handed to the underlying file to stop its
        // callbacks.
        prefs.unregisterOnSharedPreferenceChangeListener(listeners.remove(listener));
    }

    /**
     * Helper class used to encrypt and decrypt data going to and from preferences.
     */
    private static class CryptoHelper
    {
        /**
         * One helper per process, so every instance uses the same key.
         */
        private static volatile CryptoHelper instance;
        /**
         * Sixteen hex characters become 16 bytes through getBytes, giving an AES-128 key.
         */
        private String key;

        /**
         * The key is derived once from a device identifier joined to a fixed suffix, hashed with
         * SHA-256 and cut to 16 hex characters. Data written with one identifier can be read back
         * only with the same one. The suffix keeps the hash input non-empty, so sha256Hex never
         * takes its null branch here.
         */
        private CryptoHelper(final Context ctx)
        {
            // 16字节密钥
            key = sha256Hex(getDeviceSerial(ctx) + "#$ERDTS$D%F^abcxyzb").substring(0, 16);
        }

        /**
         * 获取设备的系列号
         *
         * @return 返回设备序列号
         */
        @SuppressLint("HardwareIds")
        private String getDeviceSerial(final Context ctx)
        {
            String serial_number = "";
            try
            {
                final Class<?> c = Build.class;
                // Read by reflection, so a missing field throws and lands in the catch, which uses
                // the same fallback.
                final Field field = c.getField("SERIAL");
                serial_number = (String) field.get(null);
                if (TextUtils.isEmpty(serial_number))
                {
                    // An empty serial falls back to the ANDROID_ID secure setting.
                    serial_number = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            } catch (final Exception e)
            {
                serial_number = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            return serial_number;
        }

        /**
         * 经sha256处理后的字符串
         *
         * @return 处理后的字符串
         */
        private String sha256Hex(final String str)
        {
            String value = null;
            // Null or empty input returns null without hashing.
            if (str != null && str.length() > 0)
            {
                try
                {
                    final MessageDigest md = MessageDigest.getInstance("SHA-256");
                    // getBytes uses the platform's default charset.
                    md.update(str.getBytes());
                    final byte[] digest = md.digest();
                    final StringBuffer hexString = new StringBuffer();
                    for (int i = 0; i < digest.length; i++)
                    {
                        // Masking turns the signed byte into 0 to 255. For example, byte -1 gives
                        // "ff", and byte 10 gives "a", padded to "0a", so the digest always
                        // becomes 64 hex characters.
                        String temp = Integer.toHexString(digest[i] & 0xFF);
                        if (temp.length() == 1)
                        {
                            hexString.append('0');
                        }
                        hexString.append(temp);
                    }
                    value = hexString.toString();
                } catch (final NoSuchAlgorithmException e)
                {
                    e.printStackTrace();
                }
            }
            return value;
        }

        /**
         * The context is used only when the first instance is built; later calls ignore it.
         */
        public static CryptoHelper getInstance(final Context ctx)
        {
            if (instance == null)
            {
                // Double-checked creation; instance is volatile, so no thread sees it half-built.
                synchronized (CryptoHelper.class)
                {
                    if (instance == null)
                    {
                        instance = new CryptoHelper(ctx);
                    }
                }
            }
            return instance;
        }

        /**
         * 解密数据
         *
         * @param encrData Encrypted data.
         * @return Plain text data.
         */
        public String decrypt(final String encrData)
        {
            String value = null;
            try
            {
                // Expects unwrapped Base64, matching what encrypt produces.
                final byte[] encrBytes = Base64.decode(encrData, Base64.NO_WRAP);
                final Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"));
                final byte[] decrBytes = cipher.doFinal(encrBytes);
                // Any failure, such as bad Base64, a wrong key or bad padding, is caught, and the
                // method returns null.
                value = new String(decrBytes);
            } catch (final Exception e)
            {
                e.printStackTrace();
            }

            return value;
        }

        /**
         * 加密数据
         *
         * @param data Plain text data.
         * @return Encrypted data.
         */
        public String encrypt(final String data)
        {
            String encrValue = null;
            try
            {
                // ECB uses no IV, so equal input always gives equal output, which key lookups rely
                // on.
                final Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"));
                // PKCS5 pads to whole 16-byte blocks. A 5-byte string becomes 16 bytes and 24
                // Base64 characters, while a 16-byte string gets a full pad block and becomes 32
                // bytes and 44 characters. A null input throws inside the try, so the method
                // returns null.
                encrValue = Base64.encodeToString(cipher.doFinal(data.getBytes()), Base64.NO_WRAP);
            } catch (final Exception e)
            {
                e.printStackTrace();
            }

            return encrValue;
        }
    }

    /**
     * Encrypted editor used to store shared preference properties.
     */
    public final class EncryptedEditor implements Editor
    {

        /**
         * Edits are staged on this one underlying editor until apply or commit.
         */
        private Editor editor;

        /**
         * Private, so only edit() creates editors, each wrapping a fresh underlying editor.
         */
        private EncryptedEditor()
        {
            editor = prefs.edit();
        }

        @Override
        @TargetApi(9)
        public void apply()
        {
            editor.apply();
        }

        @Override
        public Editor clear()
        {
            // Returns this wrapper rather than the underlying editor, so chained puts keep
            // encrypting.
            editor.clear();
            return this;
        }

        @Override
        public boolean commit()
        {
            return editor.commit();
        }

        @Override
        public Editor putBoolean(final String key, final boolean value)
        {
            // Stored as an encrypted "true" or "false" string, which getBoolean decrypts and
            // parses.
            editor.putString(encrypt(key), encrypt(Boolean.toString(value)));
            return this;
        }

        @Override
        public Editor putFloat(final String key, final float value)
        {
            // For example, 1.5f is stored as encrypt("1.5") and read back by Float.parseFloat.
            editor.putString(encrypt(key), encrypt(Float.toString(value)));
            return this;
        }

        @Override
        public Editor putInt(final String key, final int value)
        {
            editor.putString(encrypt(key), encrypt(Integer.toString(value)));
            return this;
        }

        @Override
        public Editor putLong(final String key, final long value)
        {
            editor.putString(encrypt(key), encrypt(Long.toString(value)));
            return this;
        }

        @Override
        public Editor putString(final String key, final String value)
        {
            // A null value reaches encrypt, which returns null, so null is what the underlying
            // editor receives.
            editor.putString(encrypt(key), encrypt(value));
            return this;
        }

        @Override
        public Editor putStringSet(final String key, final Set<String> values)
        {
            // Each member is encrypted separately, matching getStringSet, which decrypts member by
            // member.
            final Set<String> encrValues = new HashSet<String>();
            for (final String s : values)
            {
                encrValues.add(encrypt(s));
            }
            editor.putStringSet(encrypt(key), encrValues);
            return this;
        }

        @Override
        public Editor remove(final String key)
        {
            // Removes by encrypted name, so an entry still under its plain name is untouched.
            editor.remove(encrypt(key));
            return this;
        }
    }

}
