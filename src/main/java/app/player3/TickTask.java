/*
 * Runs one of two jobs chosen by kind. Kind 0 checks a PlaybackController's live window and always
 * reposts itself a second later, so the loop stops only when mainHandler's callbacks are removed.
 * Any other kind expects a T4_2 target.
 */
package app.player3;

import com.google.android.gms.internal.ads.T4_2;
import com.google.android.gms.internal.ads.rc_2;

import java.util.Date;

public final class TickTask implements Runnable {

   public final int kind;

   public final Object target;

   public TickTask(Object target, int kind) {

      this.target = target;
      this.kind = kind;
   }

   @Override
   public void run() {
      switch (kind) {
         case 0: {

            PlaybackController pc = (PlaybackController)target;
            // Checks only while a live item plays without an ad and no report has yet been sent.
            if (pc.player.isCurrentMediaItemLive() && !pc.player.isPlayingAd() && !pc.notified) {
               long absolutePosition = pc.getLiveEdgeTime();
               Date startTime = pc.startTime;
               long offset = startTime != null ? startTime.getTime() : 0;
               if (absolutePosition > 0 && offset > 0) {
                  long position = absolutePosition - offset;
                  // Example: startTime 1,000,000, live edge 1,065,000 and duration 60,000 give
                  // position 65,000, past the window, so onRangeExceeded gets the live edge date.
                  // notified is set only when a listener exists.
                  if ((position < 0 || pc.getDuration() <= position) && pc.isReady()) {
                     SeekListener listener = pc.seekListener;
                     if (listener != null) {
                        pc.notified = true;
                        listener.onRangeExceeded(new Date(absolutePosition));
                     }
                  }
               }
            }
            // Loop
            pc.mainHandler.postDelayed(this, 1000);
            break;
         }
         default: {
            T4_2 pl = (T4_2)target;
            rc_2.b(pl.a);
            break;
         }
      }
   }
}
