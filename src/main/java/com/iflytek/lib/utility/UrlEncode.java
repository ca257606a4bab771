package com.iflytek.lib.utility;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlEncode {

    /**
     * Percent-encodes, as UTF-8, the characters of a URL that are not ASCII; the URL's own
     * separators stay as they are.
     */
    public static String encodeUTF8(String s) {
        StringBuilder sb = new StringBuilder();
        try {
            // Steps by code point, so a surrogate pair is encoded as one character.
            for (int i = 0; i < s.length(); i = s.offsetByCodePoints(i, 1)) {
                int cp = s.codePointAt(i);
                String c = new String(Character.toChars(cp));
                // ASCII, spaces included, passes through unchanged; "é", for example, becomes
                // "%C3%A9".
                sb.append(cp < 0x80 ? c : URLEncoder.encode(c, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            return s;
        }
        return sb.toString();
    }
}
