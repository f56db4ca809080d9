/*
 * Checks that RssFinder.find reports the corners of a drawn outside pattern and finds nothing when
 * the pattern is too short, and that variance scores run widths against RssFinder.OUTSIDE_PATTERN.
 * Every find test draws its pattern with outsidePattern.
 */
package barcode.detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;

import org.junit.Test;

public class RssFinderTest {

  /** Draws OUTSIDE_PATTERN at two pixels per module from column 0 in rows [0, rows). */
  private static BitMatrix outsidePattern(int rows) {
    // The corner assertions expect the pattern to end at column 33, the last of these 34 columns,
    // at two pixels per module; the 30 rows bound the rows argument.
    BitMatrix matrix = new BitMatrix(34, 30);
    for (int y = 0; y < rows; y++) {
      int x = 0;
      boolean set = true;
      for (int modules : RssFinder.OUTSIDE_PATTERN) {
        if (set) {
          matrix.setRegion(x, y, modules * 2, 1);
        }
        x += modules * 2;
        // The runs alternate, starting with a set one, so only every other width of the pattern is
        // filled.
        set = !set;
      }
    }
    return matrix;
  }

  @Test
  public void findsTheOutsidePatternCorners() {
    ArrayList found = RssFinder.find(outsidePattern(15));

    assertEquals(1, found.size());
    ResultPoint[] points = (ResultPoint[]) found.get(0);
    assertEquals(new ResultPoint(0, 0), points[0]);
    assertEquals(new ResultPoint(33, 0), points[4]);
    assertEquals(new ResultPoint(0, 14), points[1]);
    assertEquals(new ResultPoint(33, 14), points[5]);
    // No inside pattern was drawn.
    assertNull(points[2]);
    assertNull(points[6]);
  }

  @Test
  public void fewerThanTenRowsFindNothing() {
    assertTrue(RssFinder.find(outsidePattern(6)).isEmpty());
  }

  @Test
  public void varianceRejectsARunOffByMoreThanPointEightModule() {
    // The second array differs from the first, which scores 0, in two runs: the fourth gains two
    // pixels and the last loses two, so the total stays 34 pixels. At two pixels per module, each
    // of those runs is one module off.
    assertEquals(0f, RssFinder.variance(new int[] {16, 2, 2, 2, 2, 2, 2, 6}, RssFinder.OUTSIDE_PATTERN), 0f);
    assertEquals(Float.POSITIVE_INFINITY,
        RssFinder.variance(new int[] {16, 2, 2, 4, 2, 2, 2, 4}, RssFinder.OUTSIDE_PATTERN), 0f);
  }
}
