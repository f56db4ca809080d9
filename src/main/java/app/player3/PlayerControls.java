package app.player3;

/**
 * The player as the screens drive it: ExoPlayerWrapper implements it, and PlayerService hands its
 * playerAdapter on as one. Members are the ones callers use.
 */
public interface PlayerControls {

    void pause();

    void resume();

    boolean isStopped();

    boolean isIdle();

    boolean isActive();

    boolean isPictureInPictureActive();

    void release();
}
