/*
 * Tests its two operands for equality: numeric text compares by value through the base class, and
 * anything else by reference identity.
 */
package com.dralatec.traceback.ads;

public final class EqualsExpression
    extends ComparisonExpression {

  public EqualsExpression (ValueNode left, ValueNode right, Beacon source) {
    super (left, right, source);
  }

  /**
   * Only a compareTo result of exactly zero counts as equal.
   */
  @Override final boolean isMatchingOrder (int comp) {
    if (comp == 0) {
      return true;
    }

    return false;
  }

  /**
   * Uses ==, so two distinct objects with the same content do not match, while two nulls do.
   */
  @Override final boolean isMatchingValues (Object first, Object second) {
    if (first == second) {
      return true;
    } else {
      return false;
    }
  }

  @Override 
  public final String getLabel () {
    return decodeString("").intern();
  }
  private static long decodeMultiplier = -1208829184301377470L;

  // Decodes an obfuscated string constant; the first four chars are the key.
  private static final String decodeString(String string) {
    char[] characters;
    if (string != null) {
      characters = string.toCharArray();
    } else {
      characters = null;
    }
    characters = StringDecoder.decode(decodeMultiplier, characters);
    // From index 4 on, each char is XORed with one of the first four chars, chosen by i % 4, and
    // with the low 16 bits of (i - 4) times decodeMultiplier.
    for (int i = 4; i < characters.length; i++) {
      characters[i] = (char)(characters[i] ^ characters[i % 4] ^ 
          ((i - 4) * decodeMultiplier));
    }
    // The first four chars are left out of the result.
    return new String(characters, 4, characters.length - 4);
  }
}
