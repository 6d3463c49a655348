/*
 * Runs decoding on a dedicated background thread, using fixed pools of input and output buffers
 * guarded by one lock. The client dequeues an input buffer, fills it and queues it. The decode
 * thread waits until a queued input and a free output buffer both exist, decodes outside the lock,
 * then either queues the output for dequeueOutputBuffer or clears it. flush returns the input
 * buffers to the pool and marks the next decode as a reset, while release stops the thread and
 * waits for it to exit. A decode error is stored and rethrown by the next dequeue or queue call.
 */
package decoder;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.util.ArrayDeque;

import kotlin.reflect.Q5;

import subtitle.TextDecoder;
import subtitle.TextInputBuffer;
import subtitle.TextOutputBuffer;

public abstract class SimpleDecoder<
        I extends DecoderInputBuffer,
        O extends OutputBuffer,
        E extends DecoderException>
        implements Decoder2 {

    public final Object lock;
    public final DecoderThread decodeThread;
    /**
     * The free pools work as stacks: slots below the matching count are free, and buffers are
     * taken from and returned to the top.
     */
    public final I[] availableInputBuffers;
    public final O[] availableOutputBuffers;
    public final ArrayDeque<I> queuedInputBuffers;
    public final ArrayDeque<O> queuedOutputBuffers;
    public int availableInputBufferCount;
    public int availableOutputBufferCount;
    public SubtitleDecoderException exception;
    public boolean flushed;
    public boolean released;
    public I dequeuedInputBuffer;
    /**
     * Whatever the arrays held is overwritten with fresh TextInputBuffer and TextOutputBuffer
     * instances. Both the buffers and the thread take this as a TextDecoder, so a subclass of any
     * other type fails the cast.
     */
    public SimpleDecoder(I[] inputBuffers, O[] outputBuffers) {
        lock = new Object();
        queuedInputBuffers = new ArrayDeque<>();
        queuedOutputBuffers = new ArrayDeque<>();
        availableInputBuffers = inputBuffers;
        availableInputBufferCount = inputBuffers.length;
        for (int i = 0; i < availableInputBufferCount; ++i) {
            availableInputBuffers[i] = (I) new TextInputBuffer();
        }
        availableOutputBuffers = outputBuffers;
        availableOutputBufferCount = outputBuffers.length;
        for (int i = 0; i < availableOutputBufferCount; ++i) {
            availableOutputBuffers[i] = (O) new TextOutputBuffer((TextDecoder) this);
        }
        decodeThread = new DecoderThread((TextDecoder) this);
        // The new thread immediately waits on lock because nothing is queued yet, so decode first
        // runs only after the client queues a buffer.
        decodeThread.start();
    }

    @Override
    public final I dequeueInputBuffer() throws DecoderException {
        synchronized (lock) {
            maybeThrowDecoderError();
            // The condition passed to Q5.aix requires that no buffer is currently held by the
            // client.
            Q5.aix(dequeuedInputBuffer == null);
            // An empty pool returns null instead of blocking.
            if (availableInputBufferCount == 0) {
                return null;
            }
            // Pops from the top: with 3 free buffers, the count drops to 2 and slot 2 is handed
            // out.
            I inputBuffer = availableInputBuffers[--availableInputBufferCount];
            dequeuedInputBuffer = inputBuffer;
            return inputBuffer;
        }
    }

    @Override
    public final void queueInputBuffer(TextInputBuffer inputBuffer) throws DecoderException {
        synchronized (lock) {
            maybeThrowDecoderError();
            // Only the buffer last returned by dequeueInputBuffer may be queued, and queueing
            // clears that hold.
            Q5.Gx(inputBuffer == dequeuedInputBuffer);
            queuedInputBuffers.addLast((I) inputBuffer);
            // Wakes the decode thread only when it can make progress, meaning a free output buffer
            // also exists.
            maybeNotifyDecodeLoop();
            dequeuedInputBuffer = null;
        }
    }

    @Override
    public final O dequeueOutputBuffer() throws DecoderException {
        synchronized (lock) {
            maybeThrowDecoderError();
            if (queuedOutputBuffers.isEmpty()) {
                return null;
            }
            // Outputs come back in the order they were decoded, oldest first.
            return queuedOutputBuffers.removeFirst();
        }
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            // The flag makes the next decode run with reset set to true. It also causes the output
            // of a decode already in progress to be cleared instead of queued.
            flushed = true;
            // A buffer taken but not yet queued is reset with IX() and put back in the pool.
            // Queueing it after the flush then fails the identity check.
            if (dequeuedInputBuffer != null) {
                dequeuedInputBuffer.IX();
                availableInputBuffers[availableInputBufferCount++] = dequeuedInputBuffer;
                dequeuedInputBuffer = null;
            }
            while (!queuedInputBuffers.isEmpty()) {
                I inputBuffer = queuedInputBuffers.removeFirst();
                inputBuffer.IX();
                availableInputBuffers[availableInputBufferCount++] = inputBuffer;
            }

            // Pending outputs are cleared rather than handed to the client.
            while (!queuedOutputBuffers.isEmpty()) {
                queuedOutputBuffers.removeFirst().clear();
            }
        }
    }

    @Override
    public final void release() {
        synchronized (lock) {
            released = true;
            // Wakes the decode thread if it is waiting, so it sees released and exits its loop.
            lock.notify();
        }
        try {
            // Waits for the decode thread to finish its current decode. If interrupted, it
            // restores the interrupt flag and returns without waiting further.
            decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Subclass hook that decodes one input into one output, returning an exception for failures
     * instead of throwing. reset is true for the first decode after a flush.
     */
    public abstract SubtitleDecoderException decode(DecoderInputBuffer inputBuffer, OutputBuffer outputBuffer, boolean reset);

    private void maybeNotifyDecodeLoop() {
        if (!queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0) {
            lock.notify();
        }
    }

    public final boolean decodeNextBuffer() throws InterruptedException {
        SubtitleDecoderException exception;
        boolean resetDecoder;
        I inputBuffer;
        O outputBuffer;
        synchronized (lock) {
            // The loop re-checks after every wakeup, because a notify can arrive when there is
            // still no input or no free output.
            while (!released && !canDecodeBuffer()) {
                lock.wait();
            }
            // Release takes priority over pending work, so any still-queued inputs are never
            // decoded.
            if (released) {
                return false;
            }
            inputBuffer = queuedInputBuffers.removeFirst();
            outputBuffer = availableOutputBuffers[--availableOutputBufferCount];
            // flushed is read and reset together, so a flush that lands while decode runs sets it
            // again and is caught by the check below.
            resetDecoder = flushed;
            flushed = false;
        }

        // Carry the input buffer's flags over to the output buffer
        if (inputBuffer.Fg(4)) {
            outputBuffer.addFlag(4);
        } else {
            // Decode-only and flag 134217728 are copied from input to output before decoding.
            if (inputBuffer.KO()) {
                outputBuffer.addFlag(Integer.MIN_VALUE);
            }
            if (inputBuffer.Fg(134217728)) {
                outputBuffer.addFlag(134217728);
            }
            // Decoding runs outside the lock, so the client can keep queueing and dequeueing
            // meanwhile. Runtime exceptions and OutOfMemoryError are converted into a
            // SubtitleDecoderException.
            try {
                exception = decode(inputBuffer, outputBuffer, resetDecoder);
            } catch (RuntimeException e) {
                exception = new SubtitleDecoderException("Unexpected decode error", e);
            } catch (OutOfMemoryError e) {
                exception = new SubtitleDecoderException("Unexpected decode error", e);
            }
            // A decode error is stored for the next client call to rethrow, and returning false
            // ends the decode loop.
            if (exception != null) {
                synchronized (lock) {
                    this.exception = exception;
                }
                return false;
            }
        }
        synchronized (lock) {
            // If a flush happened during decoding, the output is stale and is cleared. Decode-only
            // outputs are also cleared instead of being handed to the client.
            if (flushed) {
                outputBuffer.clear();
            } else if (outputBuffer.isDecodeOnly()) {
                outputBuffer.clear();
            } else {
                queuedOutputBuffers.addLast(outputBuffer);
            }
            // The input is reset and pushed back onto the free stack whatever happened to the
            // output.
            inputBuffer.IX();
            availableInputBuffers[availableInputBufferCount++] = inputBuffer;
        }
        return true;
    }

    private boolean canDecodeBuffer() {
        return !queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0;
    }

    /**
     * Called under the lock by each dequeue and queue call, so after a decode failure every such
     * call throws the same exception.
     */
    private void maybeThrowDecoderError() throws DecoderException {
        if (exception != null) {
            throw exception;
        }
    }


    /**
     * Thread named ExoPlayer:SimpleDecoder whose only job is to run the owning decoder's loop.
     */
    public static final class DecoderThread extends Thread {
        public final SimpleDecoder decoder;

        public DecoderThread(TextDecoder decoder) {
            super("ExoPlayer:SimpleDecoder");
            this.decoder = decoder;
        }

        @Override
        public final void run() {
            decoder.run();
        }
    }

    /**
     * Loops until decodeNextBuffer returns false, after release or a decode error. An interrupt
     * while waiting is rethrown as IllegalStateException, which ends the thread.
     */
    private void run() {
        try {
            while (decodeNextBuffer()) {
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
