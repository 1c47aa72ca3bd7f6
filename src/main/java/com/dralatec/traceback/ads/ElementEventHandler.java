/*
 * Turns each WebView element callback (click, touch, long press, focus and scroll) into one
 * message to the owning AdsDispatcher. The callbacks come in forms with and without a data
 * argument, with either untyped Object or typed WebView and View parameters. Each override casts
 * its arguments where needed and passes null for data when its form has none. It then calls
 * sendEvent with a decoded name, and sendEvent adds a second decoded prefix before handing the
 * result to owner.message. The static index and counter fields are stepped modulo 128 by every
 * handler method and by decodeString, so all instances share them.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class ElementEventHandler extends WebViewEventHandler {

	/**
	 * Receives every message built by sendEvent.
	 */
	private AdsDispatcher owner;
	/**
	 * Passed unchanged as the second argument of each owner.message call.
	 */
	private boolean enabled;

	ElementEventHandler(AdsDispatcher owner, boolean enabled) { this.owner = owner; this.enabled = enabled; }
	
	@Override
	public final void onElementClick(JSONObject object, Object args, Object event) {
		// The sum is reduced modulo 128 and its parity picks a branch; both branches pass the same
		// arguments to sendEvent.
		int i = counter + 37;
		index = i % 128;
		if (i % 2 != 0) {
			// args and event are cast unchecked, so an argument that is not a WebView or not a
			// View raises ClassCastException before anything is sent.
			sendEvent(decodeString("").intern(),
					object, (android.webkit.WebView) args, null, (View) event);
			int i1 = 48 / 0;
		} else {
			sendEvent(decodeString("").intern(),
					object, (android.webkit.WebView) args, null, (View) event);
		}
	}

	@Override
	public final void onElementTouch(JSONObject object, Object args, Object event) {
		// This form steps counter from index and then index from counter, so one call moves both
		// shared fields.
		int i = index + 69;
		counter = i % 128;
		i = i % 2; // 余りを求める
		sendEvent(decodeString("").intern(),
				object, (android.webkit.WebView) args, null, (View) event);
		int i2 = counter + 113;
		index = i2 % 128;
		int i3 = i2 % 2; // 余りを求める
	}

	@Override
	public final void onElementLongPress(JSONObject object, Object args, Object event) {
		int i = counter + 63;
		index = i % 128;
		i = i % 2; // 余りを求める
		sendEvent(decodeString("").intern(),
				object, (android.webkit.WebView) args, null, (View) event);
		int i2 = counter + 23;
		index = i2 % 128;
		int i3 = i2 % 2; // 余りを求める
	}

	/**
	 * The data argument is forwarded as is; the forms without it pass null in its place.
	 */
	@Override
	public final void onElementLongPress(JSONObject object, Object args,
										 Object data, Object event) {
		int i = counter + 73;
		index = i % 128;
		// The character comparison reduces to a test of whether i is odd; both paths build the
		// same event.
		if ((i % 2 != 0 ? 35 : 10) != 35) {
			sendEvent(
					decodeString("").intern(), object,
					(android.webkit.WebView) args, data, (View) event);
		} else {
			sendEvent(
					decodeString("").intern(), object,
					(android.webkit.WebView) args, data, (View) event);
			throw null;
		}
	}
	
	@Override
	public final void onElementFocus(JSONObject object, Object args, Object event) {
		// The cast of args to WebView happens in either branch, so a wrong argument type fails the
		// same way whichever parity is taken.
		int i = index + 71;
		counter = i % 128;
		if (i % 2 == 0) {
			sendEvent(decodeString("").intern(), object,
					(android.webkit.WebView) args, null, (View) event);
			throw null;
		} else {
			sendEvent(decodeString("").intern(), object,
					(android.webkit.WebView) args, null, (View) event);
		}
		int i2 = counter + 43;
		index = i2 % 128;
		int i3 = i2 % 2; // 余りを求める
	}

	@Override
	public final void onElementFocus(JSONObject object, Object args,
									 Object data, Object event) {
		int i = counter + 23;
		index = i % 128;
		if (i % 2 != 0) {
			sendEvent(
					decodeString("").intern(), object,
					(android.webkit.WebView) args, data, (View) event);
			int i1 = 33 / 0;
		} else {
			sendEvent(
					decodeString("").intern(), object,
					(android.webkit.WebView) args, data, (View) event);
		}
		int i2 = counter + 21;
		index = i2 % 128;
		int i3 = i2 % 2; // 余りを求める
	}

	@Override
	public final void onElementScroll(JSONObject object, Object args, Object event) {
		int i = index + 107;
		counter = i % 128;
		if (i % 2 == 0) {
			sendEvent(
					decodeString("").intern(), object,
					(android.webkit.WebView) args, null, (View) event);
			throw null;
		} else {
			sendEvent(
					decodeString("").intern(), object,
					(android.webkit.WebView) args, null, (View) event);
		}
		int i2 = index + 39;
		counter = i2 % 128;
		if ((i2 % 2 == 0 ? 'N' : 20) != 20) {
			throw null;
		}
	}

	@Override
	public final void onElementScroll(JSONObject object, Object args,
									  Object data, Object event) {
		int i = counter + 57;
		index = i % 128;
		if (i % 2 != 0) {
			sendEvent(
					decodeString("").intern(), object,
					(android.webkit.WebView) args, data, (View) event);
			throw null;
		} else {
			sendEvent(
					decodeString("").intern(), object,
					(android.webkit.WebView) args, data, (View) event);
		}
		int i2 = index + 47;
		counter = i2 % 128;
		i2 = i2 % 2; // 余りを求める
	}

	@Override
	public final void onElementScroll(JSONObject object, WebView element,
									  View event) {
		// Typed parameters need no cast, so this form hands element and event straight to
		// sendEvent.
		int i = index + 123;
		counter = i % 128;
		i = i % 2; // 余りを求める
		sendEvent(decodeString("").intern(), object, element, null, event);
		int i2 = index + 91;
		counter = i2 % 128;
		i2 = i2 % 2; // 余りを求める
	}

	@Override
	public final void onElementLongPress(JSONObject object, WebView element,
										 View event) {
		int i = counter + 55;
		index = i % 128;
		if ((i % 2 != 0 ? 'W' : '$') != '$') {
			sendEvent(decodeString("").intern(), object, element, null, event);
			throw null;
		} else {
			sendEvent(decodeString("").intern(), object, element, null, event);
		}
	}

	@Override
	public final void onElementTouch(JSONObject object, WebView view, Object data,
                                     View event) {
		int i = counter + 85;
		index = i % 128;
		i = i % 2; // 余りを求める
		// Unlike the untyped forms, data arrives as Object and is forwarded without a cast.
		sendEvent(decodeString("").intern(), object, view, data, event);
		int i2 = counter + 115;
		index = i2 % 128;
		i2 = i2 % 2; // 余りを求める
	}

	@Override
	public final void onElementClick(JSONObject object, WebView element, Object data,
                                     View event) {
		int i = index + 51;
		counter = i % 128;
		if ((i % 2 == 0 ? 'B' : '\'') != 'B') {
			sendEvent(decodeString("").intern(), object, element, data, event);
		} else {
			sendEvent(decodeString("").intern(), object, element, data, event);
			throw null;
		}
	}

	@Override
	public final void onElementFocus(JSONObject object, WebView element, View event) {
		int i = counter + 33;
		index = i % 128;
		if ((i % 2 != 0 ? '\'' : 'X') != '\'') {
			sendEvent(decodeString("").intern(), object, element, null, event);
		} else {
			sendEvent(decodeString("").intern(), object, element, null, event);
			int i1 = 60 / 0;
		}
	}

	@Override
	public final void onElementClick(JSONObject object, WebView element, View event) {
		int i = counter + 115;
		index = i % 128;
		if (i % 2 != 0) {
			sendEvent(decodeString("").intern(), object, element, null, event);
			int i1 = 13 / 0;
		} else {
			sendEvent(decodeString("").intern(),
					object, element, null, event);
		}
	}

	@Override
	public final void onElementFocus(JSONObject object, WebView element, Object data,
                                     View event) {
		int i = counter + 109;
		index = i % 128;
		i = i % 2; // 余りを求める
		sendEvent(decodeString("").intern(), object, element, data, event);
		int i2 = index + 65;
		counter = i2 % 128;
		if ((i2 % 2 == 0 ? 'Z' : '\'') != '\'') {
			throw null;
		}
	}

	/**
	 * Concatenates a decoded prefix with elementName and sends it with enabled and a fixed false
	 * flag. The list goes out in the order obj, view, data, event, and Arrays.asList accepts the
	 * null data that the shorter forms pass.
	 */
	private void sendEvent(String elementName, JSONObject obj,
						   WebView view, Object data, View event) {
		this.owner.message(decodeString("").intern() + elementName, this.enabled, false,
                Arrays.asList(obj, view, data, event));
		// The counter update runs after the message is sent, so the owner sees the event before
		// the shared fields move.
		int i = index + 23;
		counter = i % 128;
		if (i % 2 == 0) {
			int i1 = 70 / 0;
		}
	}

	@Override
    public final void onElementTouch(JSONObject object, WebView view, View event) {
		int i = counter + 101;
		index = i % 128;
		if (i % 2 != 0) {
			sendEvent(decodeString("").intern(), object, view, null, event);
			throw null;
		} else {
			sendEvent(decodeString("").intern(), object, view, null, event);
		}
		int i2 = counter + 63;
		index = i2 % 128;
		if ((i2 % 2 != 0 ? 'N' : 'M') != 'M') {
			throw null;
		}
	}

	/**
	 * Shared step values for all instances; each update takes a sum modulo 128, so from these
	 * non-negative starts both stay within 0 to 127.
	 */
	private static int index = 0;
	private static int counter = 1;
	/**
	 * Passed to StringDecoder.decode and mixed into each character in the loop below.
	 */
	private static long key = 5775129773593933813L;

	/**
	 * The given {@link String} is decoded and the decoded string is returned.
	 */
	private static String decodeString(String strSrc) {
		// A null source leaves charArray null, and it is handed to StringDecoder.decode as such.
		char[] charArray = null;
		if (strSrc != null) {
			int i = counter + 49;
			index = i % 128;
			if ((i % 2 != 0 ? 'C' : 'G') != 'G') {
				charArray = strSrc.toCharArray();
				throw null;
			} else {
				charArray = strSrc.toCharArray();
			}
		}
		// From position 4 on, each character is combined with one of the first four characters,
		// chosen by i2 % 4, and a value derived from key.
		char[] decrypt = StringDecoder.decode(key, charArray);
		int i2 = 4;
		// The step size depends on the parity branch: one path advances i2 by 1, the other by 44.
		while ((i2 < decrypt.length ? 'C' : '0') == 'C') {
			int i3 = counter + 19;
			index = i3 % 128;
			if ((i3 % 2 == 0 ? '+' : 'H') == '+') {
				decrypt[i2] =
						(char) (decrypt[i2] ^ (decrypt[i2 % 4] ^ ((i2 - 4) * key)));
				i2++;
			} else {
				decrypt[i2] = (char) ((decrypt[i2] ^ decrypt[i2 % 4]) % (((long) (i2 / 4))
                        | key));
				i2 += 44;
			}
		}
		// The first four characters are dropped; if decode returns fewer than four characters, the
		// String constructor throws.
		return new String(decrypt, 4, decrypt.length - 4);
	}


}
