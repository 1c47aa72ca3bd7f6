/*
 * Divides the left operand by the right and picks the arithmetic from the operand types: Double
 * takes priority over Long, and Long over everything else.
 */
package com.dralatec.traceback.ads;

public final class DivisionExpression
    extends ArithmeticExpression {

  public DivisionExpression (ValueNode left, ValueNode right, Beacon source) {
    super (left, right, source);
  }

  /**
   * Example: 7 and 2 as Integers give 3, since integer division truncates toward zero, while 7.0
   * and 2 give 3.5. A zero divisor throws ArithmeticException on the long and int paths but yields
   * Infinity or NaN on the double path.
   */
  @Override public final Number compute (Number left, Number right) {
    if ((left instanceof Double) || (right instanceof Double)) {
      return (left.doubleValue () / right.doubleValue ());
    } else if ((left instanceof Long) || (right instanceof Long)) {
      return (left.longValue () / right.longValue ());
    } else {
      return (left.intValue () / right.intValue ());
    }
  }

  @Override public final String getLabel () {
    return decodeString('\u7db9', 0, 1).intern();
  }
  private static long decodeMultiplier = -4093320236844364808L;
  private static char[] decodeChars = {0x7d96};

  // Decodes an obfuscated string constant by XOR with the key and a position-dependent mask.
  private static final String decodeString(char key, int offset, int len) {
    char[] characters;
    characters = new char[len];
    // Each output char is the stored char XORed with key and with the low 16 bits of c times
    // decodeMultiplier, so position 0 uses key alone.
    for (int c = 0; (c < len); ++c) {
      characters[c] = (char)(decodeChars[offset + c] ^
          (c * decodeMultiplier) ^ key);
    }
    return new String(characters);
  }
}
