// Stand-in for the SVGA player library's cache keys: the MD5 hex of the source address.
package com.opensource.svgaplayer;

import java.security.MessageDigest;

public final class SVGACache {

    private SVGACache() {
    }

    public static String buildCacheKey(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(str.hashCode());
        }
    }
}
