/*
 * Drives an ExoPlayer through the base wrapper and adds live, date-based seeking. loadStream
 * resets the display layer, applies the preferred audio and text languages and a bitrate cap, then
 * sets and prepares the media item. For local streams it also starts a TickTask that checks once a
 * second whether the live position has left the window from startTime to startTime plus
 * seekPosition. Multicast seeks become dates replayed through the PlayerController session, while
 * unicast live seeks are clamped to the seekable window. startTime, seekPosition and notified are
 * shared with TickTask, and release cancels both scheduled tasks.
 */
package app.player3;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadRequest;

import app.offline.DownloadTracker;
import app.model.ContentType;

import eu.obvano.core.model.Stream;
import eu.obvano.core.model.StreamType;
import eu.obvano.core.model.Track;

import java.time.Clock;

import java.lang.reflect.Method;
import java.util.Date;

import kotlin.ranges.RangesKt;

import timber.log.Timber;

public final class PlaybackController extends ExoPlayerWrapper implements PlaybackControl {
    public PlaybackController(BitrateLimiter bitrateLimiter, Clock clock, DownloadTracker downloadTracker, ExoPlayer player) {
        super(bitrateLimiter, clock, downloadTracker, player);
    }

    /**
     * Kind 0 makes the task poll this controller. It reposts itself every second until it is
     * removed from mainHandler.
     */
    public final TickTask tickTask = new TickTask(this, 0);

    public Date startTime;
    /**
     * Set once the out-of-range callback has fired, so TickTask reports a range exit only once
     * until startTime or seekPosition is set again.
     */
    public boolean notified;

    public Long seekPosition;
    public PlayerController session;
    public SeekListener seekListener;
    /**
     * Wall-clock target of a multicast seek, in milliseconds, held until applyPendingSeek uses it.
     */
    public Long pendingPosition;

    @Override
    public Date getStartTime() {
        return startTime;
    }

    @Override
    public void setStartTime(Date value) {
        startTime = value;

        // Allow the out-of-range notification to be sent again
        notified = false;

        for (PlayerControls.Listener listener : listeners) {
            listener.onStartTimeChanged(this);
        }
    }

    /**
     * Replays the session's channel from the given date, and does nothing without a session,
     * channel ID or content type. The final argument passed to play is true only for seeks the
     * user did not make.
     */
    public void seekToDate(Date date, boolean userAction) {
        if (session != null) {
            PlayerController sc = session;

            Long recordingId = sc.channelId;
            ContentType contentType = sc.contentType;
            if (recordingId != null && contentType != null) {
                sc.play(recordingId, contentType, date, true, !userAction);
            }
        }
    }

    @Override
    public void setSession(PlayerController session) {
        this.session = session;
    }

    @Override
    public void setSeekPosition(Long seekPosition) {
        this.seekPosition = seekPosition;

        // Allow the out-of-range notification to be sent again
        notified = false;

        for (PlayerControls.Listener listener : listeners) {
            listener.onDurationChanged(this);
        }
    }

    @Override
    public void setListener(SeekListener listener) {
        this.seekListener = listener;
    }

    @Override
    public void loadStream(Stream newStream) {

        // Both scheduled tasks are removed before the stream is swapped, so neither runs against
        // the old stream.
        this.mainHandler.removeCallbacks(tickTask);
        this.stream = newStream;

        mainHandler.removeCallbacks(monitor);
        setReady(false);

        playerListener.setReady(true);
        for (PlayerControls.Listener listener : this.listeners) {
            listener.onStreamChanged(this);
        }
        for (PlayerControls.Listener listener : this.listeners) {
            listener.onStreamLoaded(this);
        }

        // The display-layer calls go through reflection on DisplayLayer.method and
        // DisplayLayer.target. A failure is logged and loading continues. Every load first sets
        // mode 0, and only a stream that uses the video layer then sets mode 1.
        if (DisplayLayer.enabled) {
            try {
                Method m = DisplayLayer.method;
                Object service = DisplayLayer.target;

                if (m != null)
                    m.invoke(service, "media.omx.display_mode", "0");
                Timber.d("Switched to OSD layer");

                if (m != null)
                    m.invoke(service, "/sys/class/video/screen_mode", "0");

                Timber.d("Video aspect ratio set");
            } catch (Throwable t) {
                Timber.e("Unable to switch to OSD layer");
                t.printStackTrace();
            }
        }

        if (newStream != null) {
            if (DisplayLayer.enabled && newStream.getUseVideoLayer()) {
                try {
                    Method m = DisplayLayer.method;
                    Object service = DisplayLayer.target;
                    if (m != null)
                        m.invoke(service, "media.omx.display_mode", "1");
                    Timber.d("Switched to video layer");

                    if (m != null)
                        m.invoke(service, "/sys/class/video/screen_mode", "1");
                    Timber.d("Full screen aspect ratio set");
                } catch (Throwable t) {
                    Timber.e("Unable to switch to video layer");
                    t.printStackTrace();
                }
            }

            // Local streams skip the download tracker. When the tracker has a download for the
            // stream, its request feeds the media source and the cap becomes Integer.MAX_VALUE;
            // otherwise computeBitrateCap sets the cap.
            Download downloadState = (StreamPredicates.isLocal(newStream) ? null : downloadTracker.getDownload(newStream));
            DownloadRequest request = downloadState == null ? null : downloadState.request;
            int maxBitrate = request == null ? bitrateLimiter.computeBitrateCap() : Integer.MAX_VALUE;

            androidx.media3.common.TrackSelectionParameters.Builder trackBuilder = player.getTrackSelectionParameters().buildUpon();
            Track track = newStream.getAudioTrack();
            // A stream with no audio or subtitle track passes null, which clears any earlier
            // language preference.
            androidx.media3.common.TrackSelectionParameters.Builder languageBuilder = trackBuilder.setPreferredAudioLanguage(track == null ? null : track.language);
            Track textTrack = newStream.getSubtitleTrack();
            player.setTrackSelectionParameters(languageBuilder.setPreferredTextLanguage(textTrack == null ? null : textTrack.language).setMaxVideoBitrate(maxBitrate).build());

            // Local streams start at the default position. Other streams start at getStartPosition
            // and use the download request when there is one.
            if (StreamPredicates.isLocal(newStream)) {
                player.setMediaItem(StreamPredicates.buildMediaSource(newStream, null));
            } else {
                player.setMediaItem(StreamPredicates.buildMediaSource(newStream, request), StreamPredicates.getStartPosition(newStream));
            }

            // monitor is posted only after prepare and play are requested. The next load or
            // release removes it.
            player.prepare();
            player.setPlayWhenReady(true);
            mainHandler.post(monitor);
        } else {
            // With no stream, the player is emptied and track selection reset: no language
            // preference, no bitrate or size limit, and text tracks (type 3) enabled again.
            player.stop();
            player.clearMediaItems();

            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                    .setPreferredAudioLanguage(null)
                    .setPreferredTextLanguage(null)
                    .setMaxVideoBitrate(Integer.MAX_VALUE)
                    .clearVideoSizeConstraints()
                    .setTrackTypeDisabled(3, false)
                    .build());
        }

        // The first check runs one second after loading, and TickTask keeps the loop going from
        // there.
        if (newStream != null && StreamPredicates.isLocal(newStream)) {
            // Check the position every second
            this.mainHandler.postDelayed(
                    this.tickTask,
                    1000L
            );
        }

    }

    @Override
    public void rewind() {
        // Multicast rewinds replay from ten seconds before the live edge time. Other streams use
        // the player's own seek-back increment.
        if (getStream() != null && getStream().streamType == StreamType.Multicast) {
            seekToDate(new Date(this.getLiveEdgeTime() - 10000), true);
        } else {
            player.seekBack();
        }
    }

    @Override
    public long getDuration() {
        // Returns -1 for unknown: before the player is ready, or for a live item with no
        // seekPosition. Non-live items and ads report the base duration, and live items report
        // seekPosition as the window length.
        if (!isReady()) {
            return -1;
        }

        if (!player.isCurrentMediaItemLive() || player.isPlayingAd()) {
            return super.getDuration();
        }

        Long seekPosition = this.seekPosition;
        return seekPosition != null ? seekPosition : -1;
    }

    @Override
    public long getAbsolutePosition() {
        // Non-live content and ads give the plain content position. For live items the position is
        // timelineStart plus the player position, shifted by lastPeriodStart minus initialPosition
        // minus positionOffset, and then taken relative to startTime.
        if (!player.isCurrentMediaItemLive() || player.isPlayingAd()) {
            return isReady() ? player.getContentPosition() : -1;
        }

        Date timelineStart = this.timelineStart;
        long position;
        if (timelineStart != null) {
            // Example: timelineStart 1,000,000, lastPeriodStart 5,000, initialPosition 2,000,
            // positionOffset 1,000 and player position 4,000 give 1,006,000; with startTime
            // 1,001,000 the result is 5,000.
            long startMillis = timelineStart.getTime();
            long playerPosition = player.getContentPosition();
            // An unset player position counts as -1
            position = startMillis + (playerPosition == -9223372036854775807L
                    ? -1
                    : lastPeriodStart - initialPosition - positionOffset + playerPosition);
        } else {
            position = -1;
        }

        long offset = startTime != null ? startTime.getTime() : 0;
        // Both values must be positive, so an unset startTime gives -1.
        return position > 0 && offset > 0 ? position - offset : -1;
    }

    @Override
    public long getPosition() {
        // For live items the position is the live edge time minus startTime; for example, live
        // edge 1,060,000 and startTime 1,000,000 give 60,000. It is -1 when either value is not
        // positive.
        if (!player.isCurrentMediaItemLive() || player.isPlayingAd()) {
            return isReady() ? player.getCurrentPosition() : -1;
        }

        long absolutePosition = getLiveEdgeTime();
        long startTime = this.startTime != null ? this.startTime.getTime() : 0;
        return absolutePosition > 0 && startTime > 0 ? (absolutePosition - startTime) : -1;
    }

    @Override
    public void resetPlayback() {
        // Multicast streams keep their position, because their seeks go through the session
        // instead of the player.
        if ((stream != null ? stream.streamType : null) != StreamType.Multicast)
            player.seekToDefaultPosition();
    }

    @Override
    public void applyPendingSeek() {
        Long pendingPosition = this.pendingPosition;
        if ((stream != null ? stream.streamType : null) == StreamType.Multicast && pendingPosition != null) {
            // A target later than now is clamped to the current time. The pending value is used
            // once, so a later call with no new seek only resumes playback.
            Date position = pendingPosition > System.currentTimeMillis() ? new Date() : new Date(pendingPosition);
            seekToDate(position, false);

            this.pendingPosition = null;
        } else {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void seekTo(long position) {
        // Seeks during an ad are ignored.
        if (player.isPlayingAd()) {
            return;
        }

        if ((stream != null ? stream.streamType : null) == StreamType.Multicast) {
            // Multicast seeks only record a wall-clock target: the distance back from the current
            // position, taken from the live edge time. Example: position 60,000 and a request for
            // 50,000 give an offset of 10,000, so the target is ten seconds before the live edge.
            long absolutePosition = getPosition();
            long offset = absolutePosition - position;
            this.pendingPosition = this.getLiveEdgeTime() - offset;
        } else if (stream != null && stream.streamType == StreamType.Unicast) {
            if (player.isCurrentMediaItemLive()) {
                // Unicast live seeks add the difference from getPosition to the player position
                // and clamp the result from 0 up to the window end. The end is the base duration
                // when positive, else now minus the live edge plus the current position, else
                // unbounded. Example: getPosition 60,000, request 50,000 and player position
                // 120,000 give 110,000 before clamping.
                long delta = position - getPosition();
                long length = super.getDuration();
                Long absolute = length > 0
                        ? Long.valueOf(super.getDuration())
                        : getLiveEdgeTime() > 0
                        ? Long.valueOf(System.currentTimeMillis() - getLiveEdgeTime() + (isReady() ? player.getCurrentPosition() : -1))
                        : null;

                player.seekTo(
                        ((Number) RangesKt.coerceIn((Comparable) Long.valueOf(delta + (isReady() ? player.getCurrentPosition() : -1L)), (Comparable) 0L, (Comparable) absolute)).longValue()
                );
            } else {
                // Non-live unicast seeks go straight to the position; streams of other types, or
                // no stream, ignore seekTo.
                player.seekTo(position);
            }

        }
    }

    @Override
    public Stream getStream() {
        return stream;
    }

    @Override
    public void release() {
        // Listeners are cleared and both scheduled tasks removed, so none of them runs against the
        // released player.
        bitrateLimiter.removeListener(maxBitrateListener);
        listeners.clear();

        mainHandler.removeCallbacks(tickTask);
        mainHandler.removeCallbacks(monitor);

        player.release();
        seekListener = null;
        session = null;
    }
}
