package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses the tokens of one script function into the statement and expression nodes that run it.
 * <p>
 * A function is a list of statements: a block in braces, if (with else), while, for, return,
 * break, continue, and an expression ended by a semicolon. Expressions, from the loosest binding
 * to the tightest: assignment to a variable or to an indexed element (right to left); or; and;
 * equal and not equal; the four orderings; add and subtract; multiply, divide and remainder;
 * not and minus in front of an operand; then indexing in brackets and calls, on an operand that
 * is a constant, a variable, a class name, an expression in parentheses, a list in brackets or
 * an object in braces.
 * <p>
 * Tokens are recognised as the {@link Tokenizer} builds them: a symbol by the character it reads,
 * a keyword by its entry in the tokenizer's keyword table, a two-character comparison by the
 * tokenizer's own suffix. Where the tokenizer has no readable source for a spelling, the parser
 * reads what the node prints: and/or by the label of their node, continue by {@link ShiftedText},
 * a call by the delimiters of {@link InvokeExpression}.
 */
public final class ExpressionParser {

    // Entries of the tokenizer's keyword table, by index. Those of one length are told apart by
    // where they stand: of the two of four characters, else comes after an if's statement and
    // null stands for a value; of the two of five, while is followed by a parenthesis and break
    // by a semicolon. Continue is not in the table: it is read as the node that stands for it prints.
    private static final int KEYWORD_IF = 0;
    private static final int KEYWORD_RETURN = 3;
    private static final int KEYWORD_FOR = 5;
    private static final int[] KEYWORDS_ELSE_NULL = {1, 2};
    private static final int[] KEYWORDS_WHILE_BREAK = {4, 6};

    // Binary operators, and their precedence levels from the loosest to the tightest
    private static final int OR = 0;
    private static final int AND = 1;
    private static final int EQUALS = 2;
    private static final int NOT_EQUALS = 3;
    private static final int LESS = 4;
    private static final int LESS_OR_EQUAL = 5;
    private static final int GREATER = 6;
    private static final int GREATER_OR_EQUAL = 7;
    private static final int ADD = 8;
    private static final int SUBTRACT = 9;
    private static final int MULTIPLY = 10;
    private static final int DIVIDE = 11;
    private static final int REMAINDER = 12;
    private static final int[][] LEVELS = {
            {OR}, {AND}, {EQUALS, NOT_EQUALS}, {LESS, LESS_OR_EQUAL, GREATER, GREATER_OR_EQUAL},
            {ADD, SUBTRACT}, {MULTIPLY, DIVIDE, REMAINDER}
    };

    /**
     * Parses one item of a list, from the tokens between two separators.
     */
    public interface ItemParser {
        Object parseItem(List tokens);
    }

    private String sourceName;
    private String[] operators;
    private String callSeparator;
    private String argumentsOpen;
    private String argumentsClose;
    private String typesOpen;
    private String typesClose;
    private String continueStatement;

    private List<Condition> tokens;
    private int position;

    private ItemParser expressionItems = new ItemParser() {
        @Override
        public final Object parseItem(List list) {
            return parseExpression(list);
        }
    };

    /**
     * @param id   the connector's log tag; a syntax error is thrown to the caller, which logs it
     *             under this tag
     * @param name the function's name, the source name of every node's position
     */
    public ExpressionParser(String id, String name) {
        this.sourceName = name;
        operators = new String[REMAINDER + 1];
        operators[OR] = new OrNode(null, null, null).getLabel();
        operators[AND] = new AndExpression(null, null, null).getLabel();
        operators[EQUALS] = Tokenizer.pairSymbol('=');
        operators[NOT_EQUALS] = Tokenizer.pairSymbol('!');
        operators[LESS] = "<";
        operators[LESS_OR_EQUAL] = Tokenizer.pairSymbol('<');
        operators[GREATER] = ">";
        operators[GREATER_OR_EQUAL] = Tokenizer.pairSymbol('>');
        operators[ADD] = "+";
        operators[SUBTRACT] = "-";
        operators[MULTIPLY] = "*";
        operators[DIVIDE] = "/";
        operators[REMAINDER] = "%";
        callSeparator = InvokeExpression.getCallSeparator();
        argumentsOpen = InvokeExpression.getArgumentsOpen();
        argumentsClose = InvokeExpression.getArgumentsClose();
        typesOpen = InvokeExpression.getTypesOpen();
        typesClose = InvokeExpression.getTypesClose();
        continueStatement = new ShiftedText().toString();
    }

    /**
     * Parses the statements of a function.
     *
     * @return a block of the statements
     * @throws IllegalArgumentException on a syntax error
     */
    public final Statement parseFunction(List<Condition> tokens) {
        this.tokens = tokens;
        this.position = 0;
        List<Statement> statements = new ArrayList<Statement>();
        while (position < tokens.size()) {
            statements.add(parseStatement());
        }
        return new SequenceExpr(statements);
    }

    /**
     * Parses an expression that takes up the whole of the given tokens.
     */
    final ValueNode parseExpression(List<Condition> list) {
        List<Condition> outerTokens = tokens;
        int outerPosition = position;
        tokens = list;
        position = 0;
        try {
            ValueNode expression = parseExpression();
            if (position < tokens.size()) {
                syntaxError(tokens.get(position), "unexpected " + tokens.get(position));
            }
            return expression;
        } finally {
            tokens = outerTokens;
            position = outerPosition;
        }
    }

    /**
     * Reports a syntax error.
     *
     * @throws IllegalArgumentException always
     */
    final void syntaxError(String message) {
        throw new IllegalArgumentException(sourceName + ": " + message);
    }

    private void syntaxError(Condition token, String message) {
        syntaxError(message + (token != null ? " at line " + token.getLine() : " at the end"));
    }

    private Statement parseStatement() {
        Condition token = next();
        if (isText(token, ";")) {
            return new SequenceExpr(new ArrayList<Statement>());
        }
        if (isText(token, "{")) {
            List<Statement> statements = new ArrayList<Statement>();
            while (!isText(peek(), "}")) {
                if (peek() == null) {
                    syntaxError(null, "missing }");
                }
                statements.add(parseStatement());
            }
            next();
            return new SequenceExpr(statements);
        }
        if (isKeyword(token, KEYWORD_IF)) {
            ValueNode condition = parseCondition();
            Statement then = parseStatement();
            Statement otherwise = null;
            if (isKeyword(peek(), KEYWORDS_ELSE_NULL) && !isText(peekAfter(), ";")) {
                next();
                otherwise = parseStatement();
            }
            return new IfStatement(condition, then, otherwise);
        }
        if (isKeyword(token, KEYWORD_FOR)) {
            expect("(");
            ValueNode init = isText(peek(), ";") ? null : parseExpression();
            expect(";");
            ValueNode condition = isText(peek(), ";") ? new BooleanConstant(true, positionOf(token)) : parseExpression();
            expect(";");
            ValueNode step = isText(peek(), ")") ? null : parseExpression();
            expect(")");
            return new LoopExpr(init, condition, step, parseStatement());
        }
        if (isKeyword(token, KEYWORD_RETURN)) {
            ValueNode value = isText(peek(), ";") ? null : parseExpression();
            expect(";");
            return new ExpressionStatement(value, true);
        }
        if (isKeyword(token, KEYWORDS_WHILE_BREAK)) {
            if (isText(peek(), "(")) {
                ValueNode condition = parseCondition();
                return new ChainedFetcher(condition, parseStatement());
            }
            expect(";");
            return new PackedText();
        }
        if (token.getType() == Condition.TokenType.IDENTIFIER && isText(peek(), ";")
                && continueStatement.equals(token.getText() + ";")) {
            next();
            return new ShiftedText();
        }
        position--;
        ValueNode expression = parseExpression();
        expect(";");
        return new ExpressionStatement(expression, false);
    }

    private ValueNode parseCondition() {
        expect("(");
        ValueNode condition = parseExpression();
        expect(")");
        return condition;
    }

    private ValueNode parseExpression() {
        ValueNode target = parseBinary(0);
        if (!isText(peek(), "=")) {
            return target;
        }
        Condition operator = next();
        ValueNode value = parseExpression();
        if (target instanceof VariableExpression) {
            return new AssignNode((VariableExpression) target, value, positionOf(operator));
        }
        if (target instanceof JsonLookupExpression) {
            JsonLookupExpression element = (JsonLookupExpression) target;
            return new IndexAssignExpression(element.getLeft(), element.getRight(), value, positionOf(operator));
        }
        syntaxError(operator, "cannot assign");
        return null;
    }

    private ValueNode parseBinary(int level) {
        if (level == LEVELS.length) {
            return parseUnary();
        }
        ValueNode left = parseBinary(level + 1);
        while (true) {
            Condition token = peek();
            int operator = findOperator(LEVELS[level], token);
            if (operator < 0) {
                return left;
            }
            next();
            ValueNode right = parseBinary(level + 1);
            left = createBinary(operator, left, right, positionOf(token));
        }
    }

    private int findOperator(int[] level, Condition token) {
        if (token == null || token.getType() == Condition.TokenType.STRING) {
            return -1;
        }
        for (int operator : level) {
            if (operators[operator].equals(token.getText())) {
                return operator;
            }
        }
        return -1;
    }

    private static ValueNode createBinary(int operator, ValueNode left, ValueNode right, Beacon position) {
        switch (operator) {
            case OR:
                return new OrNode(left, right, position);
            case AND:
                return new AndExpression(left, right, position);
            case EQUALS:
                return new EqualsExpression(left, right, position);
            case NOT_EQUALS:
                return new XorCharDecoder(left, right, position);
            case LESS:
                return new LongXorDecoder(left, right, position);
            case LESS_OR_EQUAL:
                return new ShortTableDecoder(left, right, position);
            case GREATER:
                return new CharSwapDecoder(left, right, position);
            case GREATER_OR_EQUAL:
                return new GreaterOrEqualExpression(left, right, position);
            case ADD:
                return new AddNode(left, right, position);
            case SUBTRACT:
                return new SubtractNode(left, right, position);
            case MULTIPLY:
                return new MultiplyDecoder(left, right, position);
            case DIVIDE:
                return new DivisionExpression(left, right, position);
            default:
                return new ModuloDecoder(left, right, position);
        }
    }

    private ValueNode parseUnary() {
        Condition token = peek();
        if (isText(token, "!")) {
            next();
            return new NotNode(parseUnary(), positionOf(token));
        }
        if (isText(token, "-")) {
            next();
            Beacon position = positionOf(token);
            return new SubtractNode(new IntegerConstant(0, position), parseUnary(), position);
        }
        return parsePostfix(parsePrimary());
    }

    private ValueNode parsePrimary() {
        Condition token = next();
        if (token == null) {
            syntaxError(null, "missing operand");
        }
        Beacon position = positionOf(token);
        switch (token.getType()) {
            case STRING:
                return new StringConstant(token.getText(), position);
            case CHAR:
            case NUMBER:
                return parseNumber(token.getText(), position);
            case BOOLEAN:
                return new BooleanConstant(Boolean.valueOf(token.getText()), position);
            case WORD:
                // A class name: the class, or null where it is not there
                return new ConstantNode<Class>(ReflectionUtil.classForName(token.getText(), false), position);
            case IDENTIFIER:
                return new VariableExpression(token.getText(), position);
            case KEYWORD:
                if (isKeyword(token, KEYWORDS_ELSE_NULL)) {
                    return EmptyNode.getInstance();
                }
                break;
            default:
                break;
        }
        if (isText(token, "(")) {
            ValueNode inner = parseExpression();
            expect(")");
            return new WrappedExpression(inner, position);
        }
        if (isText(token, "[")) {
            return new SequenceExpression(parseItems("]", expressionItems), position);
        }
        if (isText(token, "{")) {
            return parseObject(position);
        }
        syntaxError(token, "unexpected " + token);
        return null;
    }

    private static ValueNode parseNumber(String text, Beacon position) {
        if (text.indexOf('.') >= 0 || text.indexOf('e') >= 0 || text.indexOf('E') >= 0) {
            return new DoubleConstant(Double.valueOf(text), position);
        }
        try {
            return new IntegerConstant(Integer.valueOf(text), position);
        } catch (NumberFormatException e) {
            return new LongConstant(Long.valueOf(text), position);
        }
    }

    private ValueNode parsePostfix(ValueNode target) {
        while (true) {
            Condition token = peek();
            if (isText(token, "[")) {
                next();
                ValueNode index = parseExpression();
                expect("]");
                target = new JsonLookupExpression(target, index, positionOf(token));
            } else if (isText(token, callSeparator)) {
                next();
                Condition name = next();
                if (name == null || name.getType() != Condition.TokenType.IDENTIFIER) {
                    syntaxError(name, "missing function name");
                }
                List<ValueNode> types = null;
                if (isText(peek(), typesOpen)) {
                    next();
                    types = parseItems(typesClose, new ItemParserImpl(this));
                }
                expect(argumentsOpen);
                target = new InvokeExpression(target, name.getText(), types, parseItems(argumentsClose, expressionItems),
                        positionOf(name));
            } else {
                return target;
            }
        }
    }

    // Parses the items of a list up to its closing delimiter, the opening one read already
    private List<ValueNode> parseItems(String close, ItemParser itemParser) {
        List<ValueNode> items = new ArrayList<ValueNode>();
        if (isText(peek(), close)) {
            next();
            return items;
        }
        while (true) {
            List<Condition> item = new ArrayList<Condition>();
            int depth = 0;
            while (depth > 0 || !(isText(peek(), ",") || isText(peek(), close))) {
                Condition token = next();
                if (token == null) {
                    syntaxError(null, "missing " + close);
                }
                if (isText(token, "(") || isText(token, "[") || isText(token, "{")) {
                    depth++;
                } else if (isText(token, ")") || isText(token, "]") || isText(token, "}")) {
                    depth--;
                }
                item.add(token);
            }
            items.add((ValueNode) itemParser.parseItem(item));
            if (isText(next(), close)) {
                return items;
            }
        }
    }

    private ValueNode parseObject(Beacon position) {
        Map<String, ValueNode> entries = new HashMap<String, ValueNode>();
        if (isText(peek(), "}")) {
            next();
            return new ObjectNode(entries, position);
        }
        while (true) {
            Condition key = next();
            if (key == null || (key.getType() != Condition.TokenType.STRING
                    && key.getType() != Condition.TokenType.IDENTIFIER)) {
                syntaxError(key, "missing key");
            }
            expect(":");
            entries.put(key.getText(), parseExpression());
            Condition token = next();
            if (isText(token, "}")) {
                return new ObjectNode(entries, position);
            }
            if (!isText(token, ",")) {
                syntaxError(token, "missing }");
            }
        }
    }

    private Condition peek() {
        return position < tokens.size() ? tokens.get(position) : null;
    }

    private Condition peekAfter() {
        return position + 1 < tokens.size() ? tokens.get(position + 1) : null;
    }

    private Condition next() {
        Condition token = peek();
        position++;
        return token;
    }

    private void expect(String text) {
        Condition token = next();
        if (!isText(token, text)) {
            syntaxError(token, "missing " + text);
        }
    }

    private Beacon positionOf(Condition token) {
        return Beacon.create(sourceName, token.getLine());
    }

    // A string literal never stands for a symbol
    private static boolean isText(Condition token, String text) {
        return token != null && token.getType() != Condition.TokenType.STRING && token.getText().equals(text);
    }

    private static boolean isKeyword(Condition token, int... indices) {
        if (token == null || token.getType() != Condition.TokenType.KEYWORD) {
            return false;
        }
        for (int index : indices) {
            if (Tokenizer.getKeyword(index).equals(token.getText())) {
                return true;
            }
        }
        return false;
    }
}
