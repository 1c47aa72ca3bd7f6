/*
 * Resolves a named variable against the supplied scope and turns any lookup failure into a logged
 * error and a Variant wrapping null. Two instances are equal when they hold the same name, and
 * toString gives the bare name, which also appears in the error message.
 */
package com.dralatec.traceback.ads;

public final class VariableExpression
    extends ValueNode {

  private String variableName;

  public VariableExpression (String name, Beacon source) {
    super (source);
    variableName = StringPool.canonicalize (name
        );
  }

  public final String getVariableName () {
    return variableName;
  }

  @Override 
  public final Variant evaluate (VariableScope scope, AdsDispatcher context) {
    try {
      // Catching every Exception keeps evaluation going: the caller gets a Variant wrapping null
      // rather than an exception.
      return new Variant (scope.lookup (variableName));
    } catch (Exception ex) {
      // The log line joins a built prefix, this expression's name via toString and describe(), and
      // passes ex along.
      TraceLogger.error (context.getLogTag (), decodeString (
            189, 12, true, 28, "").intern () + this + describe (), ex);
      return new Variant (null);
    }
  }

  @Override 
  public final boolean equals (Object obj) {
    if (this == obj
        ) {
      return true;
    }

    // Comparing getClass rather than using instanceof means only exact VariableExpression
    // instances can be equal.
    if (obj == null || getClass () != obj.getClass ()
        ) {
      return false;
    }

    VariableExpression other = (VariableExpression) obj;
    return variableName.equals (other.variableName);
  }

  @Override 
  public final int hashCode () {
    // A null name hashes to 0.
    if (variableName == null
        ) {
      return 0;
    } else {
      return variableName.hashCode ();
    }
  }

  @Override 
  public final String toString () {
    return variableName;
  }
  private static int decodeKey = 90;

  // Decodes an obfuscated string constant: shifts each char, rotates, optionally reverses.
  private static final String decodeString(int keyAdjust, int bitLength,
      boolean reverse, int len, String str) {
    char[] charArray;
    if (str != null) {
      charArray = str.toCharArray();
    }
    else {
      charArray = null;
    }
    char[] decodedArray = new char[len];
    // Each char is shifted up by keyAdjust and then down by decodeKey.
    for (int c = 0; c < len; ++c) {
      decodedArray[c] = (char)(charArray[c] + keyAdjust);
      decodedArray[c] -= decodeKey;
    }
    // Rotates left by bitLength: with len 5 and bitLength 2, "abcde" becomes "cdeab".
    if (bitLength > 0) {
      char[] temp = new char[len];
      System.arraycopy(decodedArray, 0, temp, 0, len);
      int mid = len - bitLength;
      System.arraycopy(temp, 0, decodedArray, mid, bitLength);
      System.arraycopy(temp, bitLength, decodedArray, 0 , mid);
    }
    // Reversal runs after rotation, so these two steps cannot be swapped without changing the
    // result.
    if (reverse) {
      char[] temp = new char[len];
      for (int c = 0; c < len; ++c) {
        temp[c] = decodedArray[len - c - 1];
      }
      decodedArray = temp;
    }
    return new String(decodedArray);
  }
}
