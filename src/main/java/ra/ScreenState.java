package ra;

/**
 * State of a screen that loads or submits something. A screen starts at Initial, before anything
 * has been asked for.
 */
public abstract class ScreenState {
    private ScreenState() {
    }

    /** Nothing loaded or submitted yet. */
    public static final class Initial extends ScreenState {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
        }
    }
}
