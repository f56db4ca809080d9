/*
 * Turns a builder's keyframe entries, each a Float value and an easing stored under an int key,
 * into VectorizedKeyframes. build walks the builder's map, converts each stored value to a vector
 * through the given converter while keeping its easing, and collects the keys. It then adds 0 and
 * the builder's initialCapacity when no entry holds them, and sorts the keys. Builder.put is how
 * entries get in, always with linear easing.
 */
package app.core;

import java.util.Arrays;

import androidx.collection.MutableIntList;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TwoWayConverter;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class SortedMapBuilder<T> implements AnimationBuilder<T> {
    public final Builder<T> builder;

    public SortedMapBuilder(Builder<T> builder) {
        this.builder = builder;
    }

    @Override
    public final <V extends AnimationVector> VectorizedKeyframes<V> build(TwoWayConverter<T, V> typeConverter) {
        BaseBuilder builder = this.builder;
        MutableIntObjectMap entries = builder.entries;
        // The two extra slots leave room for the 0 and end keys that may be added below.
        MutableIntList keyList = new MutableIntList(entries.getCapacity() + 2);
        MutableIntObjectMap objectMap = new MutableIntObjectMap<>(entries.getCapacity());
        int[] keys = entries.keys;
        Object[] values = entries.values;
        long[] metadata = entries.metadata;
        // Walks the map's slot groups of eight; groups without any full slot are skipped.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // This is 8 for every group before the last and 7 for the last one: with
                    // lastGroup 1, group 0 gives 8 and group 1 gives 7.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte under 128 marks a full slot.
                        if ((slots & 0xffL) < 128L) {
                            // For example, slot 3 of group 2 maps to index 19.
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            BaseEntry entry = (Entry) values[index];
                            keyList.add(key);
                            objectMap.put(key, new VectorizedKeyframeInfo<>((AnimationVector) typeConverter.getConvertToVector().invoke((T) (Float) entry.value), (Easing) entry.easing));
                        }
                        slots >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so the walk ends after it.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        if (!entries.containsKey(0)) {
            // Inserts 0 at the front of the key list.
            int size = keyList._size;
            if (size < 0) {
                throw new IndexOutOfBoundsException("Index 0 must be in 0.." + keyList._size);
            }
            keyList.ensureCapacity(size + 1);
            int[] elements = keyList.content;
            int count = keyList._size;
            if (count != 0) {
                // Shifts the existing keys one place right, so [100, 200] becomes [0, 100, 200]
                // once 0 is written.
                ArraysKt.copyInto(elements, elements, 1, 0, count);
            }
            elements[0] = 0;
            keyList._size++;
        }
        if (!entries.containsKey(builder.initialCapacity)) {
            keyList.add(builder.initialCapacity);
        }
        int sortedSize = keyList._size;
        if (sortedSize != 0) {
            int[] elements = keyList.content;
            // Sorts only the used part of the backing array, which may be longer than the list.
            // Keys 0, 150, 50, 300 become 0, 50, 150, 300, and the added keys 0 and 300 have no
            // entry in objectMap.
            Arrays.sort(elements, 0, sortedSize);
        }
        return new VectorizedKeyframes<>(keyList, objectMap, builder.initialCapacity, EasingKt.getLinearEasing());
    }

    public static final class Builder<T> extends BaseBuilder<T, Entry<T>> {
        /**
         * Stores the entry under key i, replacing any entry already there, and returns the new
         * entry.
         */
        public final Entry put(Float f, int i) {
            Entry<T> entry = new Entry<>(f, EasingKt.getLinearEasing());
            this.entries.put(i, entry);
            return entry;
        }
    }

    public static final class Entry<T> extends BaseEntry {
        public Entry(Float f, Easing easing) {
            super(f, easing);
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) obj;
            Float f = (Float) entry.value;
            return Intrinsics.areEqual(f, (Float) this.value) && Intrinsics.areEqual((Easing) entry.easing, (Easing) this.easing);
        }

        @Override
        public final int hashCode() {
            Float f = (Float) this.value;
            // The result is the easing's hash plus the value's hash times 961, with a null value
            // adding 0.
            return ((Easing) this.easing).hashCode() + ((f != null ? f.hashCode() : 0) * 31 * 31);
        }
    }
}
