/*
 * Serves download data from a local file. open() opens the file read-only, seeks to the position
 * from getPosition() and reports the remaining length; read() pulls bytes through that same
 * handle; close() releases it. open() must run first, because read() throws IllegalStateException
 * while the handle is unset.
 */
package app.download;

import com.next.app.downloader.exception.DownloadFileException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileReadDataSource extends DownloadSource {
    public final File sourceFile;
    public RandomAccessFile file;

    public FileReadDataSource(String url, File file, long startPosition, long endPosition) {
        super(startPosition, url, endPosition, file.getAbsolutePath());
        this.sourceFile = file;
    }

    @Override
    public final String getSourceType() {
        return "FileReadDataSource";
    }

    @Override
    public final OpenResult open() throws DownloadFileException {
        try {
            File file = this.sourceFile;
            RandomAccessFile randomAccessFile;
            try {
                randomAccessFile = this.file = new RandomAccessFile(file, "r");
            } catch (IOException e) {
                throw new DownloadFileException(file, e);
            }
            // The reported length runs from this position to the end of the file, so a 1000-byte
            // file opened at position 400 gives 600; the end position passed to the constructor
            // plays no part here.
            long position = this.getPosition();
            randomAccessFile.seek(position);
            RandomAccessFile opened = this.file;
            if (opened == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            long length = opened.length() - position;
            String absolutePath = file.getAbsolutePath();
            String simpleName = file.getName();
            String it = androidx.activity.compose.cs.bEx(simpleName);
            return new OpenResult(length, true, absolutePath, it);
        } catch (Throwable th) {
            // Any failure is rethrown unchanged through sneakyThrow, so the DownloadFileException
            // from opening and any IOException from seek or length escape without further
            // wrapping.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final int read(byte[] buffer, int count) throws DownloadFileException {
        int readBytes;
        try {
            RandomAccessFile randomAccessFile = this.file;
            if (randomAccessFile == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            // Reads at most count bytes into the buffer starting at index zero, and passes through
            // RandomAccessFile's -1 at end of file.
            readBytes = randomAccessFile.read(buffer, 0, count);
        } catch (IOException e) {
            throw new DownloadFileException(this.sourceFile, e);
        }
        return readBytes;
    }

    @Override
    public final void close() throws DownloadFileException {
        RandomAccessFile randomAccessFile = this.file;
        // Calling close() before open() does nothing.
        if (randomAccessFile != null) {
            try {
                randomAccessFile.close();
            } catch (IOException e) {
                throw new DownloadFileException(this.sourceFile, e);
            }
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
