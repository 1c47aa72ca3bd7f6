/*
 * Splits source text into a list of Condition tokens, each holding a type, its text and the
 * zero-based line it began on. tokenize walks the input one position at a time and branches on the
 * current character. Newlines raise the line count, and quote characters are matched by
 * quoted-literal patterns. Single punctuation becomes a SYMBOL, comparison characters may pair
 * with a following character, and anything else goes through a fixed chain of compiled patterns.
 * Those patterns and the keyword list are built once at class load by decodeString, which reads
 * decodeTable and decodeKey, so initDecodeTable has to run before the pattern fields are set.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Tokenizer {

    private static int stepCounter = 1;
    private static int stepIndex;

    private static long decodeKey;
    private static char[] decodeTable;

    static {
        initDecodeTable();
    }

    /**
     * Static initialisers run in textual order, so these patterns are compiled only after the
     * static block above has filled decodeTable and decodeKey; moving them above it would make
     * decodeString read an unset table.
     */
    private static final Pattern fallbackPattern = Pattern.compile(decodeString('\0', 84, 25).intern());
    private static final Pattern doubleQuotedPattern = Pattern.compile(decodeString('\uff28', 109, 16).intern());
    private static final Pattern singleQuotedPattern = Pattern.compile(decodeString('\0', 125, 16).intern());
    private static final Pattern numberPattern = Pattern.compile(decodeString('\0', 141, 15).intern());
    private static final Pattern operatorPattern = Pattern.compile(decodeString('\ue84c', 156, 7).intern());
    private static final Pattern primaryWordPattern = Pattern.compile(decodeString('\u3b50', 163, 33).intern());
    private static final Pattern tailPattern = Pattern.compile(decodeString('\uf381', 196, 3).intern());
    private static final Pattern symbolPattern = Pattern.compile(decodeString('\ucbae', 199, 5).intern());
    /**
     * A fixed-size list from Arrays.asList holding seven entries; getKeyword reads it by position,
     * so the order of these entries is part of that method's contract.
     */
    private static final List<String> keywords = Arrays.asList(new String[]{decodeString('\u5169', 204, 2).intern(),
            decodeString('\0', 206, 4).intern(), decodeString('\uca78', 210, 4).intern(),
            decodeString('\u0aa2', 214, 6).intern(), decodeString('\ue297', 220, 5).intern(),
            decodeString('\0', 225, 3).intern(), decodeString('\0', 228, 5).intern()});

    static {
        int step = stepCounter + 79;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            int unused = 57 / 0;
        }
    }

    /**
     * Returns tokens in input order. logTag and sourceName are used only to build error messages
     * for text no rule can consume. Every branch moves pos forward by at least one, so the loop
     * always ends.
     */
    public static List<Condition> tokenize(String logTag, String sourceName, String input) {
        List<Condition> arrayList = new ArrayList<Condition>();

        int pos = 0;
        int line = 0;
        while (pos < input.length()) {
            int step = stepCounter + 15;
            stepIndex = step % 128;
            // next is a one-character lookahead that is '\0' past the end, which lets the
            // comparison branch test it without a bounds check.
            int nextPos = pos + 1;
            char next;
            if (nextPos < input.length()) {
                int nextStep = stepIndex + 15;
                stepCounter = nextStep % 128;
                next = input.charAt(nextPos);
            } else {
                next = '\0';
            }
            switch (input.charAt(pos)) {
                case '\n': {
                    line++;
                    pos = nextPos;
                    break;
                }
                case '\"': {
                    // The remainder from pos is searched; when nothing matches, an error is logged
                    // and only the quote character is skipped, so scanning resumes inside what
                    // would have been the literal.
                    String rest = input.substring(pos);
                    Matcher matcher = doubleQuotedPattern.matcher(rest);
                    String substring = matcher.find() ? rest.substring(matcher.start(), matcher.end()) : null;
                    if (substring == null) {
                        TraceLogger.errorBasic(decodeString('\0', 1, 6).intern() + logTag,
                                decodeString('\0', 7, 33).intern() + pos + decodeString('\0', 40, 4).intern() + sourceName, null);
                        pos = nextPos;
                    } else {
                        // The match is taken to carry one delimiter at each end: both are
                        // stripped, and pos moves by the inner length plus 2, e.g. a
                        // five-character match with three inner characters moves pos by 5.
                        substring = substring.substring(1, substring.length() - 1);
                        arrayList.add(new Condition(Condition.TokenType.STRING, substring, line));
                        pos += substring.length() + 2;
                    }
                    break;
                }
                case '\'': {
                    String rest = input.substring(pos);
                    Matcher matcher = singleQuotedPattern.matcher(rest);
                    String quoted = null;
                    if (matcher.find()) {
                        int quoteStep = stepIndex + 81;
                        stepCounter = quoteStep % 128;
                        quoted = rest.substring(matcher.start(), matcher.end());
                        if (quoteStep % 2 == 0) {
                            int unused = ((Object[]) null).length;
                        }
                    }
                    if (quoted == null) {
                        TraceLogger.errorBasic(decodeString('\0', 1, 6).intern() + logTag,
                                decodeString('\0', 7, 33).intern() + pos + decodeString('\0', 40, 4).intern() + sourceName, null);
                        pos = nextPos;
                        break;
                    }
                    // A quoted literal of exactly one character becomes a CHAR token whose text is
                    // that character's decimal code, e.g. 'A' gives "65"; any other length,
                    // including zero, stays a STRING token.
                    String content = quoted.substring(1, quoted.length() - 1);
                    if (content.length() == 1) {
                        arrayList.add(new Condition(Condition.TokenType.CHAR, String.valueOf((int) content.charAt(0)), line));
                    } else {
                        arrayList.add(new Condition(Condition.TokenType.STRING, content, line));
                    }
                    // The advance adds back the two stripped delimiters, matching the
                    // double-quoted case.
                    pos += content.length() + 2;
                    break;
                }
                // Each of these characters always forms a one-character SYMBOL on its own, without
                // consulting any pattern.
                case '%':
                case '(':
                case ')':
                case '*':
                case '+':
                case ',':
                case '-':
                case '.':
                case '/':
                case ':':
                case ';':
                case '[':
                case ']':
                case '{':
                case '}': {
                    arrayList.add(new Condition(Condition.TokenType.SYMBOL, "" + input.charAt(pos), line));
                    pos = nextPos;
                    break;
                }
                case '<':
                case '=':
                case '>':
                case '!': {
                    // When '=' follows, a two-character SYMBOL is emitted with the same suffix
                    // pairSymbol appends, and both characters are consumed; otherwise the
                    // character stands alone and pos moves by one.
                    if (next == '=') {
                        arrayList.add(new Condition(Condition.TokenType.SYMBOL, String.valueOf(input.charAt(pos)) + decodeString('\0', 0, 1).intern(), line));
                        pos += 2;
                    } else {
                        arrayList.add(new Condition(Condition.TokenType.SYMBOL, "" + input.charAt(pos), line));
                        pos = nextPos;
                    }
                    break;
                }
                default: {
                    // Whitespace other than newline, which the first case already takes, is
                    // skipped without producing a token.
                    if (Character.isWhitespace(input.charAt(pos))) {
                        int spaceStep = stepCounter + 73;
                        stepIndex = spaceStep % 128;
                        pos = nextPos;
                        break;
                    }
                    // Try each token pattern in turn until one matches.
                    Condition.TokenType tokenType = Condition.TokenType.WORD;
                    // The chain, in order, is primaryWordPattern giving WORD, fallbackPattern
                    // giving IDENTIFIER (refined to BOOLEAN or KEYWORD), numberPattern giving
                    // NUMBER, operatorPattern giving CHAR, symbolPattern giving SYMBOL, and
                    // tailPattern giving SYMBOL. The first non-empty match wins, so reordering
                    // these steps changes which type overlapping text receives.
                    String rest = input.substring(pos);
                    Matcher wordMatcher = primaryWordPattern.matcher(rest);
                    String token = wordMatcher.find() ? rest.substring(wordMatcher.start(), wordMatcher.end()) : null;
                    // TextUtils.isEmpty treats both null and a zero-length match as no match, so a
                    // pattern that matches empty text falls through to the next stage.
                    if (TextUtils.isEmpty(token)) {
                        tokenType = Condition.TokenType.IDENTIFIER;
                        Matcher identifierMatcher = fallbackPattern.matcher(rest);
                        if (identifierMatcher.find()) {
                            int matchStep = stepIndex + 121;
                            stepCounter = matchStep % 128;
                            token = rest.substring(identifierMatcher.start(), identifierMatcher.end());
                        } else {
                            token = null;
                        }
                        if (!TextUtils.isEmpty(token)) {
                            int checkStep = stepIndex + 21;
                            stepCounter = checkStep % 128;
                            // An identifier equal to either of two fixed strings becomes BOOLEAN.
                            // This test comes before the keyword lookup, so a string in both sets
                            // is never a KEYWORD.
                            if (token.equals(decodeString('\0', 44, 4).intern()) || token.equals(decodeString('\ua2d2', 48, 5).intern())) {
                                tokenType = Condition.TokenType.BOOLEAN;
                            } else if (keywords.contains(token)) {
                                int keywordStep = stepIndex + 113;
                                stepCounter = keywordStep % 128;
                                tokenType = Condition.TokenType.KEYWORD;
                                if (keywordStep % 2 == 0) {
                                    int unused = ((Object[]) null).length;
                                }
                            }
                        }
                    }
                    // Each later stage runs only while token is still empty, so tokenType is
                    // overwritten until the stage that actually matched.
                    if (TextUtils.isEmpty(token)) {
                        tokenType = Condition.TokenType.NUMBER;
                        Matcher numberMatcher = numberPattern.matcher(rest);
                        token = numberMatcher.find() ? rest.substring(numberMatcher.start(), numberMatcher.end()) : null;
                    }
                    if (TextUtils.isEmpty(token)) {
                        tokenType = Condition.TokenType.CHAR;
                        Matcher operatorMatcher = operatorPattern.matcher(rest);
                        token = operatorMatcher.find() ? rest.substring(operatorMatcher.start(), operatorMatcher.end()) : null;
                    }
                    if (TextUtils.isEmpty(token)) {
                        int symbolStep = stepIndex + 17;
                        stepCounter = symbolStep % 128;
                        tokenType = Condition.TokenType.SYMBOL;
                        Matcher symbolMatcher = symbolPattern.matcher(rest);
                        if (symbolMatcher.find()) {
                            token = rest.substring(symbolMatcher.start(), symbolMatcher.end());
                            int foundStep = stepCounter + 99;
                            stepIndex = foundStep % 128;
                        } else {
                            token = null;
                        }
                    }
                    if (TextUtils.isEmpty(token)) {
                        tokenType = Condition.TokenType.SYMBOL;
                        Matcher tailMatcher = tailPattern.matcher(rest);
                        token = tailMatcher.find() ? rest.substring(tailMatcher.start(), tailMatcher.end()) : null;
                    }
                    // pos moves by the length of the matched text, e.g. a three-character token
                    // moves it by 3, so the next iteration starts right after the token.
                    if (!TextUtils.isEmpty(token)) {
                        arrayList.add(new Condition(tokenType, token, line));
                        pos += token.length();
                    } else {
                        // When no stage yields text, the error names the character, its position
                        // and sourceName, and only that one character is skipped.
                        TraceLogger.errorBasic(decodeString('\0', 1, 6).intern() + logTag,
                                decodeString('\uc3a9', 53, 18).intern() + input.charAt(pos) + decodeString('\u4b11', 71, 13).intern()
                                        + pos + decodeString('\0', 40, 4).intern() + sourceName, null);
                        pos = nextPos;
                    }
                    break;
                }
            }
        }
        return arrayList;
    }

    /**
     * @return the entry of the keyword table at the given index
     */
    static String getKeyword(int index) {
        // Valid indices are 0 to 6; List.get throws IndexOutOfBoundsException for anything outside
        // that range.
        return keywords.get(index);
    }

    /**
     * @return the text tokenize gives a two-character comparison symbol that starts with the given
     * character, one of '<', '=', '>' and '!'
     */
    static String pairSymbol(char first) {
        // Builds exactly the text the comparison branch of tokenize emits for a paired symbol, so
        // callers can compare it against SYMBOL tokens from tokenize.
        return String.valueOf(first) + decodeString('\0', 0, 1).intern();
    }

    /**
     * Produces length characters read from decodeTable beginning at startIndex. In the branch that
     * steps i by one, character i is the table entry XORed with i times decodeKey and then with
     * result, narrowed to its low 16 bits. The branch taken depends on the shared static counters,
     * so output depends on how earlier calls left them.
     */
    private static String decodeString(char result, int startIndex, int length) {
        int stepIndex1 = stepCounter + 9;
        stepIndex = stepIndex1 % 128;
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            int stepIndex2 = stepCounter + 29;
            stepIndex = stepIndex2 % 128;
            if (stepIndex2 % 2 != 0) {
                chars[i] = (char) (int) ((decodeTable[startIndex * i] | (i | decodeKey)) & result);
                i += 87;
            } else {
                chars[i] = (char) ((decodeTable[startIndex + i] ^ i * decodeKey) ^ result);
                i++;
            }
        }

        String decodeString = new String(chars);
        int stepIndex3 = stepIndex + 57;
        stepCounter = stepIndex3 % 128;
        return decodeString;
    }

    /**
     * Sets the table and key that each decodeString call reads. It is package-visible, and calling
     * it again resets both to these same values.
     */
    static void initDecodeTable(){
        decodeTable = new char[]{};
        decodeKey = 9140458444012834915L;
    }

}
