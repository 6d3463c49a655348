/*
 * Receives frames as input and output texture ids; close may block and throw InterruptedException.
 */
package app.contract;

public interface FrameSink {
   void close() throws InterruptedException;

   void flush();

   void sendFrame(int textureIn, int textureOut, int loopcount, long param);
}
