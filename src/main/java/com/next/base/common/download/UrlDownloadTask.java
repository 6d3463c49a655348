/*
 * Resolves one URL to a cache file in a directory, named from a hash of the URL, so the same URL
 * always maps to the same target and ".temp" file. A finished target is reported on the main
 * thread at once. Otherwise the temp path is recorded in Downloader.pendingPaths under the
 * Downloader lock, and a DownloadTask2 goes to Downloader.executor.
 */
package com.next.base.common.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

public final class UrlDownloadTask implements Runnable {
    public final String directory;
    public final String url;
    public final boolean cacheEnabled;

    public UrlDownloadTask(String url, String directory) {
        this.cacheEnabled = true;
        this.url = url;
        this.directory = directory;
    }

    @Override
    public final void run() {
        String url = this.url;
        String directory = this.directory;

        Downloader downloader = Downloader.INSTANCE;
        String fileName;
        try {
            // SHA-256 is tried first and MD5 is the fallback if that throws; the bytes go through
            // Downloader.toHex and ".0" is appended. An empty digest is used only when MD5 is also
            // unavailable.
            fileName = Downloader.toHex(MessageDigest.getInstance("SHA-256").digest(url.getBytes(kotlin.text.Charsets.UTF_8))).concat(".0");
        } catch (Exception e) {
            e.printStackTrace();
            byte[] bytes = url.getBytes(kotlin.text.Charsets.UTF_8);
            byte[] digest;
            try {
                digest = MessageDigest.getInstance("MD5").digest(bytes);
            } catch (NoSuchAlgorithmException e1) {
                e1.printStackTrace();
                digest = new byte[0];
            }
            fileName = Downloader.toHex(digest).concat(".0");
        }
        File targetFile = new File(directory, fileName);
        File tempFile = new File(directory, fileName.concat(".temp"));

        // An existing target counts as a finished download: any leftover temp file is deleted, and
        // a state with progress 1.0 is posted to the main looper rather than called directly.
        if (targetFile.exists()) {
            // 文件已存在，进度为1.0
            float progress = 1.0f;

            // 删除临时文件（如果存在）
            if (tempFile.exists()) {
                tempFile.delete();
            }

            Handler mHandler = new Handler(Looper.getMainLooper());

            mHandler.post(() -> new DownloadLambda2(tempFile).invoke(new DownloadState2(url, directory, targetFile, progress)));
        } else {
            ArrayList<String> pendingTasks = Downloader.pendingPaths;

            synchronized (downloader) {
            // Only the first request for a temp path queues work; a duplicate that arrives while
            // the path is pending is dropped with no callback.
            if (!pendingTasks.contains(tempFile.getPath())) {
                pendingTasks.add(tempFile.getPath());

                ThreadPoolExecutor mExecutor = Downloader.executor;

                Downloader.DownloadTask2 task = new Downloader.DownloadTask2(mExecutor, url, directory, tempFile, targetFile, DownloadLambda1.INSTANCE, new DownloadLambda2(tempFile), new DownloadLambda3(tempFile));
                mExecutor.execute(task);
            }
            }
        }
    }

}
