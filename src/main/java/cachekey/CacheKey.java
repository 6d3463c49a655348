// Stand-in: the name the image-cache code gives Glide's cache Key; hands on to com.bumptech.glide.load.Key.
package cachekey;

import java.nio.charset.Charset;

import com.bumptech.glide.load.Key;

public interface CacheKey extends Key {
    Charset CHARSET = Key.CHARSET;
}
