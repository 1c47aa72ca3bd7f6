/*
 * Base for ordering tests such as greater-or-equal. When either operand is not numeric text, the
 * value fallback throws a RuntimeException naming both values instead of returning a result.
 */
package com.dralatec.traceback.ads;

public abstract class OrderingComparisonExpression
    extends ComparisonExpression {

  public OrderingComparisonExpression (ValueNode left, ValueNode right,
      Beacon source) {
    super (left, right, source);
  }

  @Override 
  final boolean isMatchingValues (Object first, Object second) {
    // The message is two built strings joined with the string forms of first and second.
    throw new RuntimeException (decodeString(
          -41, (byte)0, 4342770, (short)125, 1061088781).intern() + first + decodeString(
          -51, (byte)0, 4342735, (short)5, 1061088795).intern()
        + second);
  }
  private static int decodeKey = 56;
  private static byte[] byteTable = {};
  private static short[] shortTable;
  private static int decodeBase = -1061088781;
  private static int decodeXor = -4342703;

  // Decodes an obfuscated string constant from the lookup tables, walking them backwards.
  private static final String decodeString(int keyAdjust, byte xorValue,
      int xorSeed, short factor, int base) {
    StringBuilder builder = new StringBuilder();
    char character;
    boolean useShortTable;
    // key becomes the output length. Only the value -1 switches to reading the length from a table
    // at decodeBase + base.
    int key = keyAdjust + decodeKey;
    useShortTable = (key == -1);
    if (useShortTable) {
      if (byteTable != null) {
        key = (byte)(byteTable[decodeBase + base] + decodeKey);
      }
      else {
        key = (short)(shortTable[decodeBase + base] + decodeKey);
      }
    }
    // A key of zero or below yields an empty string.
    if (key > 0) {
      int index = base + key - 2 + decodeBase;
      if (useShortTable) {
        ++index;
      }
      // The first char comes from xorSeed + decodeXor. Each later char adds a table entry plus
      // factor, XORed with xorValue, to the previous char.
      character = (char) (xorSeed + decodeXor);
      builder.append(character);
      for (int i = 1; i < key; ++i) {
        if (byteTable == null) {
          character += ((short)(shortTable[index] + factor)) ^ xorValue;
        }
        else {
          character += ((byte)(byteTable[index] + factor))  ^ xorValue;
        }
        // The table index moves down by one for each char.
        --index;
        builder.append(character);
      }
    }
    return builder.toString();
  }
}
