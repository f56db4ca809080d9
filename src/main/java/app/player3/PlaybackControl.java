/*
 * Lets a caller give a player a seek listener, a seek position, an owning PlayerController session
 * and a start time, and read the start time back.
 */
package app.player3;

import java.util.Date;

public interface PlaybackControl {

   public abstract void setListener(SeekListener listener);


   public abstract void setSeekPosition(Long position);


   public abstract void setSession(PlayerController session);


   public abstract void setStartTime(Date date);


   public abstract Date getStartTime();
}
