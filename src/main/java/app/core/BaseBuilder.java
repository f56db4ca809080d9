package app.core;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;

public abstract class BaseBuilder<T, E extends BaseEntry> {
    public int initialCapacity;
    public final MutableIntObjectMap<E> entries;

    public BaseBuilder() {
        IntObjectMap objectMap;
        // Reads the shared empty map, which makes sure its class is initialised.
        objectMap = IntObjectMapKt.emptyIntObjectMap();
        this.entries = new MutableIntObjectMap<>();
        // SortedMapBuilder appends this key as the last keyframe when no entry uses it.
        this.initialCapacity = 300;
    }
}
