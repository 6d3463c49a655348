/*
 * Gives random-access writes to a file, first through a plain RandomAccessFile in rw mode and,
 * when that cannot be opened, through an ExtFileDescriptor obtained via the content resolver. open
 * chooses the backend. write, seek, getFileDescriptor and close each check randomAccessFile first
 * and use fallback only when it is null. The constructor opens the file at once, so construction
 * either yields an opened instance or throws.
 */
package com.next.app.downloader.ext;

import android.content.Context;
import android.system.ErrnoException;
import android.system.Os;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class ExtRandomAccessFile implements Closeable {
    
    public final Context context;
    
    public final File file;
    
    public final String mode;
    
    public RandomAccessFile randomAccessFile;
     public ExtFileDescriptor fallback;
    
    public ExtRandomAccessFile(Context context,  File file) {
        this.context = context;
        
        this.file = file;
        this.mode = "rw";
        // A missing parent directory is created through ExtFileHelper before opening, since
        // RandomAccessFile does not create directories.
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            ExtFileHelper.INSTANCE.ensureDirExists(context, parentFile);
        }
        this.open(true);
    }
    
    // Falls back to a content-resolver descriptor when the file cannot be opened directly
    public void open(boolean once) {
        RandomAccessFile randomAccessFile;
        Context context = this.context;
        String mode = this.mode;
        File file = this.file;
        
        File tmp1 = file;
        
        try {
            randomAccessFile = new RandomAccessFile(tmp1, mode);
        } catch (Exception openError) {
            file.getAbsolutePath();
            openError.toString();
            
            boolean success = false;
            
            boolean externalRoot;
            try {
                // The fallback is tried only for files under a root that ExtFileHelper recognises,
                // and any exception while trying it counts as failure.
                externalRoot = ExtFileHelper.INSTANCE.getExtStorageRoot(context, file) != null;
                if (externalRoot) {
                    this.fallback = new ExtFileDescriptor(context, file, mode);
                    success = this.fallback.reopen();
                }
            } catch (Exception fallbackError) {

                file.getAbsolutePath();
                fallbackError.toString();
                success = false;
            }

            // When the fallback fails, the once=true call retries with once=false. Only that retry can
            // rethrow openError.
            if (once && !success) {
                this.open(false);
                // The recursive call has already stored its result in the field; reading it back
                // keeps the assignment below from overwriting it.
                randomAccessFile = this.randomAccessFile;
            } else if (success) {
                // Leaving randomAccessFile null routes every later call to the fallback
                // descriptor.
                randomAccessFile = null;
            } else {
                // Reached only with once false. This call's own direct-open error propagates
                // unchecked, so a failed constructor throws, for example, a FileNotFoundException.
                throw sneakyThrow(openError);
            }
        }
        
        this.randomAccessFile = randomAccessFile;
    }
    
    /**
     * Returns the direct file's descriptor or the fallback's raw one, and throws IOException when
     * neither backend holds one.
     */
    public FileDescriptor getFileDescriptor() throws IOException {
        RandomAccessFile randomAccessFile = this.randomAccessFile;
        if (randomAccessFile != null) {
            
            return randomAccessFile.getFD();
        } else {
            ExtFileDescriptor extFileDescriptor = this.fallback;
            if (extFileDescriptor == null) {
                throw new IOException("RandomAccessFileCompat error, randomAccessFile is null");
            } else {
                FileDescriptor fileDescriptor = extFileDescriptor.fileDescriptor;
                if (fileDescriptor == null) {
                    throw new IOException("not open!!!");
                }
                return fileDescriptor;
            }
        }
    }
    
    public void write(byte[] buffer, int length) throws IOException {
        RandomAccessFile random = this.randomAccessFile;
        // The direct path writes length bytes from offset 0 of buffer in one call.
        if (random != null) {
            random.write(buffer, 0, length);
            return;
        }

        ExtFileDescriptor fallback = this.fallback;
        if (fallback == null) {
            throw new IOException("RandomAccessFileCompat error, randomAccessFile is null");
        }

        if (fallback.fileDescriptor == null) {
            throw new IOException("not open!!!");
        }
        // Same static lock as ExtFileDescriptor.seek, so fallback writes and seeks on any instance
        // do not interleave.
        synchronized (ExtFileDescriptor.lock) {
            
            int tryCount = 0;
            int nRet;
            // written survives retries, so after a reopen only the unwritten tail of the buffer is
            // sent. Example: with length 100, one Os.write returns 60 and the next throws, so the
            // retry writes the remaining 40 from buffer offset 60.
            int written = 0;
            do {
                ++tryCount;
                try {
                    
                    // Os.write may write fewer bytes than asked, so it repeats until length bytes
                    // are out; a length of 0 returns at once.
                    while (written < length) {
                        nRet = Os.write(fallback.fileDescriptor, buffer, written, length - written);
                        written += nRet;

                        // position advances by the bytes written.
                        fallback.position = fallback.position + nRet;
                    }

                    return;
                } catch (Exception error) {
                    
                    if (error instanceof ErrnoException || error instanceof IOException) {
                        error.toString();
                        
                        fallback.file.getAbsolutePath();
                        
                        // The fifth failing attempt gives up and wraps the error in an
                        // IOException.
                        if (tryCount >= 5) {
                            throw new IOException(error);
                        }
                        
                        fallback.closeDescriptor(true);
                        
                        fallback.reopen();
                        
                        // Restore the write position on the reopened descriptor
                        if (fallback.position > 0L) {
                            
                            fallback.seek(fallback.position);
                        }
                        // Sentinel that makes the do-while run another attempt; every other path
                        // returns or throws.
                        nRet = -101;
                        continue;
                    }
                    // Os.write declares only errno and I/O failures, so anything else reaching
                    // here is unchecked.
                    throw (RuntimeException) error;
                }
            } while (nRet == -101);

            return;
        }
    }
    
    public void seek(long position) throws IOException {
        RandomAccessFile random = this.randomAccessFile;
        if (random != null) {
            
            random.seek(position);
        } else {
            ExtFileDescriptor fallback = this.fallback;
            if (fallback == null) {
                throw new IOException("RandomAccessFileCompat error, randomAccessFile is null");
            }

            fallback.seek(position);
        }
    }
    
    /**
     * Closes whichever backend is active. The fallback close is not quiet, so a fallback without a
     * descriptor throws IOException; with no backend at all, close does nothing.
     */
    public void close() throws IOException {
        RandomAccessFile randomAccessFile = this.randomAccessFile;
        if (randomAccessFile != null) {
            randomAccessFile.close();
            return;
        }

        ExtFileDescriptor fallback = this.fallback;
        if (fallback != null) {
            
            fallback.closeDescriptor(false);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

}
