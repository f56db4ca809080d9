/*
 * Checks GaloisField929's arithmetic modulo the prime 929 and its two tables, the powers of 3 and
 * their logarithms. multiply must equal the plain product modulo 929, with zero absorbing either
 * operand. Every nonzero element must have an inverse, and inverse(0) must throw
 * ArithmeticException.
 */
package math.galois;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class GaloisField929Test {

  private final GaloisField929 field = GaloisField929.INSTANCE;

  @Test
  public void everyNonZeroElementTimesItsInverseIsOne() {
    for (int a = 1; a < 929; a++) {
      assertEquals("a=" + a, 1, field.multiply(a, field.inverse(a)));
    }
    assertEquals(310, field.inverse(3)); // 3 * 310 = 930 = 1 (mod 929)
  }

  @Test
  public void multiplyMatchesPlainModularProductIncludingZero() {
    assertEquals(0, field.multiply(0, 5));
    assertEquals(0, field.multiply(5, 0));
    assertEquals(0, field.multiply(0, 0));
    for (int a = 1; a < 929; a += 7) {
      for (int b = 1; b < 929; b += 11) {
        // The largest product, 928 * 928 = 861184, fits in an int, so the plain expression is a
        // valid reference.
        assertEquals(a * b % 929, field.multiply(a, b));
      }
    }
  }

  @Test
  public void inverseOfZeroThrows() {
    assertThrows(ArithmeticException.class, () -> field.inverse(0));
  }

  @Test
  public void tablesArePowersOfThreeAndTheirLogarithms() {
    assertEquals(1, field.expTable[0]);
    assertEquals(3, field.expTable[1]);
    // Because 929 is prime, 3^928 ≡ 1 (mod 929), so the table wraps back to 1 at its last slot.
    assertEquals(1, field.expTable[928]);
    // log[1] stays 0: the loop stops before exp[928] could overwrite it with 928.
    assertEquals(0, field.logTable[1]);
    // log(exp(i)) == i for all 928 exponents holds only if the powers 3^0..3^927 are all distinct,
    // that is, only if 3 generates every nonzero element.
    for (int i = 0; i < 928; i++) {
      assertEquals(i, field.logTable[field.expTable[i]]);
    }
  }
}
