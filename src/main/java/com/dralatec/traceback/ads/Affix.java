package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

public final class Affix {
	private static char[] table;
	private static int counter;
	private static int cursor;
	private String prefix;
	private String suffix;
	private String middle;

	static {
		Affix.cursor = 1;
		initTable();
		decodeString(false, new int[] {},
				"").intern();
		final int step = (Affix.counter + 11);
		Affix.cursor = (step % 128);
		final int parity = (step % 2);
	}

	public Affix() {
		super();
		this.prefix = decodeString(false, new int[] {
			},
				"").intern();
		this.suffix = decodeString(true, new int[] {
			},
				"").intern();
		this.middle = decodeString(true, new int[] {
			},
				"").intern();
	}

	public final String join(String str) {
		final StringBuilder sb = new StringBuilder();
		String pref;
		if (this.prefix != null) {
			final int step = (Affix.counter + 29);
			Affix.cursor = (step % 128);
			pref = this.prefix;
			if ((step % 2 == 0)) {
				final Affix affix = (Affix)null;
				affix.hashCode();
			}
		} else {
			final int step = (Affix.counter + 95);
			Affix.cursor = (step % 128);
			pref = "";
		}
		final StringBuilder joined = sb.append(pref).append(decodeString(true, new int[] {
			},
				(String)null).intern());
		if (str != null) {
			final int step = (Affix.cursor + 57);
			Affix.counter = (step % 128);
			final int parity = (step % 2);
		} else {
			str = "";
		}
		return joined.append(str).toString();
	}

	public final String getPrefix() {
		final int step = (Affix.counter + 39);
		Affix.cursor = (step % 128);
		if ((step % 2 == 0)) {
			final Affix affix = (Affix)null;
			affix.hashCode();
		}
		return this.prefix;
	}

	public final String getSuffix() {
		final int step = (Affix.cursor + 99);
		Affix.counter = (step % 128);
		final int parity = (step % 2);
		final String suffix = this.suffix;
		final int next = (Affix.cursor + 61);
		Affix.counter = (next % 128);
		final int nextParity = (next % 2);
		return suffix;
	}

	public final void setPrefix(final String prefix) {
		final int step = (Affix.counter + 5);
		Affix.cursor = (step % 128);
		final int parity = (step % 2);
		this.prefix = prefix;
		final int next = (Affix.cursor + 31);
		Affix.counter = (next % 128);
		if ((next % 2 != 0)) {
			final Affix affix = (Affix)null;
			affix.hashCode();
		}
	}

	public final void setSuffix(final String suffix) {
		final int step = (Affix.counter + 25);
		Affix.cursor = (step % 128);
		final boolean trap = (step % 2 == 0);
		this.suffix = suffix;
		if (trap) {
			final int quotient = 24 / 0;
		}
		final int next = (Affix.cursor + 27);
		Affix.counter = (next % 128);
		final int parity = (next % 2);
	}

	public final String getMiddle() {
		final int step = (Affix.counter + 21);
		Affix.cursor = (step % 128);
		final int parity = (step % 2);
		final String middle = this.middle;
		final int next = (Affix.counter + 55);
		Affix.cursor = (next % 128);
		final int nextParity = (next % 2);
		return middle;
	}

	// Rebuilds a string from a slice of the character table: mixes it with the
	// given bytes, rotates, optionally reverses and finally shifts each char.
	private static String decodeString(final boolean reverse, final int[] spec,
			final String string) {
		final int step = (Affix.counter + 111);
		Affix.cursor = (step % 128);
		if ((step % 2 == 0)) {
			final int size = ((Object[]) null).length;
		}
		byte[] bytes = null;
		if (string != null) {
			final int next = (Affix.cursor + 49);
			Affix.counter = (next % 128);
			try {
				bytes = string.getBytes("");
			} catch (UnsupportedEncodingException e) {
				throw sneakyThrow(e);
			}
			if ((next % 2 != 0)) {
				final Affix affix = (Affix)null;
				affix.hashCode();
			}
		}
		final int offset = spec[0];
		final int length = spec[1];
		final int shift = spec[2];
		final int rotation = spec[3];
		final char[] source = Affix.table;
		final char[] slice = new char[length];
		System.arraycopy(source, offset, slice, 0, length);
		char[] mixed;
		if (bytes != null) {
			mixed = new char[length];
			char previous = '\0';
			for (int i = 0; i < length; ++i) {
				if (bytes[i] == 1) {
					mixed[i] = (char)((slice[i] << 1) + '\u0001' - previous);
				}
				else {
					mixed[i] = (char)((slice[i] << 1) - previous);
				}
				previous = mixed[i];
			}
		}
		else {
			mixed = slice;
		}
		if (rotation > 0) {
			final int rotationStep = (Affix.counter + 119);
			Affix.cursor = (rotationStep % 128);
			final int parity = (rotationStep % 2);
			final char[] copy = new char[length];
			System.arraycopy(mixed, 0, copy, 0, length);
			final int split = length - rotation;
			System.arraycopy(copy, 0, mixed, split, rotation);
			System.arraycopy(copy, rotation, mixed, 0, split);
		}
		char[] result;
		if (reverse) {
			result = new char[length];
			for (int j = 0; j < length; ++j) {
				result[j] = mixed[length - j - 1];
			}
		}
		else {
			result = mixed;
		}
		if (shift > 0) {
			for (int k = 0; k < length; ++k) {
				result[k] -= spec[2];
			}
		}
		return new String(result);
	}

	static void initTable() {
		Affix.table = new char[] {};
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(
			final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
