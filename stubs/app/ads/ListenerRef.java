// Stand-in for play-services-base's listener holder (not served): a listener registered under a
// name, and the key that unregisters it.
package app.ads;

import java.util.Objects;

public final class ListenerRef {
    public final Object listener;
    public final Key key;

    public ListenerRef(Object listener, String name) {
        this.listener = listener;
        this.key = new Key(listener, name);
    }

    public static final class Key {
        private final Object listener;
        private final String name;

        Key(Object listener, String name) {
            this.listener = listener;
            this.name = name;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && ((Key) other).listener == listener && ((Key) other).name.equals(name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(System.identityHashCode(listener), name);
        }
    }
}
