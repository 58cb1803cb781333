/*
 * Converts strings to and from Triple-DES ciphertext carried as Base64 text, and hashes strings to
 * lowercase hex MD5. encryptDes builds a DESede key from the constant key string and a fixed
 * eight-byte IV, encrypts the UTF-8 bytes in CBC mode with PKCS5 padding, and hands the result to
 * Base64Codec.encode. decryptDes runs the same steps in reverse, so both must keep the same key,
 * IV and transformation or decryption fails. Base64Codec's encoder inserts a space every 60
 * characters, and its decoder skips that whitespace.
 */
package cn.zenronex.util;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class CryptoUtils {

    public static String encryptDes(String userData) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // Null and empty input both give null rather than an encrypted empty string, so callers
        // must handle a null result.
        if (TextUtils.isEmpty(userData)) {
            return null;
        }
        // 对密钥进行编码
        String secretKey = CryptoConstants.DESKEY;
        // Eight bytes, matching the DESede block size that the CBC IvParameterSpec must have;
        // decryptDes uses the same bytes.
        String iv = "01234567";
        // DESedeKeySpec reads the first 24 bytes of the key, encoded with the platform default
        // charset, and throws InvalidKeyException when there are fewer.
        DESedeKeySpec deSedeKeySpec = new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey theKey = secretKeyFactory.generateSecret(deSedeKeySpec);

        // 实例化Cipher 对象，它用于完成实际的加密操作
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        // 初始化Cipher 对象，设置为加密模式
        cipher.init(Cipher.ENCRYPT_MODE, theKey, new IvParameterSpec(iv.getBytes()));
        // 执行doFinal 方法，加密userData 的UTF-8 字节
        byte[] enc = cipher.doFinal(userData.getBytes("utf-8"));

        // 把这些加密后的字节组成一个字符串
        return Base64Codec.encode(enc);
    }

    @SuppressWarnings("unused")
    public static String decryptDes(String encodedUserData) throws UnsupportedEncodingException,
            IllegalBlockSizeException, BadPaddingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException,
            InvalidKeySpecException {
        // Null or empty Base64 text gives null, mirroring encryptDes.
        if (TextUtils.isEmpty(encodedUserData)) {
            return null;
        }
        SecretKey deskey = null;
        // 对密钥进行编码
        String secretKey = CryptoConstants.DESKEY;
        String iv = "01234567";
        DESedeKeySpec spec = new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("desede");
        deskey = secretKeyFactory.generateSecret(spec);

        // 实例化Cipher 对象，它用于完成实际的解密操作
        Cipher cipher = Cipher
                .getInstance("desede/CBC/PKCS5Padding");
        // 初始化Cipher 对象，设置为解密模式
        cipher.init(Cipher.DECRYPT_MODE, deskey, new IvParameterSpec(iv.getBytes()));
        // 执行doFinal 方法，解密Base64 解码后的字节

        byte[] decoderBytes = Base64Codec.decode(encodedUserData);
        // Throws BadPaddingException when the key, IV or ciphertext differ from what encryptDes
        // produced, because the final block then fails the PKCS5 padding check.
        byte[] decode = cipher.doFinal(decoderBytes);

        return new String(decode, "utf-8");
    }

    /**
     * MD5 编码
     */
    public static String md5(String pwd) {
        // Stays empty only when the MD5 algorithm is unavailable; a null pwd throws
        // NullPointerException at getBytes.
        String result = "";
        try {
            // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 计算后获得字节数组
            md.update(pwd.getBytes());
            byte bytes[] = md.digest();
            // 把数组每一字节换成16进制连成md5字符串
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xff turns a negative byte into 0..255, and the loop below pads to
                // two digits, so byte 0x0A gives "0a" and the result always has 32 lowercase
                // characters.
                String temp = Integer.toHexString((bytes[i] & 0xff));
                while (temp.length() < 2) {
                    temp = "0" + temp;
                }
                sb.append(temp);
            }
            result = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    @SuppressWarnings("unused")
    private static class CryptoConstants {
        public static final String DESKEY = "REPLACE_WITH_24_BYTE_KEY";
    }

    /**
     * Standard-alphabet Base64 with '=' padding; the spaces that encode inserts are skipped by
     * decode.
     */
    public static class Base64Codec {
        private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
                .toCharArray();

        /**
         * Maps one Base64 character to its 6-bit value. '=' counts as 0 so a padded group can
         * still be combined, and any other character throws, including whitespace inside a group.
         */
        private static int decodeChar(char c) {
            int octet = 0;
            if (c >= 'A' && c <= 'Z') {
                octet = c - 'A';
            } else if (c >= 'a' && c <= 'z') {
                octet = c - 'a' + 26;
            } else if (c >= '0' && c <= '9') {
                octet = c - '0' + 52;
            } else if (c == '+') {
                octet = 62;
            } else if (c == '/') {
                octet = 63;
            } else if (c == '=') {
                octet = 0;
            } else {
                throw new RuntimeException("unexpected code: " + c);
            }
            return octet;
        }

        // Base64 编码，每60个字符插入一个空格
        public static String encode(byte[] data) {
            int start = 0;
            int len = data.length;
            StringBuffer buf = new StringBuffer(data.length * 3 / 2);

            int end = len - 3;
            int i = start;
            int n = 0;

            // Packs each full three-byte group into 24 bits and emits four 6-bit indices, high
            // bits first.
            while (i <= end) {
                int d = ((((int) data[i]) & 0x0ff) << 16) | ((((int) data[i + 1]) & 0x0ff) << 8)
                        | (((int) data[i + 2]) & 0x0ff);

                buf.append(ALPHABET[(d >> 18) & 63]);
                buf.append(ALPHABET[(d >> 12) & 63]);
                buf.append(ALPHABET[(d >> 6) & 63]);
                buf.append(ALPHABET[d & 63]);

                i += 3;

                // n counts groups since the last space, so a space follows every 15th group, that
                // is, every 60 characters.
                if (n++ >= 14) {
                    n = 0;
                    buf.append(" ");
                }
            }

            // Two leftover bytes give three characters plus one '='. For bytes 0x4D 0x61, d is
            // 0x4D6100, whose indices 19, 22 and 4 give "TWE=".
            if (i == start + len - 2) {
                int d = ((((int) data[i]) & 0x0ff) << 16) | ((((int) data[i + 1]) & 255) << 8);

                buf.append(ALPHABET[(d >> 18) & 63]);
                buf.append(ALPHABET[(d >> 12) & 63]);
                buf.append(ALPHABET[(d >> 6) & 63]);
                buf.append("=");
            } else if (i == start + len - 1) {
                // One leftover byte gives two characters plus "=="; an empty array skips both
                // branches and returns an empty string.
                int d = (((int) data[i]) & 0x0ff) << 16;

                buf.append(ALPHABET[(d >> 18) & 63]);
                buf.append(ALPHABET[(d >> 12) & 63]);
                buf.append("==");
            }

            return buf.toString();
        }

        /**
         * Reads four characters per group, skipping whitespace only before each group, and writes
         * one to three bytes depending on where '=' appears. The first '=' ends decoding, so
         * anything after a padded group is ignored. If the length without whitespace is not a
         * multiple of four, charAt throws StringIndexOutOfBoundsException.
         */
        private static void decode(String s, OutputStream os)
                throws IOException {
            int i = 0;

            int len = s.length();

            while (true) {
                while (i < len && s.charAt(i) <= ' ')
                    i++;

                if (i == len)
                    break;

                int tri = (decodeChar(s.charAt(i)) << 18)
                        + (decodeChar(s.charAt(i + 1)) << 12)
                        + (decodeChar(s.charAt(i + 2)) << 6)
                        + (decodeChar(s.charAt(i + 3)));

                os.write((tri >> 16) & 255);
                if (s.charAt(i + 2) == '=')
                    break;
                os.write((tri >> 8) & 255);
                if (s.charAt(i + 3) == '=')
                    break;
                os.write(tri & 255);

                i += 4;
            }
        }

        public static byte[] decode(String s) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try {
                decode(s, bos);
            } catch (IOException e) {
                throw new RuntimeException();
            }
            byte[] decodedBytes = bos.toByteArray();
            try {
                bos.close();
            } catch (IOException ex) {
                System.err.println("Error while decoding BASE64: " + ex.toString());
            }
            return decodedBytes;
        }

    }

}
