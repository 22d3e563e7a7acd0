/*
 * Signs parameters by sorting them by key, joining them as key=value with no separator and
 * appending key. The result is hashed with MD5 and returned as 32 lowercase hex characters.
 */
package com.qualaza.jingtemai.util;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 利用map 生成签名
 */
public class SignUtil {

     public static String signParams(HashMap<String, String> map, String key) throws IOException {
          // TreeMap sorts keys in String order: {b=2, a=1} with key k gives a=1b=2k.
          Map<String, String> rmap = new TreeMap<>(map);
          StringBuilder s_params = new StringBuilder();

          for (Map.Entry<String, String> entry : rmap.entrySet()) {
               s_params.append(entry.getKey()).append("=").append(entry.getValue());
          }
          s_params.append(key);
          byte[] digest = null;

          try {
               MessageDigest md = MessageDigest.getInstance("MD5");
               digest = md.digest((s_params.toString()).getBytes("UTF-8"));
          } catch (GeneralSecurityException e) {

          }
          StringBuilder hex = new StringBuilder();
          for (byte aDigest : digest) {
               // Masking turns byte -1 into 255, so the hex is ff, not ffffffff; 10 gives a,
               // padded to 0a.
               String tmp = Integer.toHexString(aDigest & 0xFF);
               if (tmp.length() == 1) {
                    hex.append("0");
               }
               hex.append(tmp);
          }
          return hex.toString();
     }
}
