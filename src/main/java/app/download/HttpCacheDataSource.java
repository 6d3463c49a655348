/*
 * Wraps an HTTP source and copies every chunk it reads into a series of cache segment files, each
 * capped at the configured span size. A finished, non-empty segment becomes a FileSpan added to
 * the CacheTask. open() opens the HTTP source and then the first segment; read() copies data and
 * rolls over to a new segment when the current one is full; close() finishes the last segment and
 * then closes the HTTP source. A disk-full error turns caching off while reads keep returning
 * network data, and any other write error becomes DownloadWriteCacheException.
 */
package app.download;

import com.next.app.downloader.cache.CacheTask;
import com.next.app.downloader.cache.FileSpan;
import com.next.app.downloader.exception.DownloadHttpException;
import com.next.app.downloader.exception.DownloadWriteCacheException;
import com.next.app.downloader.ext.ExtFileHelper;
import com.next.app.downloader.model.DownloadConfig;

import app.resources.state.CommonUtils;
import hostutil.HostContext;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import kotlin.Unit;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * HTTP로 받은 데이터를 읽으면서 구간별 캐시 파일에 기록하고,
 * 완성된 구간은 CacheTask 에 스팬으로 추가한다.
 */
public final class HttpCacheDataSource extends DownloadSource {

    public final HttpDownloadSource source;

    public final CacheTask task;

    public final long segmentLimit;
    public BufferedOutputStream output;
    public FileDescriptor fileDescriptor;
    public File cacheFile;
    /**
     * Bytes written into the current segment file; reset to zero whenever a new segment is opened.
     */
    public long segmentWritten;
    /**
     * Bytes cached across all segments of this source and never reset; it sets the start offset of
     * each new segment.
     */
    public long cachedBytes;
    /**
     * Set once a disk-full error is seen; from then on open() and read() skip all cache writes.
     */
    public boolean noSpace;

    public HttpCacheDataSource(String url, CacheTask task, String url2, long start, long end, Map<String, String> headers) {
        super(start, url, end, url2);
        this.task = task;
        this.source = new HttpDownloadSource(url, url2, start, end, headers);
        this.segmentLimit = DownloadConfig.getCacheSpanMaxSize();
    }

    @Override
    @NotNull
    public final String getSourceType() {
        return "HttpCacheDataSource";
    }

    @Override
    public final void close() throws DownloadWriteCacheException {
        try {
            this.finishSegment();
        } catch (IOException e) {
            this.handleWriteError(e);
        } finally {
            // The finally block closes the HTTP source even when finishing the segment fails or
            // handleWriteError throws.
            this.source.close();
        }
    }

    public final void finishSegment() throws IOException {
        OutputStream stream = this.output;
        if (stream == null) {
            return;
        }
        try {
            stream.flush();
            FileDescriptor fd = this.fileDescriptor;
            if (fd != null) {
                fd.sync();
            }
        } catch (Throwable e) {
            // 실패한 구간은 닫고 삭제한다.
            Closeable stream2 = this.output;
            if (stream2 != null) {
                try {
                    stream2.close();
                } catch (IOException ignored) {
                    // 닫기 실패는 무시한다.
                }
            }
            this.output = null;
            this.fileDescriptor = null;
            File file = this.cacheFile;
            if (file != null) {
                this.cacheFile = null;
                CommonUtils.deleteFile(HostContext.getAppContext(), file);
            }
            // After the partial segment is discarded, the error is rethrown so that close() or
            // read() passes it to handleWriteError.
            throw e;
        }
        Closeable stream2 = this.output;
        if (stream2 != null) {
            try {
                stream2.close();
            } catch (IOException ignored) {
                // 닫기 실패는 무시한다.
            }
        }
        this.output = null;
        this.fileDescriptor = null;
        File file = this.cacheFile;
        if (file != null) {
            this.cacheFile = null;
            // An empty segment is deleted instead of becoming a span, for example when close()
            // follows open() with no data read.
            if (file.length() <= 0) {
                CommonUtils.deleteFile(HostContext.getAppContext(), file);
            } else {
                CacheTask task = this.task;
                // The span is built and added under the task lock, the same lock openNextSegment
                // holds while naming files.
                synchronized (task) {
                    FileSpan span = FileSpan.factory.fromFile(file);
                    if (span != null) {
                        task.addSpan(span);
                    }
                }
            }
        }
    }

    @Override
    public final int read(byte[] buffer, int count) throws DownloadHttpException, DownloadWriteCacheException {
        int totalRead;
        int read = this.source.read(buffer, count);
        if (this.noSpace) {
            return read;
        } else {
            try {
                totalRead = 0;
                while (totalRead < read) {
                    // A rollover happens only when the segment is exactly full. With a limit of
                    // 100, 90 bytes written and a 30-byte read, 10 bytes fill the segment, the
                    // loop then finishes it, opens a new one and writes the remaining 20.
                    if (this.segmentWritten == this.segmentLimit) {
                        this.finishSegment();
                        this.openNextSegment();
                    }
                    OutputStream stream = this.output;
                    if (stream != null) {
                        int i = (int) Math.min(read - totalRead, this.segmentLimit - this.segmentWritten);
                        stream.write(buffer, 0 + totalRead, i);
                        totalRead += i;
                        this.segmentWritten += (long) i;
                        this.cachedBytes += i;
                    } else {
                        return read;
                    }
                }
                return read;
            } catch (IOException e) {
                // The chunk is still returned after a disk-full error, so the download goes on
                // without caching; handleWriteError deletes the partially written segment.
                this.handleWriteError(e);
                return read;
            }
        }
    }

    public final void openNextSegment() throws IOException {
        // The new segment's offset is the position plus all bytes cached so far, so position 1000
        // with 300 bytes cached gives 1300, and the file is named key.1300.<current millis>.dat.
        long startPosition = this.getPosition() + this.cachedBytes;
        File f = null;
        CacheTask task = this.task;
        synchronized (task) {
            if (!task.getDirectory().exists()) {
                File directory = task.getDirectory();
                ExtFileHelper.INSTANCE.ensureDirExists(HostContext.getAppContext(), directory);
            }
            File directory = task.getDirectory();
            String key = task.getKey();
            long currentTimeMillis = System.currentTimeMillis();
            f = new File(directory, key + "." + startPosition + "." + currentTimeMillis + ".dat");
        }
        File f2 = f;
        this.cacheFile = f2;
        FileOutputStream fos = new FileOutputStream(f);
        // The descriptor is kept so that finishSegment can sync it to disk before the file becomes
        // a span.
        this.fileDescriptor = fos.getFD();
        this.output = new BufferedOutputStream(fos);
        this.segmentWritten = 0;
    }

    @Override
    public final DownloadSource.OpenResult open() throws DownloadWriteCacheException {
        // The HTTP source opens first, so its errors surface before any cache file exists; its
        // result is returned whether or not caching starts.
        DownloadSource.OpenResult source = this.source.open();
        if (this.noSpace) {
            return source;
        }
        try {
            this.openNextSegment();
        } catch (IOException e) {
            this.handleWriteError(e);
        }
        return source;
    }

    // 저장 공간 부족이면 캐시 쓰기를 중단하고, 그 외 오류는 예외로 던진다.
    public final void handleWriteError(IOException e) throws DownloadWriteCacheException {
        // Disk-full is recognized only by a message containing "ENOSPC" or "No space left"; a null
        // message counts as any other error.
        boolean isNoSpace = false;
        String message = e.getMessage();
        if (message != null) {
            if (StringsKt.contains(message, "ENOSPC", false)) {
                isNoSpace = true;
            }
        }
        if (!isNoSpace) {
            String message2 = e.getMessage();
            if (message2 != null) {
                if (StringsKt.contains(message2, "No space left", false)) {
                    isNoSpace = true;
                }
            }
            if (!isNoSpace) {
                throw new DownloadWriteCacheException(this.cacheFile, e);
            }
        }
        this.noSpace = true;
        File file2 = this.cacheFile;
        if (file2 != null) {
            try {
                // A failure to delete the file is swallowed, so cleanup cannot interrupt the
                // download.
                CommonUtils.deleteFile(HostContext.getAppContext(), file2);
            } catch (Exception e2) {
                Unit unit = Unit.INSTANCE;
            }
        }
        this.cacheFile = null;
    }
}
