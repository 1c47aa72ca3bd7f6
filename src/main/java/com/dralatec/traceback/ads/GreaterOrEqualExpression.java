package com.dralatec.traceback.ads;

public final class GreaterOrEqualExpression
    extends OrderingComparisonExpression {

  public GreaterOrEqualExpression (ValueNode left, ValueNode right,
      Beacon source) {
    super (left, right, source);
  }

  @Override 
  final boolean isMatchingOrder (int comp) {
    if (comp >= 0
        ) {
      return true;
    }

    return false;
  }

  @Override 
  public final String getLabel () {
    return decodeString("\u0001\u0001",
        new int[] {}, false).intern();
  }
  private static char[] decodeChars = {0x1e, 0x3d};

  // Decodes an obfuscated string constant from a slice of decodeChars and a bit pattern.
  private static final String decodeString(String string, int[] location,
      boolean reverse) {
    byte[] bytes;
    if (string != null) {
      try {
        bytes = string.getBytes("ISO-8859-1");
      } catch (Throwable ex) {
        throw new RuntimeException(ex);
      }
    }
    else {
      bytes = null;
    }
    int offset = location[0];
    int len = location[1];
    int keyAdjust = location[2];
    int bitLength = location[3];
    char[] decodedArray = new char[len];
    System.arraycopy(decodeChars, offset, decodedArray, 0, len);
    if (bytes != null) {
      char last = 0;
      for (int c = 0; c < len; ++c) {
        if (bytes[c] == 1) {
          decodedArray[c] = (char)((decodedArray[c] * 2) - last + 1);
        } else {
          decodedArray[c] = (char)((decodedArray[c] * 2) - last);
        }
        last = decodedArray[c];
      }
    }
    if (bitLength > 0) {
      char[] temp = new char[len];
      System.arraycopy(decodedArray, 0, temp, 0, len);
      int mid = len - bitLength;
      System.arraycopy(temp, 0, decodedArray, mid, bitLength);
      System.arraycopy(temp, bitLength, decodedArray, 0 , mid);
    }
    char[] temp = decodedArray;
    if (reverse) {
      decodedArray = new char[len];
      for (int c = 0; c < len; ++c) {
        decodedArray[c] = temp[len - c - 1];
      }
    }
    if (keyAdjust > 0) {
      for (int c = 0; c < len; ++c) {
        decodedArray[c] -= location[2];
      }
    }
    return new String(decodedArray);
  }
}
