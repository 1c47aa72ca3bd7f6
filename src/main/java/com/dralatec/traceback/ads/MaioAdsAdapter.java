/*
 * Adapts the maio ads SDK to the Bridge framework. It resolves a fixed set of SDK class names to
 * their Class objects and exposes two call handlers keyed by decoded names. One handler registers
 * a listener with MaioAds directly. The other wraps the listener in a MaioAdsEventBridge tied to
 * the adapter and an AdRequestContext. Each bridge callback first passes the event name and
 * arguments to dispatch, and only then forwards to the wrapped listener, if any. Names for
 * classes, handlers and events are built at run time by two static decoders over class-level
 * tables, and static counters shared across methods are stepped on many calls.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdsAdapter extends Bridge
{
	/**
	 * Character table read by decodeString; each decoded string is a slice starting at
	 * stringIndex, so the offsets passed in lookupClass and createHandlerMap must fall within it.
	 */
	private static char[] keyChars = { };

	/**
	 * Mixed into each character as i * keySeed, so the same table entry decodes differently at
	 * each position.
	 */
	private static long keySeed = 8417099738866275550L;

	// Counters stepped by the control-flow checks
	static int stateA = 0;
	static int stateB = 1;

	// Decodes a string from the key table
	private static String decodeString(char ch, int stringIndex, int length)
	{
		// The result always has exactly length characters, since the array is allocated up front
		// and returned whole.
		int n = stateA + 17;
		stateB = n % 128;
		n %= 2;
		char[] carray = new char[length];
		int i = 0;
		while (i < length)
		{
			n = stateB + 71;
			stateA = n % 128;
			if (n % 2 == 0)
			{
				// Each character is the table entry at stringIndex + i, XORed with i * keySeed and
				// with ch, then narrowed to 16 bits; at position 0 the seed term drops out because
				// 0 * keySeed is 0.
				carray[i] = (char) (int) (keyChars[stringIndex + i] ^ i * keySeed ^ ch);
				i++;
				continue;
			}
			carray[i] = (char) (int) (keyChars[stringIndex >> i] / (i % keySeed) * ch);
			i += 16;
		}
		return new String(carray);
	}

	/**
	 * Name and agent go straight to Bridge; the adapter itself adds no per-instance state.
	 */
	public MaioAdsAdapter(String name, IAgent agent) {
		super(name, agent);
	}

	/** 
	 * {@inheritDoc}
	 */ 
	@Override
	public final String getTypeName() {
		int n = stateA + 7;
		stateB = n % 128;
		n %= 2;
		// Reports the maio SDK version string as the type name rather than a fixed label.
		String result = MaioAds.getSdkVersion();
		n = stateA + 109;
		stateB = n % 128;
		boolean b = (n % 2) == 0;
		if (b)
		{
			int x = 81 / 0;
		}
		return result;
	}

	/** 
	 * {@inheritDoc}
	 */ 
	@Override
	final Class lookupClass(String clsName) {
		// Stays -1 when no case matches, which falls to the null default of the second switch.
		int index = -1;
		String s = clsName;
		// The hash switch only narrows the candidates, and each case still calls equals, because
		// different names can share a hash code and a match on the hash alone could return the
		// wrong class.
		int n = s.hashCode();
		switch	(n) {
			case 1645178237:
				if (clsName.equals(decodeString('\0', 179, 26).intern()))
				{
					n = stateA + 107;
					stateB = n % 128;
					index = (n % 2 == 0) ? 109 : 8;
				}
				break;
            case 1819361677:
                if (clsName.equals(decodeString('\0', 7, 20).intern())) {
                    index = 1;
                }
                break;
            case -278703286:
                if (clsName.equals(decodeString('\0', 140, 15).intern()))
				{
					n = stateA + 9;
					stateB = n % 128;
					n %= 2;
					index = 6;
				}
				break;
            case 357386522:
                if (clsName.equals(decodeString('\u6357', 67, 19).intern())) {
					index = 3;
				}
				break;
            case -1069735125:
                if (!clsName.equals(decodeString('\0', 125, 15).intern()))
				{
					break;
				}
                n = stateB + 31;
				stateA = n % 128;
				index = (n % 2 != 0) ? 4 : 5;
				break;
            case 1914325723:
                if (clsName.equals(decodeString('\uc1d2', 86, 39).intern())) {
					n = stateB + 123;
					stateA = n % 128;
					n %= 2;
					index = 4;
				}
				break;
			case -1303622385:
				if (clsName.equals(decodeString('\u77e2', 155, 24).intern()))
				{
					index = 7;
				}
				break;
            case -1455130644:
                if (clsName.equals(decodeString('\0', 27, 40).intern())) {
					index = 2;
				}
				break;
            case -1799290762:
                if (clsName.equals(decodeString('\u6af6', 0, 7).intern())) {
					n = stateB + 85;
					stateA = n % 128;
					n %= 2;
					index = 0;
				}
				break;
            default:
                break;
		}
		// Several indices share a class: 1 and 2 both give AdFullscreenActivity, and 3 and 4 both
		// give HtmlBasedAdActivity, so two distinct names can resolve to one class.
		switch	(index)
		{
			case 0:
				return MaioAds.class;
			case 1:
			case 2:
				return AdFullscreenActivity.class;
			case 3:
			case 4:
				return HtmlBasedAdActivity.class;
			case 5:
				return MaioAdsInstance.class;
			case 6:
				return MaioAdsListener.class;
			case 7:
				return MaioAdsListenerInterface.class;
			case 8:
				return MaioAdsEventBridge.class;
			default:
				return null;
		}
	}

	/** 
	 * {@inheritDoc}
	 */ 
	@Override
	final Map<String, CallHandler> createHandlerMap() {
		// A new HashMap is built on each call, so each caller gets its own mutable map.
		Map<String, CallHandler> results = new HashMap<String, CallHandler>();
		// This key installs the listener globally through SetListenerAction, which returns null.
		results.put(decodeString('\u13db', 205, 18).intern(), new SetListenerAction());
		// Wraps the given listener so its callbacks are dispatched as well
		results.put(decodeString('\ua144', 223, 32).intern(), new CallHandler() {
		
			@Override
			public final Object handle(List<Object> paramList, AdRequestContext paramAdRequestContext) {
				// The first parameter must be a MaioAdsListenerInterface or the cast throws
				// ClassCastException; the new bridge is returned to the caller rather than
				// registered here.
				return createEventBridge(MaioAdsAdapter.this, (MaioAdsListenerInterface) paramList.get(0), paramAdRequestContext);
			}
		}
		);
		int n = stateB + 17;
		stateA = n % 128;
		if (n % 2 != 0)
		{
			int x = ((Object[]) null).length;
		}
		return results;
	}

	/**
	 * Registers the listener through the static MaioAds.setMaioAdsListener, so no adapter instance
	 * is needed.
	 */
	static void setListener(MaioAdsListenerInterface listener)
	{
		int n = stateB + 113;
		stateA = n % 128;
		boolean fail = n % 2 != 0;
		MaioAds.setMaioAdsListener(listener);
		if (fail)
		{
			int x = 82 / 0;
		}
		n = stateB + 109;
		stateA = n % 128;
		n %= 2;
	}

	static MaioAdsEventBridge createEventBridge(MaioAdsAdapter adapter, MaioAdsListenerInterface listener, AdRequestContext context)
	{
		// MaioAdsEventBridge is an inner class, so it must be created through adapter.new, which
		// binds it to that adapter instance whose inherited members the callbacks use.
		MaioAdsEventBridge bridge = adapter.new MaioAdsEventBridge(listener, context);
		int n = stateB + 65;
		stateA = n % 128;
		if (n % 2 != 0)
		{
			((MaioAdsAdapter) null).superHashCode();
		}
		return bridge;
	}

	// Dispatches each maio callback, then forwards it to the wrapped listener
	class MaioAdsEventBridge implements Supplier, MaioAdsListenerInterface {

		/**
		 * May be null: every callback checks it and, when it is null, only dispatches.
		 */
		private MaioAdsListenerInterface listener;
		/**
		 * Passed unchanged to each dispatch call, tying the events to the request that created the
		 * bridge.
		 */
		private AdRequestContext context;

		MaioAdsEventBridge(MaioAdsListenerInterface listener, AdRequestContext context) {
			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onInitialized() {
			// Dispatch runs before the wrapped listener, so handlers see the event even when
			// listener is null.
			dispatch(this, context, decryptString(-35, (byte)0, -468010103, (short)0, 1802080922).intern());
			if(listener != null)
			{
				int i = indexB + 113;
				indexA = i % 128;
				i %= 2;
				listener.onInitialized();
			}
			int i = indexA + 1;
			indexB = i % 128;
			i %= 2;
		}

		@Override
		public void onChangedCanShow(String zoneId, boolean newValue) {
			int i = indexA + 37;
			indexB = i % 128;
			if (i % 2 == 0)
			{
				// Arguments go to dispatch in callback order, zoneId then newValue.
				dispatch(this, context, decryptString(-32, (byte)0, -468010103, (short)0, 1802080959).intern(), zoneId, newValue);
				if(listener == null)
				{
					return;
				}
			}
			else
			{
				dispatch(this, context, decryptString(47, (byte)0, -468010103, (short)1, 1802080959).intern(), new Object[] {newValue, zoneId, null});
				if (listener == null)
				{
					return;
				}
			}
			listener.onChangedCanShow(zoneId, newValue);
			i = indexB + 29;
			indexA = i % 128;
			i %= 2;
		}

		@Override
		public void onOpenAd(String zoneId) {
			int i = indexB + 81;
			indexA = i % 128;
			if (i % 2 == 0)
			{
				String event = decryptString(64, (byte)1, -468010103, (short)0, 1802080999).intern();
				Object[] args = new Object[0];
				args[1] = zoneId;
				dispatch(this, context, event, args);
				if(listener == null)
				{
					return;
				}
			}
			else
			{
				dispatch(this, context, decryptString(-40, (byte)0, -468010103, (short)0, 1802080999).intern(), zoneId);
				if (listener == null)
				{
					return;
				}
			}
			listener.onOpenAd(zoneId);
			i = indexB + 27;
			indexA = i % 128;
			i %= 2;
		}

		@Override
		public void onClosedAd(String zoneId) {
			int i = indexB + 79;
			indexA = i % 128;
			i %= 2;
			dispatch(this, context, decryptString(-38, (byte)0, -468010103, (short)0, 1802081031).intern(), zoneId);
			boolean b = listener != null;
			if(b)
			{
				i = indexB + 17;
				indexA = i % 128;
				i %= 2;
				listener.onClosedAd(zoneId);
			}
		}

		@Override
		public void onStartedAd(String zoneId) {
			dispatch(this, context, decryptString(-37, (byte)0, -468010103, (short)0, 1802081065).intern(), zoneId);
			boolean b = listener != null;
			if(b)
			{
				int i = indexA + 69;
				indexB = i % 128;
				i %= 2;
				listener.onStartedAd(zoneId);
			}
			int i = indexB + 41;
			indexA = i % 128;
			i = (i % 2 == 0) ? 37 : 67;
			if(i == 37)
			{
				int x = ((Object[]) null).length;
			}
		}

		@Override
		public void onFinishedAd(int playTime, boolean skipped, int duration, String zoneId) {
			int i = indexB + 33;
			indexA = i % 128;
			i %= 2;
			// All four arguments are passed through in the SDK's order: playTime, skipped,
			// duration, zoneId.
			dispatch(this, context, decryptString(-36, (byte)0, -468010103, (short)0, 1802081100).intern(), playTime, skipped, duration, zoneId);
			boolean b = listener != null;
			if(b)
			{
				i = indexB + 51;
				indexA = i % 128;
				i %= 2;
				listener.onFinishedAd(playTime, skipped, duration, zoneId);
			}
		}

		@Override
		public void onClickedAd(String zoneId) {
			int i = indexB + 27;
			indexA = i % 128;
			i %= 2;
			dispatch(this, context, decryptString(-37, (byte)0, -468010103, (short)0, 1802081136).intern(), zoneId);
			boolean b = listener != null;
			if(b)
			{
				i = indexB + 63;
				indexA = i % 128;
				i = (i % 2 == 0) ? 1 : 0;
				listener.onClickedAd(zoneId);
				if(i == 1)
				{
					int x = ((Object[]) null).length;
				}
			}
		}

		@Override
		public void onFailed(FailNotificationReason maioCode, String zoneId) {
			int i = indexB + 35;
			indexA = i % 128;
			i %= 2;
			// The maio failure reason is handed to dispatch as is, without conversion.
			dispatch(this, context, decryptString(-40, (byte)0, -468010103, (short)0, 1802081171).intern(), maioCode, zoneId);
			boolean b = listener != null;
			if(b)
			{
				listener.onFailed(maioCode, zoneId);
			}
			i = indexA + 117;
			indexB = i % 128;
			i %= 2;
		}

		/**
		 * As a Supplier, the bridge yields the listener it wraps, which may be null.
		 */
		@Override
		public final Object get() {
			int i = indexA + 55;
			indexB = i % 128;
			i = (i % 2 == 0) ? 51 : 7;
			MaioAdsListenerInterface maioAdsListenerInterface = listener;
			i = indexB + 117;
			indexA = i % 128;
			if (i % 2 == 0) {
				((MaioAdsEventBridge) null).superHashCode();
				return maioAdsListenerInterface;
			}
			return maioAdsListenerInterface;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * Primary source for decryptString; when it is null, shortTable is read instead.
	 */
	private static byte[] byteTable = { };

	private static short[] shortTable;

	/**
	 * Added to tableIndex to reach a table position; for onInitialized, 1802080922 + seedA gives
	 * position 0.
	 */
	private static int seedA = -1802080922;
	/**
	 * Added to firstChar to form the first character of each decoded string.
	 */
	private static int seedB = 468010180;
	/**
	 * Added to lengthCode to get the string length; a sum of -1 means the length is read from the
	 * table instead.
	 */
	private static int saltB = 73;
	/**
	 * Stepped modulo 128 inside the bridge callbacks and decryptString, in the same way as stateA
	 * and stateB.
	 */
	private static int indexA = 1;
	private static int indexB = 0;

	// Decodes an event name from the byte table, or the short table when there is no byte table
	private static String decryptString(int lengthCode, byte mask, int firstChar, short delta, int tableIndex)
	{
		StringBuilder sb = new StringBuilder();
		// For example, onInitialized passes -35, so the string is -35 + 73 = 38 characters long.
		int stringLength = lengthCode + saltB;
		boolean flag = stringLength == -1;
		if (flag)
		{
			int n = indexB + 3;
			indexA = n % 128;
			n %= 2;
			if (byteTable == null)
			{
				stringLength = (short) (shortTable[seedA + tableIndex] + saltB);
			}
			else
			{
				n = indexB + 25;
				indexA = n % 128;
				stringLength = (byte) ((n % 2 == 0) ? byteTable[tableIndex - seedA] - saltB : byteTable[seedA + tableIndex] + saltB);
			}
		}
		// A length of zero or less yields an empty string.
		if (stringLength > 0)
		{
			// Characters are read backwards: pos starts at tableIndex + seedA + stringLength - 2,
			// one further when the length came from the table, and drops by one per character.
			int pos = tableIndex + stringLength - 2 + seedA + (flag ? 1 : 0);
			char c2 = (char) (firstChar + seedB);
			sb.append(c2);
			for (int i = 1; i < stringLength; i++)
			{
				int n = indexA + 25;
				indexB = n % 128;
				n %= 2;
				short value;
				if (byteTable != null)
				{
					n = indexB + 47;
					indexA = n % 128;
					n %= 2;
					value = (byte) (byteTable[pos] + delta);
				}
				else
				{
					value = (short) (shortTable[pos] + delta);
				}
				pos--;
				// Each character is the previous one plus (entry + delta) XOR mask, so an error in
				// one entry shifts every later character.
				c2 += value ^ mask;
				sb.append(c2);
			}
		}

		return sb.toString();
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
