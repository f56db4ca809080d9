package app.core;

import collection.EmptyMaps;
import collection.ObjectMap;

public abstract class BaseBuilder<T, E extends BaseEntry> {
    public int initialCapacity;
    public final ObjectMap<E> entries;

    public BaseBuilder() {
        ObjectMap objectMap;
        // Reads the shared empty map, which makes sure its class is initialised.
        objectMap = EmptyMaps.empty;
        this.entries = new ObjectMap<>();
        // SortedMapBuilder appends this key as the last keyframe when no entry uses it.
        this.initialCapacity = 300;
    }
}
