/*
 * Encrypts and decrypts text with AES, using the ASCII bytes of a key string, and carries the
 * ciphertext as hex. encrypt turns the cipher bytes into hex through byte2hex, and decrypt
 * reverses this with hex2byte before deciphering. Both use the provider's default AES mode and
 * padding.
 */
package com.alvezo.app.common;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    
    /**
     * 解密
     * @param content  十六进制字符串
     * @param key      密钥
     * @return 解密后字符串，失败时为 null
     * @throws Exception
     */
    public static String decrypt(String content, String key) throws Exception {  
        String text = null;
        if(key == null) return text;
        
        try {
            // 根据密钥字符串创建秘钥
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("ASCII"), "AES");
            
            // 创建 AES 实例
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            
            // 解密前需将十六进制字符串转换成byte[]
            byte[] encrypted = hex2byte(content);
            byte[] original = cipher.doFinal(encrypted);
            // Bytes become text in the platform default charset, the same charset encrypt uses for
            // the plain text.
            text = new String(original);
        } catch (Exception ex) {
        }
        
        return text;
    }
    
    /**
     * Encrypt text by key
     * @param text  text need to encrypt
     * @param key   密码
     * @return 加密后的小写十六进制字符串
     * @throws Exception
     */
    public static String encrypt(String text, String key) throws Exception {
    	if(key == null) return null;
        
        byte[] raw = key.getBytes("ASCII");
        SecretKeySpec key_spec = new SecretKeySpec(raw, "AES");
        
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, key_spec);
        // Unlike decrypt, this method lets every failure propagate as an exception.
        byte[] encrypted = cipher.doFinal(text.getBytes());
        
        return byte2hex(encrypted).toLowerCase();
    }
    
    public static byte[] hex2byte(String hex) {
    	if(hex == null) return null;
    	int len = hex.length();
    	
    	// Odd-length input returns null, since each byte needs two hex digits.
    	if(len % 2 == 1)
    		return null;
    	
        byte[] ret = new byte[len/2];
        for(int i = 0; i != len/2; i++) {
        	// Each pair of digits is parsed in base 16 and narrowed, so "ff" becomes 255 and then
        	// byte -1; a non-hex pair throws NumberFormatException.
        	ret[i] = (byte)Integer.parseInt(hex.substring(i*2, i*2+2), 16);
        }
        
        return ret;
    }
    
    public static String byte2hex(byte[] bytes) {
    	String ret = "";
    	for(int i = 0; i < bytes.length; i++) {
    		// Masking with 0xFF makes negative bytes positive, so -1 gives "ff"; a single-digit
    		// result such as "a" is padded to "0a".
    		String s = Integer.toHexString(bytes[i] & 0xFF);
    		if(s.length() == 1) {
    			ret += ("0" + s);    			
    		} else {
    			ret += s;
    		}
    	}
    	// hex2byte reads either case, because parseInt with radix 16 accepts both.
    	return ret.toUpperCase();
    }
}
