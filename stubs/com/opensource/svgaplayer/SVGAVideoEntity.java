// Stand-in for the SVGA player library's movie: its size, frame rate, frame count and images, read
// from a 1.x zip (movie.spec JSON + png files) or a 2.x zlib-deflated MovieEntity protobuf.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAVideoEntity {

    public final String cacheKey;
    public float videoWidth;
    public float videoHeight;
    public int fps = 20;
    public int frames;
    /** Where playback starts: 0 the first frame, 1 the last. */
    public float rg;
    public final LinkedHashMap<String, Bitmap> images = new LinkedHashMap<>();

    public SVGAVideoEntity(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    static SVGAVideoEntity parse(byte[] data, String cacheKey) throws Exception {
        SVGAVideoEntity entity = new SVGAVideoEntity(cacheKey);
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            entity.readZip(data);
        } else {
            entity.readMovie(inflate(data));
        }
        if (entity.frames <= 0 || entity.fps <= 0) {
            throw new IOException("not an SVGA movie");
        }
        return entity;
    }

    private void readZip(byte[] data) throws Exception {
        LinkedHashMap<String, byte[]> files = new LinkedHashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = zip.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                String name = entry.getName();
                files.put(name.substring(name.lastIndexOf('/') + 1), out.toByteArray());
            }
        }
        byte[] binary = files.get("movie.binary");
        if (binary != null) {
            readMovie(binary);
            return;
        }
        byte[] spec = files.get("movie.spec");
        if (spec == null) {
            throw new IOException("movie.spec missing");
        }
        JSONObject movie = new JSONObject(new String(spec, "UTF-8")).getJSONObject("movie");
        JSONObject viewBox = movie.optJSONObject("viewBox");
        if (viewBox != null) {
            videoWidth = (float) viewBox.optDouble("width", 0);
            videoHeight = (float) viewBox.optDouble("height", 0);
        }
        fps = movie.optInt("fps", 20);
        frames = movie.optInt("frames", 0);
        JSONObject imageNames = new JSONObject(new String(spec, "UTF-8")).optJSONObject("images");
        if (imageNames != null) {
            for (Iterator<String> it = imageNames.keys(); it.hasNext(); ) {
                String key = it.next();
                byte[] png = files.get(imageNames.getString(key) + ".png");
                putImage(key, png);
            }
        }
    }

    /** MovieEntity: 2 params {1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames}, 3 images map. */
    private void readMovie(byte[] data) throws IOException {
        ProtoReader reader = new ProtoReader(data, 0, data.length);
        while (reader.hasMore()) {
            long tag = reader.varint();
            int field = (int) (tag >>> 3);
            int type = (int) (tag & 7);
            if (field == 2 && type == 2) {
                ProtoReader params = reader.message();
                while (params.hasMore()) {
                    long t = params.varint();
                    int f = (int) (t >>> 3);
                    int ty = (int) (t & 7);
                    if (f == 1 && ty == 5) {
                        videoWidth = Float.intBitsToFloat(params.fixed32());
                    } else if (f == 2 && ty == 5) {
                        videoHeight = Float.intBitsToFloat(params.fixed32());
                    } else if (f == 3 && ty == 0) {
                        fps = (int) params.varint();
                    } else if (f == 4 && ty == 0) {
                        frames = (int) params.varint();
                    } else {
                        params.skip(ty);
                    }
                }
            } else if (field == 3 && type == 2) {
                ProtoReader pair = reader.message();
                String key = null;
                byte[] value = null;
                while (pair.hasMore()) {
                    long t = pair.varint();
                    int f = (int) (t >>> 3);
                    if (f == 1 && (t & 7) == 2) {
                        key = new String(pair.bytes(), "UTF-8");
                    } else if (f == 2 && (t & 7) == 2) {
                        value = pair.bytes();
                    } else {
                        pair.skip((int) (t & 7));
                    }
                }
                putImage(key, value);
            } else {
                reader.skip(type);
            }
        }
    }

    private void putImage(String key, byte[] png) {
        if (key == null || png == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        if (bitmap != null) {
            images.put(key, bitmap);
        }
    }

    private static byte[] inflate(byte[] data) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            out.write(buffer, 0, n);
        }
        inflater.end();
        return out.toByteArray();
    }

    private static final class ProtoReader {
        private final byte[] data;
        private int pos;
        private final int end;

        ProtoReader(byte[] data, int pos, int end) {
            this.data = data;
            this.pos = pos;
            this.end = end;
        }

        boolean hasMore() {
            return pos < end;
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IOException("truncated varint");
                }
                byte b = data[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("bad varint");
        }

        int fixed32() throws IOException {
            if (pos + 4 > end) {
                throw new IOException("truncated fixed32");
            }
            int v = (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8 | (data[pos + 2] & 0xff) << 16 | (data[pos + 3] & 0xff) << 24;
            pos += 4;
            return v;
        }

        byte[] bytes() throws IOException {
            int len = (int) varint();
            if (len < 0 || pos + len > end) {
                throw new IOException("truncated bytes");
            }
            byte[] out = new byte[len];
            System.arraycopy(data, pos, out, 0, len);
            pos += len;
            return out;
        }

        ProtoReader message() throws IOException {
            int len = (int) varint();
            if (len < 0 || pos + len > end) {
                throw new IOException("truncated message");
            }
            ProtoReader sub = new ProtoReader(data, pos, pos + len);
            pos += len;
            return sub;
        }

        void skip(int type) throws IOException {
            switch (type) {
                case 0:
                    varint();
                    break;
                case 1:
                    pos += 8;
                    break;
                case 2:
                    pos += (int) varint();
                    break;
                case 5:
                    pos += 4;
                    break;
                default:
                    throw new IOException("unknown wire type " + type);
            }
        }
    }
}
