package com.dralatec.traceback.ads;

/**
 * One token of a connector script, as {@link Tokenizer#tokenize} gives it: its kind, its text and
 * the line it was read on.
 */
public final class Condition {

    /**
     * The kinds of token the tokenizer tells apart.
     */
    public enum TokenType {
        STRING, CHAR, SYMBOL, WORD, IDENTIFIER, BOOLEAN, KEYWORD, NUMBER
    }

    private TokenType type;
    private String text;
    private int line;

    public Condition(TokenType type, String text, int line) {
        this.type = type;
        this.text = text;
        this.line = line;
    }

    public final TokenType getType() {
        return type;
    }

    /**
     * @return the token's text; for a one-character quoted literal, the character's code in
     * decimal
     */
    public final String getText() {
        return text;
    }

    public final int getLine() {
        return line;
    }

    @Override
    public final String toString() {
        return text;
    }
}
