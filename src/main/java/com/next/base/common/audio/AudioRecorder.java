/*
 * Records microphone audio to a file with MediaRecorder and reports the outcome through a
 * RecordingListener. startRecording sets up and starts a recorder, marks the instance as recording
 * and, when sourceType is positive, schedules stopRecording on the main looper after that many
 * seconds. stopRecording runs either from the caller or from that timer; it releases the recorder
 * and reports a too-short take, a failure, or the duration and path. Both methods are synchronized
 * on the instance, and the recording flag makes a second start or a second stop return early.
 */
package com.next.base.common.audio;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;



import java.io.File;

public final class AudioRecorder {

    public final int minDurationSeconds; // 最小录音时间阈值（单位：秒）
    public long startTimeMillis; // 录音开始时间（毫秒时间戳）
    public MediaRecorder recorder; // 音频录制工具实例
    public RecordingListener listener; // 录音事件回调监听器
    public final Handler mainHandler; // 主线程Handler（用于延迟任务）
    public boolean recording; // 录音状态标志（是否正在录制）
    public final int sourceType;
    public String outputPath; // 录音文件输出路径
    public final Runnable timeoutRunnable; // 定时任务（停止录音时移除）

    /**
     * 构造方法
     * @param minDurationSeconds 最小有效录音时长（秒）
     */
    public AudioRecorder(int sourceType, int minDurationSeconds) {
        this.sourceType = sourceType;
        this.minDurationSeconds = minDurationSeconds;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Kept in a field so that this same Runnable instance can be removed with removeCallbacks
        // when recording stops before the timeout.
        this.timeoutRunnable = this::stopRecording;
    }

    /**
     * 录音事件回调接口（定义外部需要处理的回调方法）
     */
    public interface RecordingListener {
        void onRecordingStopped(long durationMillis, String filePath); // 录音正常停止的回调（参数为录音时长和文件路径）

        void onRecordingError(RecordError error, Exception e); // 录音过程中发生错误的回调
    }

    /**
     * 录音错误类型定义（枚举类）
     */
    public enum RecordError {
        PERMISSION_DENIED, RECORDING_IN_PROGRESS, RECORDING_TOO_SHORT, RECORDING_FAILED
    }

    /**
     * 音频文件格式类型（AAC/AMR两种常见格式）
     */
    public enum AudioRecordType {
        AAC, AMR
    }

    /**
     * Starts recording from the microphone into outputPath (AAC for a ".aac"/".m4a" path, else
     * AMR). The first constructor value is taken as the longest take in seconds (the caller
     * passes its maximum duration there): recording stops by itself after it.
     */
    public final synchronized void startRecording(String outputPath, Context context, RecordingListener listener) {
        // A second start while recording only reports RECORDING_IN_PROGRESS to the new listener;
        // the running take keeps its original listener and path.
        if (this.recording) {
            listener.onRecordingError(RecordError.RECORDING_IN_PROGRESS, null);
            return;
        }
        // Listener and path are stored before the permission check, so a denied call still
        // replaces them.
        this.listener = listener;
        this.outputPath = outputPath;
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            listener.onRecordingError(RecordError.PERMISSION_DENIED, null);
            return;
        }
        // The match is case-sensitive: "note.m4a" gives MPEG_4 with AAC, while "note.M4A" or
        // "note.amr" gives AMR_NB.
        boolean aac = outputPath.endsWith(".aac") || outputPath.endsWith(".m4a");
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(aac ? MediaRecorder.OutputFormat.MPEG_4 : MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(aac ? MediaRecorder.AudioEncoder.AAC : MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(outputPath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            // The failed recorder is released here because it was never stored in the field, and
            // recording stays false so a later start can try again.
            mediaRecorder.release();
            listener.onRecordingError(RecordError.RECORDING_FAILED, e);
            return;
        }
        this.recorder = mediaRecorder;
        this.recording = true;
        this.startTimeMillis = System.currentTimeMillis();
        // A zero or negative sourceType sets no timer, so the take runs until stopRecording is
        // called; for example, 30 schedules the stop 30000 ms later.
        if (sourceType > 0) {
            mainHandler.postDelayed(timeoutRunnable, sourceType * 1000L);
        }
    }

    /**
     * 停止当前录音的核心方法（线程安全修饰）
     */
    public final synchronized void stopRecording() {
        // 状态校验：如果当前未处于录音中，直接返回
        if (!this.recording) {
            return;
        }

        // The field and the flag are cleared before any callback, so a listener that calls
        // stopRecording again returns early.
        MediaRecorder recorderToStop = this.recorder; // 保留当前录音器引用
        this.recorder = null; // 清空成员变量避免重复操作
        this.recording = false;

        mainHandler.removeCallbacks(timeoutRunnable); // 移除定时任务

        long stopTimeMillis = System.currentTimeMillis();
        long durationMillis = stopTimeMillis - startTimeMillis;
        // Whole seconds are compared after integer division: with minDurationSeconds 2, a 1999 ms
        // take counts as 1 second and is too short, while 2000 ms passes.
        boolean shouldReturnError = (durationMillis / 1000) < minDurationSeconds; // 判断是否满足最小时长要求

        String pathToReturn = outputPath;

        try {
            // 情况1：录音时长不足，触发错误回调并删除临时文件
            if (shouldReturnError) {
                // On a too-short take stop() is not called; the finally block still releases the
                // recorder, and the partly written file is deleted after the error callback.
                RecordingListener currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.onRecordingError(RecordError.RECORDING_TOO_SHORT, null);
                }
                if (pathToReturn != null) {
                    File tempFile = new File(pathToReturn);
                    if (tempFile.exists()) {
                        tempFile.delete(); // 删除临时文件
                    }
                }
                return;
            }

            // 情况2：正常停止录音
            if (recorderToStop != null) {
                // IllegalStateException must be caught before RuntimeException, its supertype. It
                // is swallowed and the take is still reported as stopped, while any other runtime
                // failure deletes the file and reports RECORDING_FAILED.
                try {
                    recorderToStop.stop(); // 停止录音（可能抛出IllegalStateException）
                } catch (IllegalStateException e) {
                    // 忽略该异常，继续回调录音完成
                } catch (RuntimeException e) {
                    // 其他运行时异常，触发错误回调并删除文件
                    RecordingListener currentListener = this.listener;
                    if (currentListener != null) {
                        currentListener.onRecordingError(RecordError.RECORDING_FAILED, e);
                    }
                    if (pathToReturn != null) {
                        File tempFile = new File(pathToReturn);
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }
                    }
                    return;
                }
            }

            // 回调通知录音完成，返回时长和文件路径
            if (pathToReturn != null) {
                // Success is reported only when both a path and a listener are present;
                // durationMillis is the wall-clock time since startRecording.
                RecordingListener currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.onRecordingStopped(durationMillis, pathToReturn);
                }
            }

        } finally {
            // 释放录音器资源（确保在任何情况下都会执行）
            if (recorderToStop != null) {
                try {
                    recorderToStop.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
