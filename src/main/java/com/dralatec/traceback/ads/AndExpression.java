package com.dralatec.traceback.ads;

public final class AndExpression
    extends LabeledExpression {

  public AndExpression (ValueNode left, ValueNode right, Beacon source) {
    super (left, right, source);
  }

  @Override
  public final Variant evaluate (VariableScope scope, AdsDispatcher context) {
    boolean left = getLeft ().evaluateAll (scope, context).asBoolean ();

    // The right side is only evaluated when the left side holds.
    return new Variant (left && getRight ().evaluateAll (scope, context).asBoolean ());
  }

  @Override 
  public final String getLabel () {
    return decodeString("").intern();
  }
  private static long decodeMultiplier = 7122451714501801950L;

  // Decodes an obfuscated string constant; the first four chars are the key.
  private static final String decodeString(String string) {
    char[] characters;
    if (string != null) {
      characters = string.toCharArray();
    } else {
      characters = null;
    }
    characters = StringDecoder.decode(decodeMultiplier, characters);
    for (int i = 4; i < characters.length; i++) {
      characters[i] = (char)(characters[i] ^ characters[i % 4] ^
          ((i - 4) * decodeMultiplier));
    }
    return new String(characters, 4, characters.length - 4);
  }
}
