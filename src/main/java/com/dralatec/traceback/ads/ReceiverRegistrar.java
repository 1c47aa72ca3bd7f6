/*
 * Gets a manager object from a class found by a runtime-decoded name, then registers or
 * unregisters a BroadcastReceiver on it, all through ReflectionUtil lookups and Method.invoke.
 * getManager uses findClass to get that class, and the object it returns is what registerReceiver
 * and unregisterReceiver expect as managerObject. Every method and name string goes through
 * decodeString, which slices the shared char table. The static cursor and counter are rewritten by
 * nearly every call, always modulo 128, and their parity picks branches. Reflection access or
 * invocation failures are swallowed, giving null or no effect.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReceiverRegistrar {
	private static int cursor = 1;
	private static int counter;
	private static char[] table = {};

	/**
	 * Looks up a method by decoded name that matches a single Context argument, then invokes it
	 * statically (null target) with that context and returns the result.
	 */
	public static Object getManager(final Context context) {
		Object obj;
		try {
			obj = ReflectionUtil.findMethod(findClass(),
					decodeString(false, new int[] {
							},
							"").intern(), Arrays.asList(new Object[] {
									context })).invoke(null, context);
		} catch (IllegalAccessException
				| InvocationTargetException e) {
			// With cursor at its initial 1, step is 106, so counter becomes 106 and the even
			// branch returns null.
			int step = (cursor + 105);
			counter = (step % 128);
			if ((step % 2 == 0)) {
				return null;
			}
			int size = ((Object[]) null).length;
			return null;
		}
		int step = (counter + 11);
		cursor = (step % 128);
		int parity = (step % 2);
		return obj;
	}

	/**
	 * Both branches look up the same decoded method name for the argument pair (receiver, filter)
	 * and invoke it on managerObject. Only the way the argument arrays are built differs. With
	 * cursor 1, step is 74, so num stays 51 and the first branch runs.
	 */
	public static void registerReceiver(final Object managerObject,
			final BroadcastReceiver receiver, final IntentFilter filter) {
		int step = (cursor + 73);
		counter = (step % 128);
		int num = 51;
		if ((step % 2 != 0)) {
			num = 60;
		}
		try {
			if (num != 60) {
				ReflectionUtil.findMethod(managerObject,
						decodeString(false, new int[] {
								},
								"").intern(), Arrays.asList(new Object[] {
										receiver, filter })).invoke(
												managerObject, receiver, filter);
			} else {
				String name = decodeString(false, new int[] {
						},
						"").intern();
				Object[] lookupArgs = new Object[2];
				lookupArgs[0] = receiver;
				lookupArgs[1] = filter;
				Method method = ReflectionUtil.findMethod(managerObject, name,
						Arrays.asList(lookupArgs));
				Object[] callArgs = new Object[2];
				callArgs[0] = receiver;
				callArgs[1] = filter;
				method.invoke(managerObject, callArgs);
			}
		} catch (IllegalAccessException
				| InvocationTargetException e) {
		}
	}

	/**
	 * The method name comes from table offset 27, length 18, no shift or rotation, reversed. A
	 * failed call returns early and leaves cursor as it was.
	 */
	public static void unregisterReceiver(final Object managerObject,
			final BroadcastReceiver receiver) {
		int step = (cursor + 101);
		counter = (step % 128);
		int parity = (step % 2);
		try {
			ReflectionUtil.findMethod(managerObject, decodeString(true, new int[] {
					27, 18, 0, 0 },
					"").intern(), Arrays
					.asList(new Object[] { receiver })).invoke(managerObject,
							receiver);
		} catch (IllegalAccessException
				| InvocationTargetException ignored) {
			return;
		}
		int next = (counter + 69);
		cursor = (next % 128);
		if ((next % 2 == 0)) {
			int quotient = 21 / 0;
		}
	}

	public static Class<?> findClass() {
		int step = (cursor + 89);
		counter = (step % 128);
		int parity = (step % 2);
		// If this first lookup yields null, one of two fallback names is tried, chosen by the
		// parity of cursor plus 59.
		Class<?> cls = ReflectionUtil.classForName(
				decodeString(false, new int[] {
						},
						"").intern(), false);
		if (!(cls == null)) {
			return cls;
		}
		int next = (cursor + 59);
		counter = (next % 128);
		int[] spec = {};
		if ((next % 2 != 0)) {
			cls = ReflectionUtil.classForName(
					decodeString(false, spec,
							"").intern(), true);
		} else {
			cls = ReflectionUtil.classForName(
					decodeString(true, spec,
							"").intern(), false);
		}
		return cls;
	}

	// Rebuilds a string from a slice of the character table: mixes it with the
	// given bytes, rotates, optionally reverses and finally shifts each char.
	private static String decodeString(final boolean reverse, final int[] spec,
			final String string) {
		// Without a source string, the table slice is used as-is. With one, each char becomes
		// twice the slice char, plus 1 when the matching byte is 1, minus the previous output
		// char. For example, slice 65 with byte 0 gives 130, then slice 66 with byte 1 gives 133 -
		// 130 = 3.
		byte[] bytes = null;
		if (string != null) {
			try {
				bytes = string.getBytes("");
			} catch (UnsupportedEncodingException e) {
				throw sneakyThrow(e);
			}
		}
		// spec holds offset, length, shift and rotation in that order. offset + length must stay
		// inside table or arraycopy throws.
		final int offset = spec[0];
		final int length = spec[1];
		final int shift = spec[2];
		final int rotation = spec[3];
		final char[] source = table;
		final char[] slice = new char[length];
		System.arraycopy(source, offset, slice, 0, length);
		char[] mixed;
		if (bytes != null) {
			mixed = new char[length];
			int step = (cursor + 111);
			counter = (step % 128);
			char previous = 0;
			for (int index = 0; !(index >= length); index++) {
				if (bytes[index] == 1) {
					mixed[index] = (char) ((slice[index] << 1) + 1 - previous);
				} else {
					mixed[index] = (char) ((slice[index] << 1) - previous);
				}
				previous = mixed[index];
				int loopStep = (cursor + 115);
				counter = (loopStep % 128);
				int loopParity = (loopStep % 2);
			}
		} else {
			mixed = slice;
		}
		if (rotation > 0) {
			int step = (cursor + 31);
			counter = (step % 128);
			if ((step % 2 == 0)) {
				// Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
				final char[] copy = new char[length];
				System.arraycopy(mixed, 0, copy, 0, length);
				final int split = (length - rotation);
				System.arraycopy(copy, 0, mixed, split, rotation);
				System.arraycopy(copy, rotation, mixed, 0, split);
			} else {
				final char[] copy = new char[length];
				System.arraycopy(mixed, 0, copy, 1, length);
				System.arraycopy(copy, 0, mixed, length % rotation, rotation);
				System.arraycopy(copy, rotation, mixed, 0, length << rotation);
			}
		}
		char[] result;
		if (reverse) {
			result = new char[length];
			for (int index = 0; index < length; index++) {
				result[index] = mixed[length - index - 1];
			}
		} else {
			result = mixed;
		}
		if (shift > 0) {
			int index = 0;
			while (index < length) {
				int step = (counter + 123);
				cursor = (step % 128);
				if ((step % 2 == 0)) {
					result[index] >>= spec[2];
					index += 48;
					continue;
				}
				result[index] -= spec[2];
				index++;
			}
		}
		return new String(result);
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(
			final Throwable thrown) throws T {
		// The cast to T is erased, so a checked exception escapes without a throws clause. The
		// RuntimeException return type lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
