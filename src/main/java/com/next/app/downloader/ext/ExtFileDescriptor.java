/*
 * Holds a raw file descriptor for a file opened through a document URI from the content resolver
 * rather than by path. reopen looks up the document and installs a new descriptor, seek moves the
 * offset and reopens on errors, and closeDescriptor releases the descriptor. position records the
 * current offset. ExtRandomAccessFile also advances it when it writes through this descriptor,
 * under the same static lock.
 */
package com.next.app.downloader.ext;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class ExtFileDescriptor implements Closeable {
    
    public final File file;
    
    public final String mode;
    
    /**
     * Null until the first successful reopen.
     */
    public FileDescriptor fileDescriptor;
    
    public final Context context;
    
    /**
     * Offset the next write goes to; reopen resets it to 0, and seek sets it only after a
     * successful seek.
     */
    public long position;

    // Serializes seeks and writes on descriptors opened through the content resolver
    public static final Object lock;
    
    public ExtFileDescriptor(Context context,File file, String mode) {
        this.context = context;
        
        this.file = file;
        this.mode = mode;
    }
    
    /**
     * Returns false when no document is found; a FileNotFoundException from the resolver or an
     * ErrnoException from dup escapes unchecked through sneakyThrow.
     */
    public boolean reopen() {
        docfile.CancellableTask extDocument = ExtFileHelper.INSTANCE.getDocumentFile(this.file, this.context, false);
        
        if (extDocument == null) {
            extDocument = ExtFileHelper.INSTANCE.getDocumentFile(this.file, this.context, false);
        }
        if (extDocument == null) {
            this.file.getAbsolutePath();
            
            return false;
        } else {
            
            Uri uri = extDocument.uri();
            ParcelFileDescriptor openTrackFileDescriptor;
            try {
                // mode is passed to the resolver as given, for example rw from
                // ExtRandomAccessFile.
                openTrackFileDescriptor = this.context.getContentResolver().openFileDescriptor(uri, this.mode);
            } catch (FileNotFoundException error) {
                throw sneakyThrow(error);
            }
            extDocument.name();
            this.position = 0L;
            try {
                // The descriptor is duplicated so the ParcelFileDescriptor can be closed in the
                // finally block while this copy stays open.
                this.fileDescriptor = Os.dup(openTrackFileDescriptor.getFileDescriptor());
            } catch (ErrnoException error) {
                throw sneakyThrow(error);
            } finally {
                try {
                    openTrackFileDescriptor.close();
                } catch (IOException ignored) {
                }
            }
            return true;
        }
    }

    @Override
    public void close() throws IOException {
        this.closeDescriptor(false);
    }

    /**
     * With quiet true every error is swallowed, including a missing descriptor; otherwise an
     * ErrnoException becomes an IOException and a missing descriptor raises one.
     */
    public void closeDescriptor(boolean quiet) throws IOException {
        if (this.fileDescriptor != null) {
            try {
                Os.close(this.fileDescriptor);
            } catch (Exception error) {
                if (!quiet) {
                    if (error instanceof ErrnoException) {
                        throw new IOException(error);
                    }
                    throw (RuntimeException) error;
                }
            }
        } else if (!quiet) {
            throw new IOException("not open!!!");
        }
    }

    // Always makes five seek attempts; only a failure of the last one is reported
    public void seek(long position) throws IOException {
        if (this.fileDescriptor == null) {
            throw new IOException("not open!!!");
        }
        // The lock is static, so seeks and fallback writes across all instances run one at a time.
        synchronized (lock) {
            
            int tryCount = 0;
            ErrnoException lastError;
            do {
                ++tryCount;
                try {
                    Os.lseek(this.fileDescriptor, position, OsConstants.SEEK_SET);
                    lastError = null;
                } catch (ErrnoException error) {
                    // After a failed lseek the descriptor is closed and reopened, and the next
                    // attempt seeks on the new one.
                    this.closeDescriptor(true);
                    
                    this.reopen();
                    lastError = error;
                }
            } while (tryCount < 5);
            if (lastError != null) {
                throw new IOException(lastError.getMessage(), lastError);
            }
            this.position = position;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
    
    static {
        ;
        lock = new Object();
    }
}
