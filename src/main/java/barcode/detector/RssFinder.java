/*
 * Looks for two vertical bands in a bit matrix whose rows show a fixed ratio of alternating set
 * and unset runs. find scans for OUTSIDE_PATTERN first, then for INSIDE_PATTERN starting at the
 * top-right corner of the first band. Through OUTER_SLOTS and INNER_SLOTS it places each band's
 * four corners into one eight-slot array. scanSide finds a band by stepping over rows, walks up to
 * the band's first row, then follows it down. scanRun matches one row with a sliding window of
 * runs, and variance scores a window against the ratio. The list holds at most one array.
 */
package barcode.detector;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public final class RssFinder {
    public static final int[] OUTSIDE_PATTERN = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] INSIDE_PATTERN = {7, 1, 1, 3, 1, 1, 1, 2, 1};
    public static final int[] OUTER_SLOTS = {0, 4, 1, 5};
    public static final int[] INNER_SLOTS = {6, 2, 7, 3};

    public static ArrayList find(BitMatrix m) {
        ArrayList result = new ArrayList();
        int h = m.getHeight();
        // A matrix with no rows returns an empty list without scanning.
        if (h <= 0) return result;
        int w = m.getWidth();

        ResultPoint[] finderCharacters = new ResultPoint[8];

        // scanSide returns top-left, top-right, bottom-left and bottom-right; the outer band fills
        // slots 0, 4, 1 and 5, and the inner band fills 6, 2, 7 and 3.
        ResultPoint[] outer = scanSide(m, h, w, 0, 0, OUTSIDE_PATTERN);
        for (int i = 0; i < 4; i++) {
            finderCharacters[OUTER_SLOTS[i]] = outer[i];
        }

        int startY = 0;
        int startX = 0;
        // If no outer band is found, slot 4 is null and the inner search starts from the origin.
        if (finderCharacters[4] != null) {
            startY = (int) finderCharacters[4].getY();
            startX = (int) finderCharacters[4].getX();
        }

        ResultPoint[] inner = scanSide(m, h, w, startY, startX, INSIDE_PATTERN);
        for (int i = 0; i < 4; i++) {
            finderCharacters[INNER_SLOTS[i]] = inner[i];
        }

        // Either band alone is enough, so any other slot in the added array may still be null.
        if (finderCharacters[0] != null || finderCharacters[3] != null) {
            result.add(finderCharacters);
        }
        return result;
    }

    public static ResultPoint[] scanSide(BitMatrix m, int h, int w, int startY, int startX, int[] characterPattern) {
        ResultPoint[] finderCharacters = new ResultPoint[4];
        int[] counters = new int[characterPattern.length];
        int startFinderY = -1;
        // Coarse search checks every fifth row; after a hit, tracking moves one row at a time.
        int step = 5;
        for (int y = startY; y < h; y += step) {
            int[] range = scanRun(m, startX, y, w, characterPattern, counters);
            if (range != null) {
                startFinderY = y;
                // Walk back up to the first row that still shows the pattern.
                while (startFinderY > 0) {
                    int[] range2 = scanRun(m, startX, --startFinderY, w, characterPattern, counters);
                    if (range2 != null) {
                        range = range2;
                    } else {
                        startFinderY++;
                        break;
                    }
                }
                finderCharacters[0] = new ResultPoint(range[0], startFinderY);
                finderCharacters[1] = new ResultPoint(range[1], startFinderY);
                step = 1;
                break;
            }
        }
        // No row matched, so all four corners are null.
        if (startFinderY < 0) return finderCharacters;
        int y = startFinderY + step;
        // Holds the band's current left and right x. Each accepted row replaces it, so the band
        // may drift a few pixels per row.
        int[] range = {(int) finderCharacters[0].getX(), (int) finderCharacters[1].getX()};

        int lastFinderY = startFinderY;
        int emptyCount = 0;
        for (; y < h; y += step) {
            int[] range2 = scanRun(m, range[0], y, w, characterPattern, counters);
            // Both ends must lie within 4 pixels of the previous accepted row.
            if (range2 != null && Math.abs(range[0] - range2[0]) < 5 && Math.abs(range[1] - range2[1]) < 5) {
                range = range2;
                lastFinderY = y;
                emptyCount = 0;
                continue;
            }

            // 26 non-matching rows in a row are tolerated, and the 27th ends tracking; a match
            // resets the count.
            if (emptyCount > 25) break;
            emptyCount++;
        }

        finderCharacters[2] = new ResultPoint(range[0], lastFinderY);
        finderCharacters[3] = new ResultPoint(range[1], lastFinderY);
        // Bands shorter than 10 rows are dropped. For example, rows 40 to 47 span 7, so all four
        // corners become null.
        if ((lastFinderY - startFinderY) < 10) {
            Arrays.fill(finderCharacters, null);
        }
        return finderCharacters;
    }

    public static int[] scanRun(BitMatrix m, int startX, int y, int limit, int[] characterPattern, int[] counters) {
        // Counters are shared across calls and must start at zero for each row.
        Arrays.fill(counters, 0, counters.length, 0);

        // Step left over a few set pixels so the run starts at its edge.
        int minRuns = 3;
        int withRuns = 0;
        while (true) {
            // Moves left at most 3 pixels, and only while the pixel is set and x stays above 0.
            if (!m.get(startX, y) || startX <= 0) break;
            if (withRuns++ >= minRuns) break;
            startX--;
        }

        int[] crpWithRuns = characterPattern;
        int sl = crpWithRuns.length;
        // l0 is the colour that ends the current run. counters[0] counts set pixels, so the runs
        // alternate starting with a set run, which may have length 0.
        boolean l0 = false;
        int cs = 0;

        int c;
        int pl = startX;
        for (c = startX; c < limit; c++) {
            if (m.get(c, y) != l0) {
                counters[cs]++;
            } else {
                // All runs are filled and the last one has just ended, so the window is complete.
                if (cs == sl - 1) {
                    // Returns the window's start x and the first x past its last run.
                    if (variance(counters, crpWithRuns) < 0.42f) return new int[]{pl, c};
                    // On a miss the window slides by two runs, which keeps counters[0] a set run.
                    // pl moves past the two dropped runs, and the pixel that closed the last run
                    // starts the new one.
                    pl += counters[0] + counters[1];
                    int l = cs - 1;
                    System.arraycopy(counters, 2, counters, 0, l);
                    counters[l] = 0;
                    counters[cs] = 0;
                    cs--;
                } else {
                    cs++;
                }
                counters[cs] = 1;
                l0 = !l0;
            }
        }
        // At the row's end the window may match with its last run still open; the end x is then
        // the last column.
        if (cs == sl - 1 && variance(counters, crpWithRuns) < 0.42f) return new int[]{pl, c - 1};
        return null;
    }

    public static float variance(int[] ctr, int[] ptr) {
        int l = ctr.length;
        int cs = 0;
        int pl = 0;
        for (int i = 0; i < l; i++) {
            cs += ctr[i];
            pl += ptr[i];
        }
        // Fewer pixels than pattern modules cannot match.
        if (cs < pl) return Float.POSITIVE_INFINITY;
        // md is the pixels per module. For OUTSIDE_PATTERN (17 modules), counts {16,2,2,2,2,2,2,6}
        // give md 34/17 = 2, every deviation is 0, and the score is 0.
        float md = (float) cs / (float) pl;
        float mv = 0.8f * md;
        float sv = 0;
        for (int i = 0; i < l; i++) {
            float c = ctr[i], p = ptr[i] * md;
            float v = c > p ? c - p : p - c;
            // A single run that is off by more than 0.8 modules rejects the window.
            if (v > mv) return Float.POSITIVE_INFINITY;
            sv += v;
        }
        // The mean deviation per pixel; scanRun accepts scores below 0.42.
        return sv / cs;
    }
}
