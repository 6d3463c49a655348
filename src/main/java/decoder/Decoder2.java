/*
 * Client-driven decoder contract: take an input buffer, fill and queue it, poll for output, and
 * flush or release.
 */
package decoder;

import androidx.media3.decoder.DecoderException;

import subtitle.TextInputBuffer;

public interface Decoder2<I, O, E extends DecoderException> {

    void flush();

    void release();

    I dequeueInputBuffer() throws E;

    void queueInputBuffer(TextInputBuffer inputBuffer) throws DecoderException;

    O dequeueOutputBuffer() throws E;
}
