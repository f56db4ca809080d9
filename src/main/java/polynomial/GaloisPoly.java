/*
 * Stores a polynomial's coefficients with leading zeros stripped; an empty array is rejected with
 * IllegalArgumentException.
 */
package polynomial;

import math.galois.GaloisField929;

/**
 * A polynomial over GF(929), coefficients from the highest degree down. Leading zero
 * coefficients are dropped, so the zero polynomial is the single coefficient 0.
 */
public final class GaloisPoly {
  private final GaloisField929 field;
  private final int[] coefficients;

  public GaloisPoly(GaloisField929 field, int[] coefficients) {
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    }
    this.field = field;
    int firstNonZero = 0;
    // The loop stops one short of the end, so the last coefficient always stays: {0, 0, 3, 1}
    // keeps {3, 1}, and {0, 0, 0} keeps {0}.
    while (firstNonZero < coefficients.length - 1 && coefficients[firstNonZero] == 0) {
      firstNonZero += 1;
    }
    int[] kept = new int[coefficients.length - firstNonZero];
    System.arraycopy(coefficients, firstNonZero, kept, 0, kept.length);
    this.coefficients = kept;
  }
}
