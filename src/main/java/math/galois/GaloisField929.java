/*
 * Arithmetic on the integers modulo 929, where multiply and inverse work through tables of the
 * powers of 3 and their logarithms. The constructor fills both tables first, then builds the zero
 * and one polynomials from this field.
 */
package math.galois;

import polynomial.GaloisPoly;

public final class GaloisField929
{
  public static final GaloisField929 INSTANCE = new GaloisField929();
  public final int[] expTable = new int[929];
  /**
   * logTable[0] is never set and stays 0, so both multiply and inverse test for zero before they
   * look anything up.
   */
  public final int[] logTable = new int[929];
  public final GaloisPoly one;
  public final GaloisPoly zero;
  
  public GaloisField929()
  {
    // Powers of the generator 3 modulo 929 and their discrete logarithms.
    int j = 1;
    int i = 0;
    while (i < 929)
    {
      this.expTable[i] = j;
      j = j * 3 % 929;
      i += 1;
    }
    i = 0;
    while (i < 928)
    {
      this.logTable[this.expTable[i]] = i;
      i += 1;
    }
    this.zero = new GaloisPoly(this, new int[] { 0 });
    this.one = new GaloisPoly(this, new int[] { 1 });
  }
  
  public final int add(int paramInt1, int paramInt2)
  {
    return (paramInt1 + paramInt2) % 929;
  }
  
  public final int inverse(int paramInt)
  {
    if (paramInt != 0) {
      // Example: inverse(3) reads expTable[927], which is 310, because 3 times 310 is 930, one
      // more than 929.
      paramInt = this.expTable[(928 - this.logTable[paramInt])];
    } else {
      throw new ArithmeticException();
    }
    return paramInt;
  }
  
  public final int multiply(int paramInt1, int paramInt2)
  {
    if (paramInt1 != 0) {
      if (paramInt2 == 0) {
        paramInt1 = 0;
      } else {
        // Example: 3 times 9 adds the logs 1 and 2 to get expTable[3], which is 27.
        paramInt1 = this.expTable[((this.logTable[paramInt1] + this.logTable[paramInt2]) % 928)];
      }
    }
    return paramInt1;
  }
}
