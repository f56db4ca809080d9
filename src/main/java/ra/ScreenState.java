/*
 * A closed hierarchy of screen states: a shared Initial, a Success carrying any value and a
 * Failure carrying the cause.
 */
package ra;

/**
 * State of a screen that loads or submits something. A screen starts at Initial, before anything
 * has been asked for.
 */
public abstract class ScreenState {
    /**
     * The private constructor allows only the nested subclasses, so a check over these three
     * covers every state.
     */
    private ScreenState() {
    }

    /** Nothing loaded or submitted yet. */
    public static final class Initial extends ScreenState {
        /**
         * The single Initial, so an identity check is enough.
         */
        public static final Initial INSTANCE = new Initial();

        private Initial() {
        }
    }

    /** What was asked for: the loaded or submitted value. */
    public static final class Success extends ScreenState {
        public final Object value;

        public Success(Object value) {
            this.value = value;
        }
    }

    /** The load or submit failed, with its cause. */
    public static final class Failure extends ScreenState {
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }
    }
}
