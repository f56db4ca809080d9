/*
 * Growable int storage used in two ways. In the first, it is a flat list of three- or four-int
 * records that doubles when full and can be quicksorted triple by triple. In the second, it reads
 * length-prefixed variable-length integers from an extractor input and adds the bytes consumed to
 * size.
 */
package layout;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * data holds an int[] for the add and sort methods and a ParsableByteArray for readVarLong; each
 * method casts to the type it needs.
 */
public final class IntListBuffer {
    public Object data;
    public int size;

    public IntListBuffer(ParsableByteArray data, int size) {
        this.data = data;
        this.size = size;
    }

    public IntListBuffer(int capacity) {
        this.data = new int[capacity];
    }

    public IntListBuffer() {
    }

    /**
     * Stores left + right, top + right and right as one triple. For (10, 20, 5) it writes 15, 25,
     * 5 at index size and then advances size by 3.
     */
    public void addTriple(int left, int top, int right) {
        int n = this.size;
        int[] arrn = (int[])this.data;
        // Doubles the array when the new entry would reach its end, so after each write size stays
        // strictly below the length.
        if (n + 3 >= arrn.length) {
            arrn = Arrays.copyOf(arrn, arrn.length * 2);
            Intrinsics.checkNotNullExpressionValue(arrn, "copyOf(this, newSize)");
            this.data = arrn;
        }
        arrn = (int[])this.data;
        arrn[n] = left + right;
        arrn[n + 1] = top + right;
        arrn[n + 2] = right;
        this.size = n + 3;
    }

    public void addQuad(int x, int y, int w, int h) {
        int n;
        int[] arrn;
        n = this.size;
        arrn = (int[])this.data;
        if (n + 4 >= arrn.length) {
            arrn = Arrays.copyOf(arrn, arrn.length * 2);
            Intrinsics.checkNotNullExpressionValue(arrn, "copyOf(this, newSize)");
            this.data = arrn;
        }
        arrn = (int[])this.data;
        arrn[n] = x;
        arrn[n + 1] = y;
        arrn[n + 2] = w;
        arrn[n + 3] = h;
        this.size = n + 4;
    }

    // Quicksorts the triples in [n, n2] by their first value, then their second
    public void sortRange(int n, int n2) {
        // n and n2 are the start indexes of the first and last triple, both inclusive. The last
        // triple is the pivot, and one triple or none is already sorted.
        if (n >= n2) {
            return;
        }
        int n3 = n - 3;
        int n4 = n;
        while (n4 < n2) {
            int[] arrn = (int[])this.data;
            if (arrn[n4] < arrn[n2] || arrn[n4] == arrn[n2] && arrn[n4 + 1] <= arrn[n2 + 1]) {
                this.swapEntries(n3 += 3, n4);
            }
            n4 += 3;
        }
        // Moves the pivot to n3 + 3, between the two parts, so neither recursive call includes it.
        this.swapEntries(n3 + 3, n2);
        this.sortRange(n, n3);
        this.sortRange(n3 + 6, n2);
    }

    // Reads a variable-length integer whose leading one bit gives its length
    public long readVarLong(ExtractorInput input) throws java.io.IOException {
        ParsableByteArray buffer = (ParsableByteArray)this.data;
        input.readFully(buffer.getData(), 0, 1, false);
        int n = buffer.getData()[0] & 255;
        // A zero first byte has no marker bit, so the method returns Long.MIN_VALUE without
        // reading further or changing size.
        if (n == 0) {
            return Long.MIN_VALUE;
        }
        int n2 = 128;
        int n3 = 0;
        // Each zero bit above the first one bit adds one more byte to read. For a first byte 0x41
        // the marker is 0x40 and one byte follows. Clearing the marker leaves 1, so a next byte
        // 0x02 gives (1 << 8) | 2 = 258, and size grows by 2.
        while ((n & n2) == 0) {
            n2 >>= 1;
            ++n3;
        }
        n &= ~n2;
        input.readFully(buffer.getData(), 1, n3, false);
        int n4 = 0;
        long n5 = n;
        while (n4 < n3) {
            n5 = n5 << 8 | buffer.getData()[n4 + 1] & 255;
            ++n4;
        }
        this.size = n3 + 1 + this.size;
        return n5;
    }

    public void swapEntries(int n, int n2) {
        int[] arrn = (int[])this.data;
        int n3 = arrn[n];
        arrn[n] = arrn[n2];
        arrn[n2] = n3;
        int n4 = n + 1;
        int n5 = n2 + 1;
        n3 = arrn[n4];
        arrn[n4] = arrn[n5];
        arrn[n5] = n3;
        n4 = n + 2;
        n5 = n2 + 2;
        n3 = arrn[n4];
        arrn[n4] = arrn[n5];
        arrn[n5] = n3;
    }
}
