package com.dralatec.traceback.ads;

import java.util.Locale;

/**
 * A utility class for checking if the user's locale is specifically
 * {@link Locale#US en_US}.
 *
 */
public final class UsLocaleCheck {
	/**
	 *
	 * @return true if the user's locale is specifically
	 * {@link Locale#US en_US}.
	 */
	public static boolean isUsLocale() {
		Locale locale = Locale.getDefault();
		return Locale.US.equals(locale);
	}
}
