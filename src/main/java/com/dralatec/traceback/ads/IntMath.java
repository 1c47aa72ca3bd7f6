package com.dralatec.traceback.ads;

public final class IntMath {
    public static int divide(int number1, int number2) {
        return number1 / number2;
    }

    public static int remainder(int number1, int number2) {
        return number1 % number2;
    }

    public static int previousIndex(int localVariableSlot, int numberOfLocalVariablesInScope) {
        return (localVariableSlot + numberOfLocalVariablesInScope - 1) % numberOfLocalVariablesInScope;
    }

    /**
     * Multiplies the first number by the third one and then add the result to the second one.
     *
     * @param number1 the first number
     * @param number2 the second number
     * @param number3 the third number
     * @return the resulting number
     */
    public static int multiplyAdd(int number1, int number2, int number3) {
        return number1 * number3 + number2;
    }
}
