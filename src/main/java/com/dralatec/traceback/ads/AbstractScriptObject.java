/*
 * Stores four settings (two int values named required and excluded modifiers, a recursive flag and
 * a maximum depth) and exposes them through typed getters and through invoke, which looks a
 * setting up by name and returns it boxed. reset zeroes all four and assign overwrites all four
 * together, so subclasses can restore defaults or configure everything in one call. Every method
 * also steps two static counters shared by all instances, and mixChars produces the names that
 * invoke compares against.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public abstract class AbstractScriptObject extends FunctionBase implements Invocable {
	// Counters stepped on every call; their parity selects the branches taken below.
	private static int flowState = 1;
	private static int flowCounter = 0;

	/**
	 * Shared by every call to mixChars: decode receives it, and each output char is also XORed
	 * with a multiple of it.
	 */
	private static long cipherKey = -1834683073187043642L;
	protected int requiredModifiers;
	protected int excludedModifiers;
	protected boolean recursive;
	protected int maxDepth;
	protected void reset() {
		// Both operands are non-negative, so the counters stay in 0..127; with flowState at its
		// initial 1 this step gives 46.
		flowCounter = (flowState + 45) % 128;
		int parity = flowCounter % 2;
		this.requiredModifiers = 0;
		this.excludedModifiers = 0;
		this.recursive = false;
		this.maxDepth = 0;
		flowCounter = (flowState + 11) % 128;
		int step = flowCounter;
		if (step % 2 != 0) {
			((AbstractScriptObject) null).superHashCode();
			return;
		}
	}

	public final int getRequiredModifiers() {
		flowState = (flowCounter + 13) % 128;
		int parity = flowState % 2;
		int n = this.requiredModifiers;
		flowState = (flowCounter + 73) % 128;
		int step = flowState;
		if (!(step % 2 == 0)) {
			return n;
		} else {
			int quotient = 67 / 0;
		}
		return n;
	}

	public final int getExcludedModifiers() {
		flowCounter = (flowState + 17) % 128;
		int parity = flowCounter % 2;
		int n = this.excludedModifiers;
		flowState = (flowCounter + 63) % 128;
		int step = flowState;
		int nextParity = step % 2;
		return n;
	}

	public final boolean isRecursive() {
		flowState = (flowCounter + 7) % 128;
		int parity = flowState % 2;
		boolean b = this.recursive;
		flowCounter = (flowState + 45) % 128;
		if (flowCounter % 2 != 0) {
			((AbstractScriptObject) null).superHashCode();
			return b;
		}
		return b;
	}

	public final int getMaxDepth() {
		flowState = (flowCounter + 89) % 128;
		if (flowState % 2 == 0) {
			int n = this.maxDepth;
			int length = ((Object[])null).length;
			return n;
		}
		int current = this.maxDepth;
		return current;
	}

	/**
	 * Sets all four settings in one call, as the counterpart to reset's zeroing.
	 */
	protected final void assign(int requiredModifiers, int excludedModifiers, boolean recursive, int maxDepth) {
		flowState = (flowCounter + 9) % 128;
		int parity = flowState % 2;
		this.requiredModifiers = requiredModifiers;
		this.excludedModifiers = excludedModifiers;
		this.recursive = recursive;
		this.maxDepth = maxDepth;
		flowState = (flowCounter + 55) % 128;
		int nextParity = flowState % 2;
	}

	@Override
	public Object invoke(String name, List<Object> arguments, AdRequestContext ctx, VariableScope scope) {
		int x;
		flowCounter = (flowState + 39) % 128;
		int parity = flowCounter % 2;
		// The hash only picks a candidate; equals then confirms it, so a different name with the
		// same hash falls to -1 instead of reading a setting.
		switch (name.hashCode()) {
			case 624599687: {
				if (!name.equals(mixChars("")
					.intern())) {
					x = -1;
					break;
				}
				flowCounter = (flowState + 79) % 128;
				int matchParity = flowCounter % 2;
				x = 0;
				break;
			}
			case 40343229: {
				if (name.equals(mixChars("")
					.intern()))
				{
					x = 2;
				} else x = -1;
				break;
			}
			case 1655843769: {
				if (name.equals(mixChars("")
						.intern())) {
					x = 1;
				} else x = -1;
				break;
			}
			case -1364618692: {
				if (name.equals(mixChars("")
					.intern())) {
					x = 3;
					flowCounter = (flowState + 97) % 128;
					int matchParity = flowCounter % 2;
				} else x = -1;
				break;
			}
			default: {
				x = -1;
				break;
			}
		}
		// Unknown names leave x at -1, which no case handles, so invoke returns null for them; a
		// null name already fails at hashCode.
		Object obj = null;
		switch (x) {
			case 0: {
				obj = Integer.valueOf(this.requiredModifiers);
				break;
			}
			case 1: {
				obj = Integer.valueOf(this.excludedModifiers);
				break;
			}
			case 2: {
				obj = Boolean.valueOf(isRecursive());
				break;
			}
			case 3: {
				obj = Integer.valueOf(this.maxDepth);
				break;
			}
		}
		return obj;
	}

	// Decodes an obfuscated string constant; the first four chars seed the XOR pass and are dropped.
	private static String mixChars(String input) {
		char[] chars = null;
		if ((input != null ? 1 : 0) == 1) {
			chars = input.toCharArray();
			flowCounter = (flowState + 95) % 128;
			int parity = flowCounter % 2;
		}
		char[] decoded = StringDecoder.decode(cipherKey, chars);
		// Starting at 4 leaves the first four chars unchanged as a repeating mask: with seven
		// chars, index 5 is XORed with decoded[1] and with 1 × cipherKey cut to a char.
		int i = 4;
		for (; (i < decoded.length ? 36 : 84) == 36; i++) {
			flowCounter = (flowState + 49) % 128;
			int loopParity = flowCounter % 2;
			decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
			flowState = (flowCounter + 43) % 128;
			int nextParity = flowState % 2;
		}
		// Drops the four mask chars, so decoded must hold at least four or the String constructor
		// throws.
		return new String(decoded, 4, decoded.length - 4);
	}

	/**
	 * Adds no members and carries only what FunctionBase defines.
	 */
	public static abstract class Holder extends FunctionBase {
	}

	/**
	 * Calls the superclass hashCode directly, bypassing any override a subclass declares.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
