/*
 * Processes video textures: process maps texIn to texOut for a loop count and returns an int, and
 * waitForFrame may block until interrupted.
 */
package app.contract;

import com.next.feature.live.call.internal.RtmCustomVideoProcessHandler.EmptyProcessCallback;

public interface RtmVideoProcessor {
   void release();

   void setEnabled(boolean enabled);

   void waitForFrame() throws InterruptedException;

   void setHandler(EmptyProcessCallback handler);

   int process(int texIn, int texOut, int loopcount);
}
