/*
 * Flagged output buffer with a timeUs timestamp, whose subclasses define how clear resets it.
 */
package decoder;

public abstract class OutputBuffer extends FlaggedBuffer {
    public long timeUs;

    public interface OutputBufferOwner<S extends OutputBuffer> {}

    public abstract void clear();
}
