/*
 * Resolves class names to AppLovin SDK and MAX mediation classes, reads one static string from
 * AppLovinSdk, and builds a table of named call handlers. The handlers create listener wrappers,
 * attach wrappers to dialogs and ad view controllers, and read properties of an AppLovinAd, each
 * taking an argument list and an AdRequestContext. Every wrapper callback first passes this
 * wrapper, its stored context, an event name and the callback arguments to the enclosing bridge's
 * dispatch, and only then forwards the call to the wrapped listener if one was given. All string
 * keys, class names and event names are built at run time by decodeString methods from static
 * tables rather than written as literals. Every class keeps its own static pair of counters that
 * nearly every method advances modulo 128, and in several places the parity of those counters
 * chooses which branch runs.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.adview.AppLovinOrientationAwareInterstitialActivity;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.ads.MaxInterstitialImpl;
import com.applovin.impl.mediation.ads.MaxRewardedImpl;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.AppLovinMediationAdapter;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.adapters.MediationAdapterRouter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public final class AppLovinBridge extends Bridge {
	/**
	 * Counter that methods set to a running sum modulo 128; read and written together with
	 * branchState, so calls from any method in this class change it.
	 */
	static int branchIndex;
	/**
	 * Starts at 1; each update adds an odd constant to one counter and stores the result modulo
	 * 128 in the other, and several methods branch on the parity of that sum.
	 */
	static int branchState = 1;
	/**
	 * Character table filled once by the static initializer; decodeString reads slices of it by
	 * offset and length, so every decoded name depends on it.
	 */
	private static char[] decodeTable;
	/**
	 * Mixed into every decoded character together with that character's position.
	 */
	private static long decodeKey;

	static {
		// Runs once at class initialization; any exception here is rethrown unchecked by
		// sneakyThrow, so the class fails to initialize and no method below can run.
		try {
			// Table size 1749 bounds every decodeString call: offset plus length must stay at or
			// below it, and the largest call here reads offset 1722 with length 27, ending exactly
			// at 1749.
			char[] table = new char[1749];
			// ByteBuffer is big-endian by default, so each pair of bytes from the string becomes
			// one char; the byte array must hold at least 3498 bytes or get throws
			// BufferUnderflowException.
			ByteBuffer.wrap(""
					.getBytes("")).asCharBuffer().get(table, 0, 1749);
			decodeTable = table;
			decodeKey = -1987738389107383472L;
		} catch (Throwable thrown) {
			// sneakyThrow never returns; the throw keyword only lets the compiler treat this line
			// as ending the block, while the original Throwable propagates unchanged.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Passes the network name and agent straight to Bridge; all other state here is built lazily
	 * by the methods below.
	 */
	public AppLovinBridge(String adNetworkName, IAgent agent) {
		super(adNetworkName, agent);
	}

	/**
	 * Finds a class in two steps: the first switch tests the name's hash code and then confirms
	 * with equals against a decoded name, because different strings can share a hash code; the
	 * matched case stores an index that the second switch turns into a class literal. className
	 * must be non-null because hashCode is called on it first. A name with no matching hash, or
	 * whose hash matches but whose text differs, leaves the labeled block without a break and
	 * reaches the index = -1 assignment, so the result is null.
	 */
	@Override
	public final Class lookupClass(String className) {
		int hashCode = className.hashCode();
		// Used as the non-zero arm in the inverted tests below; with value 1 it makes a matching
		// name break out of the switch instead of setting an index.
		int mismatch = 1;
		// Starts at 0, which is the index the case for hash 572995203 keeps, so that name maps to
		// AppLovinSdk.
		int index = 0;
		found: {
			switch (hashCode) {
				case -2043340463:
					// intern returns the canonical copy of the decoded text; equals compares
					// contents, so a match does not depend on interning.
					if (className.equals(decodeString('\ucff1', 1058, 26).intern())) {
						index = 52;
						break found;
					}
					break;
				case -2004957298:
					// When the name matches, the test yields 28 and execution falls through to set
					// index 39; otherwise 58 leaves the switch and the index becomes -1.
					if ((className.equals(decodeString('\0', 749, 24).intern()) ? 28 : 58) != 28) {
						break;
					}
					index = 39;
					break found;
				case -1712600651:
					if (className.equals(decodeString('\uc674', 1289, 21).intern())) {
						index = 61;
						break found;
					}
					break;
				case -1556091712:
					// A match yields 0, which skips the break and sets index 21; a mismatch yields
					// 1 and leaves the switch.
					if ((className.equals(decodeString('\ucdeb', 448, 44).intern()) ? 0 : mismatch) != 0) {
						break;
					}
					index = 21;
					break found;
				case -1532243455:
					if (className.equals(decodeString('\0', 1222, 29).intern())) {
						index = 58;
						break found;
					}
					break;
				case -1471968876:
					if (className.equals(decodeString('\u5a59', 1138, 25).intern())) {
						index = 55;
						break found;
					}
					break;
				case -1467734148: {
					if ((className.equals(decodeString('\ub2e5', 164, 25).intern()) ? 34 : 62) != 34) {
						break;
					}
					// Advances the shared counters; parity is computed but this branch sets index
					// 8 either way.
					int next = branchState + 15;
					branchIndex = next % 128;
					int parity = next % 2;
					index = 8;
					break found;
				}
				case -1375681914:
					if (className.equals(decodeString('\u3121', 304, 22).intern())) {
						index = 14;
						break found;
					}
					break;
				case -1352001524:
					if (className.equals(decodeString('\0', 531, 13).intern())) {
						index = 25;
						break found;
					}
					break;
				case -1229948432:
					if (className.equals(decodeString('\0', 213, 31).intern())) {
						index = 10;
						break found;
					}
					break;
				case -1201363365:
					if (className.equals(decodeString('\0', 667, 13).intern())) {
						int next = branchState + 37;
						branchIndex = next % 128;
						int parity = next % 2;
						index = 34;
						break found;
					}
					break;
				case -1109694355:
					if (className.equals(decodeString('\uc170', 272, 32).intern())) {
						int next = branchIndex + 81;
						branchState = next % 128;
						int parity = next % 2;
						index = 13;
						break found;
					}
					break;
				case -1073613085:
					if ((className.equals(decodeString('\0', 680, 19).intern()) ? 0 : mismatch) != 0) {
						break;
					}
					index = 35;
					break found;
				case -1046364472:
					if (className.equals(decodeString('\u73c1', 729, 20).intern())) {
						index = 38;
						break found;
					}
					break;
				case -922738309:
					if (className.equals(decodeString('\u7dd5', 35, 34).intern())) {
						int next = branchIndex + 95;
						branchState = next % 128;
						if ((next % 2 == 0 ? 77 : 26) != 26) {
							index = 4;
							break found;
						}
						index = 3;
						break found;
					}
					break;
				case -914804528:
					if (className.equals(decodeString('\ud952', 544, 19).intern())) {
						index = 26;
						break found;
					}
					break;
				case -812800838:
					if (className.equals(decodeString('\u72a6', 11, 10).intern())) {
						index = 1;
						break found;
					}
					break;
				case -781635730:
					if (className.equals(decodeString('\u4171', 113, 28).intern())) {
						index = 6;
						break found;
					}
					break;
				case -558305015:
					if (className.equals(decodeString('\0', 708, 21).intern())) {
						index = 37;
						break found;
					}
					break;
				case -515103971:
					if (className.equals(decodeString('\0', 851, 17).intern())) {
						index = 44;
						break found;
					}
					break;
				case -445032613:
					if (className.equals(decodeString('\ubb24', 1266, 23).intern())) {
						index = 60;
						break found;
					}
					break;
				case -388222861:
					if (className.equals(decodeString('\ua64e', 1028, 30).intern())) {
						index = 51;
						break found;
					}
					break;
				case -313801005:
					if ((className.equals(decodeString('\ua32d', 501, 17).intern()) ? 51 : 48) != 51) {
						break;
					}
					index = 23;
					break found;
				case -294317262:
					// Reverse form of the usual test: a mismatch sets index to 1 so the next test
					// fails, while a match leaves index at 0, which is not 1, so index becomes 5.
					if (!className.equals(decodeString('\0', 85, 28).intern())) {
						index = 1;
					}
					if (index != 1) {
						index = 5;
						break found;
					}
					break;
				case -265039036:
					if (className.equals(decodeString('\u48c0', 69, 16).intern())) {
						index = 4;
						break found;
					}
					break;
				case -249228082:
					if (className.equals(decodeString('\0', 1111, 27).intern())) {
						index = 54;
						break found;
					}
					break;
				case -155576673:
					if (className.equals(decodeString('\0', 811, 22).intern())) {
						index = 42;
						break found;
					}
					break;
				case -119986510:
					if (className.equals(decodeString('\u0fb9', 563, 15).intern())) {
						index = 27;
						break found;
					}
					break;
				case -62837376:
					// A mismatch gives 0 and leaves the switch; a match gives mismatch, which is 1
					// and not 0, so index 40 is set.
					if ((!className.equals(decodeString('\ub57d', 773, 22).intern()) ? 0 : mismatch) != 0) {
						index = 40;
						break found;
					}
					break;
				case 9498927:
					if (className.equals(decodeString('\uf689', 370, 27).intern())) {
						index = 17;
						break found;
					}
					break;
				case 74118279:
					if (className.equals(decodeString('\u9fd2', 651, 5).intern())) {
						index = 32;
						break found;
					}
					break;
				case 113294717:
					if (className.equals(decodeString('\0', 833, 18).intern())) {
						int next = branchState + 101;
						branchIndex = next % 128;
						int parity = next % 2;
						index = 43;
						break found;
					}
					break;
				case 113748919:
					if (className.equals(decodeString('\u2597', 1004, 24).intern())) {
						index = 50;
						break found;
					}
					break;
				case 378248395:
					if (className.equals(decodeString('\u2865', 1196, 26).intern())) {
						index = 57;
						break found;
					}
					break;
				case 501916098:
					if (className.equals(decodeString('\0', 1163, 33).intern())) {
						int next = branchIndex + 121;
						branchState = next % 128;
						int parity = next % 2;
						index = 56;
						break found;
					}
					break;
				case 572995203:
					// No index is assigned, so the initial 0 is kept and the second switch returns
					// AppLovinSdk.
					if (className.equals(decodeString('\u1898', 0, 11).intern())) {
						break found;
					}
					break;
				case 605983675:
					if (className.equals(decodeString('\udf44', 916, 36).intern())) {
						index = 47;
						break found;
					}
					break;
				case 729244021:
					if (className.equals(decodeString('\0', 597, 24).intern())) {
						index = 29;
						break found;
					}
					break;
				case 735058557:
					if (className.equals(decodeString('\u5b62', 621, 20).intern())) {
						index = 30;
						break found;
					}
					break;
				case 794586549:
					if (className.equals(decodeString('\u9bca', 868, 20).intern())) {
						index = 45;
						break found;
					}
					break;
				case 896010188:
					if (className.equals(decodeString('\u97c9', 492, 9).intern())) {
						index = 22;
						break found;
					}
					break;
				case 983006005:
					if (className.equals(decodeString('\u2dcc', 952, 34).intern())) {
						index = 48;
						break found;
					}
					break;
				case 1003087195:
					if (className.equals(decodeString('\0', 349, 21).intern())) {
						index = 16;
						break found;
					}
					break;
				case 1072916356:
					if (className.equals(decodeString('\u772d', 414, 20).intern())) {
						index = 19;
						break found;
					}
					break;
				case 1234617814:
					if (className.equals(decodeString('\u0191', 888, 28).intern())) {
						index = 46;
						break found;
					}
					break;
				case 1265496546:
					if (className.equals(decodeString('\u1590', 578, 19).intern())) {
						index = 28;
						break found;
					}
					break;
				case 1278030609:
					if (className.equals(decodeString('\ue95f', 326, 23).intern())) {
						index = 15;
						break found;
					}
					break;
				case 1318309173:
					if (className.equals(decodeString('\uebe1', 518, 13).intern())) {
						int next = branchIndex + 93;
						branchState = next % 128;
						if (next % 2 == 0) {
							index = 27;
							break found;
						}
						index = 24;
						break found;
					}
					break;
				case 1337781577:
					if (className.equals(decodeString('\uee34', 397, 17).intern())) {
						index = 18;
						break found;
					}
					break;
				case 1342402498:
					// Same reverse form as above: a match keeps index 0 and then sets 7, a
					// mismatch sets 1 and leaves the switch.
					if (!className.equals(decodeString('\u1ad3', 141, 23).intern())) {
						index = 1;
					}
					if (index != 1) {
						index = 7;
						break found;
					}
					break;
				case 1383609003:
					if (className.equals(decodeString('\0', 434, 14).intern())) {
						index = 20;
						break found;
					}
					break;
				case 1384123355:
					// Same inverted test as for index 40: only a matching name reaches index 11.
					if ((!className.equals(decodeString('\0', 244, 14).intern()) ? 0 : mismatch) != 0) {
						index = 11;
						break found;
					}
					break;
				case 1384168212:
					if (className.equals(decodeString('\ub241', 258, 14).intern())) {
						int next = branchIndex + 29;
						branchState = next % 128;
						int parity = next % 2;
						index = 12;
						break found;
					}
					break;
				case 1384212095:
					if (className.equals(decodeString('\0', 21, 14).intern())) {
						index = 2;
						break found;
					}
					break;
				case 1384605075:
					if (className.equals(decodeString('\0', 699, 9).intern())) {
						index = 36;
						break found;
					}
					break;
				case 1620186974:
					if (className.equals(decodeString('\u1cfb', 656, 11).intern())) {
						index = 33;
						break found;
					}
					break;
				case 1724415069:
					if (className.equals(decodeString('\u901e', 189, 24).intern())) {
						index = 9;
						break found;
					}
					break;
				case 1753212735:
					if (className.equals(decodeString('\u3d81', 986, 18).intern())) {
						index = 49;
						break found;
					}
					break;
				case 1871806125:
					if (className.equals(decodeString('\0', 1251, 15).intern())) {
						index = 59;
						break found;
					}
					break;
				case 1944524259:
					if (className.equals(decodeString('\0', 795, 16).intern())) {
						index = 41;
						break found;
					}
					break;
				case 1991372702:
					if (className.equals(decodeString('\0', 1084, 27).intern())) {
						index = 53;
						break found;
					}
					break;
				case 2016893291:
					if (className.equals(decodeString('\0', 641, 10).intern())) {
						int next = branchState + 115;
						branchIndex = next % 128;
						if (next % 2 != 0) {
							index = 83;
							break found;
						}
						index = 31;
						break found;
					}
					break;
				default:
					break;
			}
			// Reached only when the switch is left by a plain break, that is, on no match at all;
			// any matching case jumps past it with break found.
			index = -1;
		}
		// Maps the index to a class literal; indexes 2 and 3 both give AppLovinAdView, 0 to 53
		// give SDK and mediation types, and 54 to 61 give this file's listener wrappers.
		switch (index) {
			case 0: {
				int next = branchIndex + 5;
				branchState = next % 128;
				if (next % 2 == 0) {
					int length = ((Object[]) null).length;
					return AppLovinSdk.class;
				}
				return AppLovinSdk.class;
			}
			case 1:
				return AppLovinAd.class;
			case 2:
			case 3:
				return AppLovinAdView.class;
			case 4:
				return AdViewController.class;
			case 5:
				return AppLovinInterstitialActivity.class;
			case 6:
				return AppLovinInterstitialAdDialog.class;
			case 7:
				return AppLovinAdClickListener.class;
			case 8:
				return AppLovinAdDisplayListener.class;
			case 9:
				return AppLovinAdRewardListener.class;
			case 10:
				return AppLovinAdVideoPlaybackListener.class;
			case 11:
				return AppLovinAdSize.class;
			case 12:
				return AppLovinAdType.class;
			case 13:
				return AppLovinIncentivizedInterstitial.class;
			case 14:
				return AppLovinInterstitialAd.class;
			case 15:
				return AppLovinWebViewActivity.class;
			case 16:
				return AppLovinAdServiceImpl.class;
			case 17:
				return AppLovinAdViewEventListener.class;
			case 18:
				return AppLovinVideoView.class;
			case 19:
				return AdViewControllerImpl.class;
			case 20:
				return AppLovinAdBase.class;
			case 21:
				return AppLovinOrientationAwareInterstitialActivity.class;
			case 22:
				return MaxAdView.class;
			case 23:
				return MaxInterstitialAd.class;
			case 24:
				return MaxRewardedAd.class;
			case 25:
				return MaxAdViewImpl.class;
			case 26:
				return MaxInterstitialImpl.class;
			case 27:
				return MaxRewardedImpl.class;
			case 28:
				return MaxFullscreenAdImpl.class;
			case 29:
				return MaxAdapterParametersImpl.class;
			case 30:
				return MediationServiceImpl.class;
			case 31:
				return MaxAdapter.class;
			case 32:
				return MaxAd.class;
			case 33:
				return MaxAdFormat.class;
			case 34:
				return MaxAdListener.class;
			case 35:
				return MaxAdViewAdListener.class;
			case 36:
				return MaxReward.class;
			case 37:
				return MaxRewardedAdListener.class;
			case 38:
				return MediationAdapterBase.class;
			case 39:
				return AppLovinMediationAdapter.class;
			case 40:
				return MediationAdapterRouter.class;
			case 41:
				return MaxAdViewAdapter.class;
			case 42:
				return MaxInterstitialAdapter.class;
			case 43:
				return MaxRewardedAdapter.class;
			case 44:
				return MaxSignalProvider.class;
			case 45:
				return MaxAdapterParameters.class;
			case 46:
				return MaxAdapterResponseParameters.class;
			case 47:
				return MaxAdapterSignalCollectionParameters.class;
			case 48:
				return MaxAdapterInitializationParameters.class;
			case 49:
				return MaxAdapterListener.class;
			case 50:
				return MaxAdViewAdapterListener.class;
			case 51:
				return MaxInterstitialAdapterListener.class;
			case 52:
				return MaxRewardedAdapterListener.class;
			case 53:
				return MaxSignalCollectionListener.class;
			case 54:
				return DisplayListenerWrapper.class;
			case 55:
				return ClickListenerWrapper.class;
			case 56:
				return VideoListenerWrapper.class;
			case 57:
				return RewardListenerWrapper.class;
			case 58:
				return AdViewEventWrapper.class;
			case 59:
				return AdListenerWrapper.class;
			case 60:
				return RewardedListenerWrapper.class;
			case 61:
				return AdViewListenerWrapper.class;
			// Covers -1 and any index that has no case, so unknown names yield null rather than an
			// exception.
			default:
				return null;
		}
	}

	/**
	 * Reads a static String field of AppLovinSdk through reflection; get(null) works because the
	 * field is static, and getDeclaredField only finds fields declared directly on that class, not
	 * inherited ones. Any exception, including a missing field or a value that is not a String,
	 * switches to asking the agent via getFirstString with AppLovinSdk and a second decoded name;
	 * if that also throws, the method returns null.
	 */
	@Override
	public final String getTypeName() {
		int next = branchState + 99;
		branchIndex = next % 128;
		int parity = next % 2;
		String fallback = null;
		String value;
		try {
			value = (String) AppLovinSdk.class.getDeclaredField(decodeString('\u0863', 1310, 7).intern()).get(null);
		} catch (Exception e) {
			try {
				// Errors in the fallback are swallowed, so a failing lookup on both paths ends
				// with fallback still null.
				fallback = getAgent().getFirstString(AppLovinSdk.class, decodeString('\u4c08', 1317, 12).intern());
			} catch (Exception ignored) {
			}
			return fallback;
		}
		next = branchIndex + 79;
		branchState = next % 128;
		parity = next % 2;
		return value;
	}

	/**
	 * Builds a new HashMap on each call, with one handler per decoded key; twenty handlers are
	 * put, and if two decoded keys were equal the later put would replace the earlier one. Each
	 * handler reads its inputs by position from the list and casts them, so a wrong type or a
	 * short list throws ClassCastException or IndexOutOfBoundsException from handle.
	 */
	@Override
	final Map<String, Bridge.CallHandler> createHandlerMap() {
		Map<String, Bridge.CallHandler> handlerMap = new HashMap<>();
		// Captured so the anonymous handlers can create inner wrapper instances bound to this
		// bridge with bridge.new, which the wrappers later use as outer for dispatch.
		final AppLovinBridge bridge = this;
		// Creates a ClickListenerWrapper around the listener at position 0; the wrapper keeps the
		// context passed to this call for every later dispatch.
		handlerMap.put(decodeString('\u3a45', 1329, 31).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				return bridge.new ClickListenerWrapper((AppLovinAdClickListener) list.get(0), callback);
			}
		});
		// Expects the dialog at position 0 and a ClickListenerWrapper at position 1, so callers
		// must pass an object made by the previous handler, not a raw listener; returns null
		// because the setter returns nothing.
		handlerMap.put(decodeString('\ud17c', 1360, 18).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				((AppLovinInterstitialAdDialog) list.get(0)).setAdClickListener((ClickListenerWrapper) list.get(1));
				return null;
			}
		});
		// Wraps a video playback listener; it pairs with the next handler, which installs the
		// wrapper on a dialog.
		handlerMap.put(decodeString('\0', 1378, 39).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				return bridge.new VideoListenerWrapper((AppLovinAdVideoPlaybackListener) list.get(0), callback);
			}
		});
		// Position 1 must be a VideoListenerWrapper, or the cast throws ClassCastException.
		handlerMap.put(decodeString('\0', 1417, 26).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				((AppLovinInterstitialAdDialog) list.get(0)).setAdVideoPlaybackListener((VideoListenerWrapper) list.get(1));
				return null;
			}
		});
		handlerMap.put(decodeString('\0', 1443, 33).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				return bridge.new DisplayListenerWrapper((AppLovinAdDisplayListener) list.get(0), callback);
			}
		});
		// Installs a DisplayListenerWrapper on an AdViewController rather than on a dialog, so
		// position 0 must be a controller such as the one returned by the getAdViewController
		// handler.
		handlerMap.put(decodeString('\0', 1476, 20).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				((AdViewController) list.get(0)).setAdDisplayListener((DisplayListenerWrapper) list.get(1));
				return null;
			}
		});
		handlerMap.put(decodeString('\0', 1496, 32).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				return bridge.new RewardListenerWrapper((AppLovinAdRewardListener) list.get(0), callback);
			}
		});
		// Creates a WebViewEventWrapper; no handler here installs it and lookupClass has no index
		// for it, so callers receive the wrapper and use it themselves.
		handlerMap.put(decodeString('\ub771', 1528, 21).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				return bridge.new WebViewEventWrapper((AppLovinWebViewActivity.EventListener) list.get(0), callback);
			}
		});
		handlerMap.put(decodeString('\ue0ac', 1549, 35).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				return bridge.new AdViewEventWrapper((AppLovinAdViewEventListener) list.get(0), callback);
			}
		});
		// getAdIdNumber returns a primitive long, which is boxed to Long as the handler's Object
		// result.
		handlerMap.put(decodeString('\0', 1584, 19).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				return ((AppLovinAd) list.get(0)).getAdIdNumber();
			}
		});
		handlerMap.put(decodeString('\0', 1603, 13).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				return ((AppLovinAd) list.get(0)).getSize();
			}
		});
		handlerMap.put(decodeString('\0', 1616, 7).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				return ((AppLovinAd) list.get(0)).getType();
			}
		});
		handlerMap.put(decodeString('\0', 1623, 7).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				return ((AppLovinAd) list.get(0)).getZoneId();
			}
		});
		// Delegates to the static helper, which returns false for a null ad instead of throwing.
		handlerMap.put(decodeString('\uad2d', 1630, 9).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				return isIncentivized((AppLovinAd) list.get(0));
			}
		});
		// Same null handling as the previous handler, through isBannerLeaderOrMrec.
		handlerMap.put(decodeString('\0', 1639, 9).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				return isBannerLeaderOrMrec((AppLovinAd) list.get(0));
			}
		});
		// Unlike the two previous helpers, isVideoAd dereferences the ad directly, so a null at
		// position 0 throws NullPointerException.
		handlerMap.put(decodeString('\0', 1648, 8).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				return isVideoAd((AppLovinAd) list.get(0));
			}
		});
		// Returns the controller that the display listener setter handler expects at its position
		// 0.
		handlerMap.put(decodeString('\0', 1656, 16).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				return ((AppLovinAdView) list.get(0)).getAdViewController();
			}
		});
		// Wraps a MAX interstitial-style listener; the wrapper forwards all six MaxAdListener
		// callbacks after dispatching them.
		handlerMap.put(decodeString('\u7749', 1672, 21).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				return bridge.new AdListenerWrapper((MaxAdListener) list.get(0), callback);
			}
		});
		// Wraps a MaxRewardedAdListener, whose callbacks include the reward events as well as the
		// base ad events.
		handlerMap.put(decodeString('\0', 1693, 29).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				return bridge.new RewardedListenerWrapper((MaxRewardedAdListener) list.get(0), callback);
			}
		});
		// Wraps a MaxAdViewAdListener, which adds expand and collapse events to the base events.
		handlerMap.put(decodeString('\ued0c', 1722, 27).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext callback) {
				return bridge.new AdViewListenerWrapper((MaxAdViewAdListener) list.get(0), callback);
			}
		});
		// Advances the shared counters before returning the map; the map is returned whichever way
		// the parity falls.
		int next = branchState + 71;
		branchIndex = next % 128;
		if ((next % 2 != 0 ? 45 : 88) != 45) {
			return handlerMap;
		}
		int length = ((Object[]) null).length;
		return handlerMap;
	}

	/**
	 * Returns ad.isVideoAd unchanged; the counter updates around the call do not affect the
	 * result, and a null ad throws NullPointerException.
	 */
	static boolean isVideoAd(AppLovinAd ad) {
		int next = branchState + 5;
		branchIndex = next % 128;
		int parity = next % 2;
		boolean videoAd = ad.isVideoAd();
		next = branchState + 37;
		branchIndex = next % 128;
		if ((next % 2 != 0 ? 99 : 11) != 11) {
			int length = ((Object[]) null).length;
			return videoAd;
		}
		return videoAd;
	}

	/**
	 * Returns true when the ad size is BANNER, LEADER or MREC and false for a null ad or any other
	 * size. A BANNER ad skips the inner tests and reaches return true directly; any other size is
	 * compared with LEADER, and failing that with MREC, whose mismatch returns false.
	 */
	static boolean isBannerLeaderOrMrec(AppLovinAd ad) {
		int next = branchState + 37;
		branchIndex = next % 128;
		int parity = next % 2;
		if (ad != null) {
			// A size other than BANNER yields 54 and enters the LEADER and MREC checks; BANNER
			// yields 1 and falls to return true.
			if ((ad.getSize() != AppLovinAdSize.BANNER ? 54 : 1) == 54) {
				next = branchState + 55;
				branchIndex = next % 128;
				if ((next % 2 != 0 ? 0 : 1) != 0) {
					if (ad.getSize() == AppLovinAdSize.LEADER) {
						return true;
					}
				} else {
					AppLovinAdSize size = ad.getSize();
					AppLovinAdSize leader = AppLovinAdSize.LEADER;
					int flag;
					int length = ((Object[]) null).length;
					flag = size != leader ? 32 : 73;
					if (flag != 32) {
						return true;
					}
				}
				// Reached only after the LEADER test fails, so MREC is the last size that can
				// still give true.
				if (ad.getSize() != AppLovinAdSize.MREC) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Returns true only for a non-null ad whose type equals AppLovinAdType.INCENTIVIZED; a null ad
	 * gives false, while an ad whose getType returns null would throw NullPointerException at
	 * equals.
	 */
	static boolean isIncentivized(AppLovinAd ad) {
		if (ad != null) {
			int next = branchState + 39;
			branchIndex = next % 128;
			int odd = next % 2 != 0 ? 1 : 0;
			// Type is read once and reused by both branches, which test the same condition and
			// differ only in how they are written.
			AppLovinAdType type = ad.getType();
			if (odd != 1) {
				if ((type.equals(AppLovinAdType.INCENTIVIZED) ? 1 : 0) == 0) {
					return false;
				}
			} else {
				boolean equals = type.equals(AppLovinAdType.INCENTIVIZED);
				((AppLovinBridge) null).hashCode();
				if (!equals) {
					return false;
				}
			}
			// Reached only after the type matched; the counter update does not change the result.
			next = branchState + 83;
			branchIndex = next % 128;
			int parity = next % 2;
			return true;
		}
		return false;
	}

	// Reads an obfuscated string out of the shared character table.
	private static String decodeString(char mask, int offset, int length) {
		// Builds a string of exactly length chars from decodeTable starting at offset; offset plus
		// length must stay within the table or the read throws ArrayIndexOutOfBoundsException.
		int next = branchState + 39;
		branchIndex = next % 128;
		int parity = next % 2;
		char[] chars = new char[length];
		next = branchIndex + 75;
		branchState = next % 128;
		if (next % 2 == 0) {
		}
		int index = 0;
		while ((index < length ? 1 : 0) == 1) {
			next = branchState + 71;
			branchIndex = next % 128;
			if (next % 2 != 0) {
				chars[index] = (char) (int) ((decodeTable[offset >> index] | index / decodeKey) + mask);
				index += 10;
				continue;
			}
			// Each output char is the table char XOR the position times decodeKey XOR mask; the
			// long product wraps on overflow and the cast keeps only its low 16 bits, so at
			// position 0 the char is simply decodeTable[offset] XOR mask, and a mask of zero
			// leaves the first term unchanged.
			chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ mask);
			index++;
		}
		return new String(chars);
	}

	/**
	 * Throws the given Throwable without declaring it: T is inferred as an unchecked type at each
	 * call site, and the cast is erased, so a checked exception passes through unchanged. The
	 * declared RuntimeException return type lets callers write throw sneakyThrow(e), which keeps
	 * the compiler's flow analysis satisfied although the method never returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Wraps a MaxAdViewAdListener so each of its callbacks is first reported through the enclosing
	 * bridge's dispatch and then forwarded to the wrapped listener when that listener is non-null.
	 * Its static counters and decode table belong to this class alone and shadow the outer class's
	 * fields of the same names. The context given at construction is sent with every dispatch.
	 */
	class AdViewListenerWrapper implements MaxAdViewAdListener, Supplier {
		private static int branchState = 1;
		private static int branchIndex;
		private static char[] decodeTable = {};
		/**
		 * Holds the enclosing bridge explicitly; all dispatch calls go through it.
		 */
		private AppLovinBridge outer = AppLovinBridge.this;
		private MaxAdViewAdListener listener;
		private AdRequestContext callback;

		/**
		 * Accepts a null listener; every callback then still dispatches but forwards nothing.
		 */
		AdViewListenerWrapper(MaxAdViewAdListener listener, AdRequestContext callback) {
			this.listener = listener;
			this.callback = callback;
		}

		/**
		 * Dispatch runs before forwarding in both branches, so the bridge sees the event even with
		 * no listener, and an exception from dispatch stops the listener from being called.
		 */
		@Override
		public void onAdExpanded(MaxAd ad) {
			int next = branchState + 95;
			branchIndex = next % 128;
			if ((next % 2 != 0 ? 79 : 68) != 68) {
				outer.dispatch(this, callback,
						decodeString("",
						new int[]{}, true).intern(), ad);
				if ((listener != null ? 61 : 55) == 55) {
					return;
				}
			} else {
				outer.dispatch(this, callback,
						decodeString("",
						new int[]{}, true).intern(), ad);
				if (listener == null) {
					return;
				}
			}
			listener.onAdExpanded(ad);
			next = branchState + 45;
			branchIndex = next % 128;
			if (next % 2 != 0) {
			}
		}

		/**
		 * Same order as onAdExpanded: dispatch with the ad, then forward only if the listener is
		 * set.
		 */
		@Override
		public void onAdCollapsed(MaxAd ad) {
			int next = branchIndex + 61;
			branchState = next % 128;
			int parity = next % 2;
			int zero = 0;
			if (parity == 0) {
				outer.dispatch(this, callback,
						decodeString("",
						new int[]{}, true).intern(), ad);
				if ((listener != null ? 1 : zero) != 1) {
					return;
				}
			} else {
				outer.dispatch(this, callback,
						decodeString("",
						new int[]{}, false).intern(), ad);
				if ((listener != null ? 88 : 45) == 45) {
					return;
				}
			}
			listener.onAdCollapsed(ad);
			next = branchIndex + 119;
			branchState = next % 128;
			parity = next % 2;
		}

		/**
		 * The two branches differ only in whether the arguments are built as an explicit Object[]
		 * or passed as varargs; both send the ad as the single argument.
		 */
		@Override
		public void onAdLoaded(MaxAd ad) {
			int next = branchIndex + 51;
			branchState = next % 128;
			int parity = next % 2;
			int zero = 0;
			if (parity == 0) {
				AppLovinBridge bridge = outer;
				AdRequestContext currentCallback = callback;
				String name = decodeString("",
						new int[]{}, true).intern();
				Object[] args = new Object[1];
				args[0] = ad;
				bridge.dispatch(this, currentCallback, name, args);
				if ((listener != null ? 83 : 63) == 83) {
					listener.onAdLoaded(ad);
				}
			} else {
				outer.dispatch(this, callback,
						decodeString("",
						new int[]{}, false).intern(), ad);
				if (listener != null) {
					listener.onAdLoaded(ad);
				}
			}
			next = branchIndex + 25;
			branchState = next % 128;
			if ((next % 2 != 0 ? 1 : zero) != 1) {
				int length = ((Object[]) null).length;
			}
		}

		/**
		 * Dispatches the unit id and the boxed error code, in that order, then forwards the same
		 * two values to the listener.
		 */
		@Override
		public void onAdLoadFailed(String adUnitId, int errorCode) {
			int next = branchState + 65;
			branchIndex = next % 128;
			if ((next % 2 != 0 ? 39 : 73) != 39) {
				outer.dispatch(this, callback,
						decodeString("",
						new int[]{}, true).intern(), adUnitId, Integer.valueOf(errorCode));
				if ((listener != null ? 85 : 99) != 85) {
					return;
				}
			} else {
				AppLovinBridge bridge = outer;
				AdRequestContext currentCallback = callback;
				String name = decodeString("",
						new int[]{}, true).intern();
				Object[] args = new Object[2];
				args[0] = adUnitId;
				// Autoboxes the int, matching the Integer.valueOf in the other branch, so dispatch
				// receives the same argument types either way.
				args[1] = errorCode;
				bridge.dispatch(this, currentCallback, name, args);
				if ((listener != null ? 70 : 1) == 1) {
					return;
				}
			}
			next = branchIndex + 113;
			branchState = next % 128;
			int parity = next % 2;
			listener.onAdLoadFailed(adUnitId, errorCode);
		}

		/**
		 * Dispatch first, then forward onAdDisplayed only when the listener is set.
		 */
		@Override
		public void onAdDisplayed(MaxAd ad) {
			AppLovinBridge bridge = outer;
			AdRequestContext currentCallback = callback;
			int[] data = {};
			int one = 1;
			bridge.dispatch(this, currentCallback,
					decodeString("",
					data, true).intern(), ad);
			if ((listener != null ? 0 : 1) == 0) {
				int next = branchState + 65;
				branchIndex = next % 128;
				int parity = next % 2;
				listener.onAdDisplayed(ad);
			}
			int next = branchState + 23;
			branchIndex = next % 128;
			if ((next % 2 == 0 ? 0 : one) != 0) {
				((AdViewListenerWrapper) null).hashCode();
			}
		}

		/**
		 * Dispatch always happens; forwarding is skipped when the listener is null.
		 */
		@Override
		public void onAdHidden(MaxAd ad) {
			int next = branchIndex + 107;
			branchState = next % 128;
			int parity = next % 2;
			outer.dispatch(this, callback,
					decodeString("",
					new int[]{}, false).intern(), ad);
			if ((listener != null ? 20 : 52) != 52) {
				next = branchIndex + 1;
				branchState = next % 128;
				parity = next % 2;
				listener.onAdHidden(ad);
				next = branchIndex + 119;
				branchState = next % 128;
				parity = next % 2;
			}
		}

		/**
		 * Same pattern for clicks; the decoder is called with a null key here, which skips the
		 * key-bit step inside decodeString.
		 */
		@Override
		public void onAdClicked(MaxAd ad) {
			int next = branchState + 31;
			branchIndex = next % 128;
			int parity = next % 2;
			AppLovinBridge bridge = outer;
			AdRequestContext currentCallback = callback;
			int[] data = {};
			int one = 1;
			bridge.dispatch(this, currentCallback, decodeString(null, data, true).intern(), ad);
			if ((listener != null ? 0 : 1) == 0) {
				next = branchIndex + 49;
				branchState = next % 128;
				parity = next % 2;
				listener.onAdClicked(ad);
			}
			next = branchState + 41;
			branchIndex = next % 128;
			if ((next % 2 == 0 ? 0 : one) != 0) {
				((AdViewListenerWrapper) null).hashCode();
			}
		}

		/**
		 * Dispatches the ad and boxed error code, then forwards both to the listener when it is
		 * set.
		 */
		@Override
		public void onAdDisplayFailed(MaxAd ad, int errorCode) {
			int next = branchState + 41;
			branchIndex = next % 128;
			if (next % 2 != 0) {
				AppLovinBridge bridge = outer;
				AdRequestContext currentCallback = callback;
				String name = decodeString("",
						new int[]{}, false).intern();
				Object[] args = new Object[2];
				args[0] = ad;
				args[1] = errorCode;
				bridge.dispatch(this, currentCallback, name, args);
				if ((listener != null ? 0 : 1) == 0) {
					listener.onAdDisplayFailed(ad, errorCode);
				}
			} else {
				outer.dispatch(this, callback,
						decodeString("",
						new int[]{}, false).intern(), ad, Integer.valueOf(errorCode));
				if ((listener != null ? 0 : 1) != 1) {
					listener.onAdDisplayFailed(ad, errorCode);
				}
			}
			next = branchIndex + 9;
			branchState = next % 128;
			if ((next % 2 == 0 ? 1 : 0) != 1) {
				return;
			}
			int quotient = 42 / 0;
		}

		/**
		 * Returns the wrapped listener, or null if the wrapper was made with none; the counter
		 * updates do not affect the value.
		 */
		@Override
		public final Object get() {
			int next = branchState + 111;
			branchIndex = next % 128;
			int parity = next % 2;
			MaxAdViewAdListener current = listener;
			next = branchIndex + 21;
			branchState = next % 128;
			parity = next % 2;
			return current;
		}

		/**
		 * Decodes a slice of decodeTable in four steps: an optional key-driven difference step, a
		 * left rotation, an optional reversal, and a subtraction of shift from every char. params
		 * must hold at least four ints, in the order offset, count, shift, rotate; offset plus
		 * count must lie within decodeTable.
		 */
		private static String decodeString(String key, int[] params, boolean reverse) {
			int index = 0;
			byte[] bits;
			try {
				// getBytes with a charset name declares UnsupportedEncodingException, which is
				// rethrown unchecked so callers need not handle it.
				bits = (key != null ? 1 : 0) != 0 ? key.getBytes("") : null;
			} catch (UnsupportedEncodingException e) {
				throw sneakyThrow(e);
			}
			int offset = params[0];
			int count = params[1];
			int shift = params[2];
			int rotate = params[3];
			char[] table = decodeTable;
			// Copies the slice so later steps never write into the shared static table.
			char[] source = new char[count];
			System.arraycopy(table, offset, source, 0, count);
			char[] decoded;
			// With key bytes, each char depends on the char decoded before it; without a key the
			// copied slice is used as is.
			if (bits != null) {
				decoded = new char[count];
				// The first char has no predecessor, so it is computed against zero.
				char previous = '\0';
				for (int i = 0; (i < count ? 5 : 47) != 47; i++) {
					int next = branchIndex + 29;
					branchState = next % 128;
					// Both arms of the ternary test the same condition, so the counter parity does
					// not change the outcome; the key must have at least count bytes.
					if ((next % 2 == 0 ? 90 : 79) != 79 ? bits[i] == 1 : bits[i] == 1) {
						// A key byte of 1 adds one: for source chars 50 and 60 with key bytes 1
						// and 0, the first result is 50*2+1-0 = 101 and the second is 60*2-101 =
						// 19, both truncated to 16 bits by the cast.
						decoded[i] = (char) ((source[i] << 1) + 1 - previous);
					} else {
						decoded[i] = (char) ((source[i] << 1) - previous);
					}
					// Feeding each result into the next char makes the step order-dependent:
					// changing one early char changes every later one.
					previous = decoded[i];
				}
			} else {
				decoded = source;
			}
			if (rotate > 0) {
				int next = branchState + 115;
				branchIndex = next % 128;
				if ((next % 2 != 0 ? 81 : 99) != 99) {
					char[] copy = new char[count];
					System.arraycopy(decoded, 0, copy, 1, count);
					System.arraycopy(copy, 0, decoded, count + rotate, rotate);
					System.arraycopy(copy, rotate, decoded, 1, count >>> rotate);
				} else {
					// Rotates left by rotate positions: with count 5, rotate 2 and text abcde,
					// split is 3, copy[0..1] goes to positions 3 and 4 and copy[2..4] to positions
					// 0 to 2, giving cdeab. rotate must not exceed count or arraycopy throws.
					char[] copy = new char[count];
					System.arraycopy(decoded, 0, copy, 0, count);
					int split = count - rotate;
					System.arraycopy(copy, 0, decoded, split, rotate);
					System.arraycopy(copy, rotate, decoded, 0, split);
				}
			}
			char[] result;
			// Reversal writes into a fresh array, so result and decoded do not overlap while chars
			// are being swapped.
			if (reverse) {
				int next = branchIndex + 73;
				branchState = next % 128;
				int parity = next % 2;
				result = new char[count];
				for (int i = 0; i < count; i++) {
					result[i] = decoded[count - i - 1];
				}
			} else {
				result = decoded;
			}
			// Subtracts params[2], the same value as shift, from every char; the compound
			// assignment on a char wraps modulo 65536 instead of going negative.
			if (shift > 0) {
				int next = branchIndex + 119;
				branchState = next % 128;
				int parity = next % 2;
				for (; index < count; index++) {
					result[index] -= params[2];
				}
			}
			return new String(result);
		}
	}

	/**
	 * Wraps a MaxRewardedAdListener with the same dispatch-then-forward order as the other
	 * wrappers, covering the reward callbacks and the base ad callbacks. Event names come from a
	 * block decoder that turns pairs of ints into four chars using a key table. Its counters are
	 * separate from the outer class's.
	 */
	class RewardedListenerWrapper implements MaxRewardedAdListener, Supplier {
		private static int branchState = 1;
		private static int branchIndex;
		private static int[] keyTable = {};
		private AppLovinBridge outer = AppLovinBridge.this;
		private MaxRewardedAdListener listener;
		private AdRequestContext callback;

		RewardedListenerWrapper(MaxRewardedAdListener listener, AdRequestContext callback) {
			this.listener = listener;
			this.callback = callback;
		}

		/**
		 * Builds the name and calls dispatch before checking the listener, so the event is
		 * reported even when nothing is wrapped.
		 */
		@Override
		public void onRewardedVideoStarted(MaxAd ad) {
			AppLovinBridge bridge = this.outer;
			AdRequestContext currentCallback = callback;
			String name = decodeString(new int[]{}, 44).intern();
			int one = 1;
			bridge.dispatch(this, currentCallback, name, ad);
			if ((listener != null ? 62 : 65) == 62) {
				int next = branchIndex + 73;
				branchState = next % 128;
				int parity = next % 2;
				listener.onRewardedVideoStarted(ad);
			}
			int next = branchIndex + 77;
			branchState = next % 128;
			if ((next % 2 == 0 ? 0 : one) != 0) {
				return;
			}
			int quotient = 91 / 0;
		}

		/**
		 * Dispatch, then forward onRewardedVideoCompleted when a listener exists.
		 */
		@Override
		public void onRewardedVideoCompleted(MaxAd ad) {
			outer.dispatch(this, callback,
					decodeString(new int[]{}, 46).intern(), ad);
			if ((listener != null ? 52 : 16) != 16) {
				listener.onRewardedVideoCompleted(ad);
				int next = branchState + 19;
				branchIndex = next % 128;
				int parity = next % 2;
			}
			int next = branchIndex + 73;
			branchState = next % 128;
			int parity = next % 2;
		}

		/**
		 * Passes both the ad and the MaxReward to dispatch in that order, then forwards the same
		 * objects.
		 */
		@Override
		public void onUserRewarded(MaxAd ad, MaxReward reward) {
			int next = branchState + 15;
			branchIndex = next % 128;
			int parity = next % 2;
			outer.dispatch(this, callback,
					decodeString(new int[]{}, 36).intern(), ad, reward);
			if ((listener == null ? 1 : 0) == 0) {
				next = branchState + 25;
				branchIndex = next % 128;
				parity = next % 2;
				listener.onUserRewarded(ad, reward);
				next = branchIndex + 113;
				branchState = next % 128;
				parity = next % 2;
			}
			next = branchIndex + 3;
			branchState = next % 128;
			parity = next % 2;
		}

		/**
		 * Dispatches the ad first; the listener is read into a local once, and the forward happens
		 * only when that local was non-null.
		 */
		@Override
		public void onAdLoaded(MaxAd ad) {
			outer.dispatch(this, callback,
					decodeString(new int[]{}, 32).intern(), ad);
			MaxRewardedAdListener current = listener;
			int marker = 65;
			if ((current != null ? 65 : 62) == 65) {
				int next = branchState + 7;
				branchIndex = next % 128;
				int flag = next % 2 != 0 ? 80 : marker;
				listener.onAdLoaded(ad);
				if (flag == 80) {
					int quotient = 32 / 0;
				}
			}
			int next = branchIndex + 67;
			branchState = next % 128;
			if (next % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}

		/**
		 * Both branches dispatch the unit id and error code and forward them only when the
		 * listener is set; the branch taken depends on the counter parity.
		 */
		@Override
		public void onAdLoadFailed(String adUnitId, int errorCode) {
			int next = branchState + 41;
			branchIndex = next % 128;
			int parity = next % 2;
			int zero = 0;
			if (parity != 0) {
				AppLovinBridge bridge = this.outer;
				AdRequestContext currentCallback = callback;
				String name = decodeString(new int[]{}, 17).intern();
				Object[] args = new Object[2];
				args[0] = adUnitId;
				args[1] = errorCode;
				bridge.dispatch(this, currentCallback, name, args);
				if (listener != null) {
					listener.onAdLoadFailed(adUnitId, errorCode);
				}
			} else {
				this.outer.dispatch(this, callback,
						decodeString(new int[]{}, 36).intern(), adUnitId, Integer.valueOf(errorCode));
				if ((listener == null ? 1 : zero) == 0) {
					listener.onAdLoadFailed(adUnitId, errorCode);
				}
			}
			next = branchState + 1;
			branchIndex = next % 128;
			if ((next % 2 != 0 ? 4 : 48) != 48) {
				((RewardedListenerWrapper) null).hashCode();
			}
		}

		/**
		 * The labeled block lets either branch skip the forward when the listener is null while
		 * still running the counter update after it.
		 */
		@Override
		public void onAdDisplayed(MaxAd ad) {
			int next = branchIndex + 69;
			branchState = next % 128;
			notify: {
				if ((next % 2 == 0 ? 80 : 56) != 56) {
					AppLovinBridge bridge = this.outer;
					AdRequestContext currentCallback = callback;
					String name = decodeString(new int[]{}, 114).intern();
					Object[] args = new Object[1];
					args[0] = ad;
					bridge.dispatch(this, currentCallback, name, args);
					if (listener == null) {
						break notify;
					}
				} else {
					this.outer.dispatch(this, callback,
							decodeString(new int[]{}, 35).intern(), ad);
					if ((listener != null ? 33 : 53) == 53) {
						break notify;
					}
				}
				next = branchIndex + 113;
				branchState = next % 128;
				if ((next % 2 == 0 ? 33 : 98) != 33) {
					listener.onAdDisplayed(ad);
				} else {
					listener.onAdDisplayed(ad);
					((RewardedListenerWrapper) null).hashCode();
				}
			}
			next = branchIndex + 19;
			branchState = next % 128;
			if (next % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}

		/**
		 * Dispatch, then forward onAdHidden only when a listener is present.
		 */
		@Override
		public void onAdHidden(MaxAd ad) {
			outer.dispatch(this, callback,
					decodeString(new int[]{}, 32).intern(), ad);
			if ((listener != null ? 59 : 21) == 59) {
				int next = branchState + 49;
				branchIndex = next % 128;
				int parity = next % 2;
				listener.onAdHidden(ad);
				next = branchState + 99;
				branchIndex = next % 128;
				if (next % 2 != 0) {
				}
			}
		}

		/**
		 * Builds the argument array by hand; it holds only the ad, matching the single-argument
		 * dispatch of the other click callbacks.
		 */
		@Override
		public void onAdClicked(MaxAd ad) {
			AppLovinBridge bridge = this.outer;
			AdRequestContext currentCallback = callback;
			String name = decodeString(new int[]{}, 33).intern();
			Object[] args = new Object[1];
			int zero = 0;
			args[0] = ad;
			bridge.dispatch(this, currentCallback, name, args);
			if ((listener != null ? 0 : 1) != 1) {
				int next = branchState + 47;
				branchIndex = next % 128;
				int flag = next % 2 != 0 ? 1 : zero;
				listener.onAdClicked(ad);
				if (flag == 1) {
					int length = ((Object[]) null).length;
				}
			}
			int next = branchIndex + 35;
			branchState = next % 128;
			int parity = next % 2;
		}

		/**
		 * Dispatches the ad and the boxed error code, then forwards both values unchanged.
		 */
		@Override
		public void onAdDisplayFailed(MaxAd ad, int errorCode) {
			int next = branchIndex + 51;
			branchState = next % 128;
			int parity = next % 2;
			outer.dispatch(this, callback,
					decodeString(new int[]{}, 39).intern(), ad, Integer.valueOf(errorCode));
			if ((listener != null ? 25 : 83) != 83) {
				listener.onAdDisplayFailed(ad, errorCode);
				next = branchIndex + 125;
				branchState = next % 128;
				if (next % 2 == 0) {
				}
			}
		}

		/**
		 * Returns the wrapped rewarded listener, or null when none was given.
		 */
		@Override
		public final Object get() {
			int next = branchIndex + 63;
			branchState = next % 128;
			MaxRewardedAdListener current;
			if ((next % 2 == 0 ? 1 : 0) != 1) {
				current = listener;
			} else {
				current = listener;
				((RewardedListenerWrapper) null).hashCode();
			}
			return current;
		}

		/**
		 * Turns an int array into text two ints at a time: each int gives a high and a low 16-bit
		 * char, the four chars go through BlowfishCipher.processBlock with a copy of keyTable, and
		 * the results fill the output in order. length then trims the output, so it must not
		 * exceed the number of chars produced.
		 */
		private static String decodeString(int[] data, int length) {
			int next = branchState + 113;
			branchIndex = next % 128;
			char[] block;
			char[] output;
			Object keys;
			if ((next % 2 != 0 ? 2 : 66) != 66) {
				block = new char[4];
				output = new char[data.length >>> 0];
				keys = keyTable.clone();
			} else {
				block = new char[4];
				// Two chars per int: four input ints give eight chars, and a length of 6 keeps the
				// first six.
				output = new char[data.length << 1];
				keys = keyTable.clone();
			}
			// processBlock receives a clone, so any change it makes to the key array cannot reach
			// the static keyTable.
			int[] key = (int[]) keys;
			next = branchIndex + 1;
			branchState = next % 128;
			int parity = next % 2;
			int index = 0;
			// Steps two ints at a time and reads data[index + 1], so data must have an even length
			// or the last pair throws ArrayIndexOutOfBoundsException.
			while ((index < data.length ? 1 : 0) != 0) {
				next = branchIndex + 121;
				branchState = next % 128;
				parity = next % 2;
				// The arithmetic shift then the char cast keep bits 16 to 31 for the first char
				// and bits 0 to 15 for the second, so the int 0x00410042 splits into 0x41 and
				// 0x42.
				block[0] = (char) (data[index] >> 16);
				block[1] = (char) data[index];
				int pair = index + 1;
				block[2] = (char) (data[pair] >> 16);
				block[3] = (char) data[pair];
				BlowfishCipher.processBlock(block, key, false);
				// Each pair of ints fills four output chars, so the write position is twice the
				// input position: ints 2 and 3 fill chars 4 to 7.
				int out = index << 1;
				output[out] = block[0];
				output[out + 1] = block[1];
				output[out + 2] = block[2];
				output[out + 3] = block[3];
				index += 2;
				next = branchIndex + 107;
				branchState = next % 128;
				parity = next % 2;
			}
			// Chars beyond length are dropped, which lets the block padding be discarded.
			return new String(output, 0, length);
		}
	}

	/**
	 * Wraps a MaxAdListener with the same dispatch-then-forward order for all six callbacks,
	 * building each event name by adding an offset to the chars of a source string and then
	 * rotating and optionally reversing them. charOffset is shared by every decode in this class.
	 */
	class AdListenerWrapper implements MaxAdListener, Supplier {
		private static int branchState = 1;
		/**
		 * Subtracted from every decoded char after base is added, so the net shift per char is
		 * base minus 188.
		 */
		private static int charOffset = 188;
		private static int branchIndex;
		private AppLovinBridge outer = AppLovinBridge.this;
		private MaxAdListener listener;
		private AdRequestContext callback;

		AdListenerWrapper(MaxAdListener listener, AdRequestContext callback) {
			this.listener = listener;
			this.callback = callback;
		}

		/**
		 * Reports the load to the bridge first, then forwards it when a listener is set.
		 */
		@Override
		public void onAdLoaded(MaxAd ad) {
			outer.dispatch(this, callback,
					decodeString(284, 6, true, 24,
					"")
					.intern(), ad);
			if ((listener != null ? 1 : 0) == 1) {
				int next = branchIndex + 121;
				branchState = next % 128;
				int parity = next % 2;
				listener.onAdLoaded(ad);
			}
			int next = branchState + 39;
			branchIndex = next % 128;
			int parity = next % 2;
		}

		/**
		 * Both branches dispatch the unit id and boxed error code and return early on a null
		 * listener, so the forward after them runs only with a listener present.
		 */
		@Override
		public void onAdLoadFailed(String adUnitId, int errorCode) {
			int next = branchState + 35;
			branchIndex = next % 128;
			int parity = next % 2;
			int zero = 0;
			if (parity != 0) {
				AppLovinBridge bridge = this.outer;
				AdRequestContext currentCallback = callback;
				String name = decodeString(30411, 113, false, 27,
						"")
						.intern();
				Object[] args = new Object[2];
				args[0] = adUnitId;
				args[1] = errorCode;
				bridge.dispatch(this, currentCallback, name, args);
				if ((listener == null ? 1 : zero) != 0) {
					return;
				}
			} else {
				this.outer.dispatch(this, callback,
						decodeString(284, 13, true, 28,
						"")
						.intern(), adUnitId, Integer.valueOf(errorCode));
				if ((listener == null ? 1 : zero) != 0) {
					return;
				}
			}
			listener.onAdLoadFailed(adUnitId, errorCode);
			next = branchIndex + 121;
			branchState = next % 128;
			parity = next % 2;
		}

		/**
		 * Each branch dispatches and then forwards only when the listener is set; the branch is
		 * chosen by counter parity.
		 */
		@Override
		public void onAdDisplayed(MaxAd ad) {
			int next = branchState + 57;
			branchIndex = next % 128;
			if ((next % 2 != 0 ? 1 : 0) != 0) {
				outer.dispatch(this, callback,
						decodeString(5023, 114, false, 123,
						"")
						.intern(), ad);
				if (listener != null) {
					listener.onAdDisplayed(ad);
				}
			} else {
				outer.dispatch(this, callback,
						decodeString(286, 14, false, 27,
						"")
						.intern(), ad);
				if (listener != null) {
					listener.onAdDisplayed(ad);
				}
			}
			next = branchState + 51;
			branchIndex = next % 128;
			if ((next % 2 != 0 ? 69 : 84) != 69) {
				return;
			}
			((AdListenerWrapper) null).hashCode();
		}

		/**
		 * Dispatch, then forward onAdHidden when a listener exists.
		 */
		@Override
		public void onAdHidden(MaxAd ad) {
			outer.dispatch(this, callback,
					decodeString(284, 23, false, 24,
					"")
					.intern(), ad);
			if ((listener != null ? 0 : 1) == 0) {
				int next = branchIndex + 23;
				branchState = next % 128;
				int parity = next % 2;
				listener.onAdHidden(ad);
				next = branchState + 29;
				branchIndex = next % 128;
				parity = next % 2;
			}
			int next = branchIndex + 67;
			branchState = next % 128;
			if ((next % 2 == 0 ? 1 : 0) != 1) {
				return;
			}
			int quotient = 31 / 0;
		}

		/**
		 * Dispatch, then forward the click when a listener exists.
		 */
		@Override
		public void onAdClicked(MaxAd ad) {
			int next = branchState + 21;
			branchIndex = next % 128;
			int parity = next % 2;
			outer.dispatch(this, callback,
					decodeString(284, 4, false, 25,
					"")
					.intern(), ad);
			if ((listener != null ? 1 : 0) == 1) {
				listener.onAdClicked(ad);
				next = branchState + 107;
				branchIndex = next % 128;
				parity = next % 2;
			}
		}

		/**
		 * Reports the ad and boxed error code, returns early on a null listener, and otherwise
		 * forwards both values.
		 */
		@Override
		public void onAdDisplayFailed(MaxAd ad, int errorCode) {
			int next = branchState + 45;
			branchIndex = next % 128;
			int flag = next % 2 != 0 ? 97 : 74;
			int zero = 0;
			if (flag != 97) {
				this.outer.dispatch(this, callback,
						decodeString(285, 15, true, 31,
						"")
						.intern(), ad, Integer.valueOf(errorCode));
				if ((listener == null ? 1 : zero) == 1) {
					return;
				}
			} else {
				AppLovinBridge bridge = this.outer;
				AdRequestContext currentCallback = callback;
				String name = decodeString(32324, 47, true, 74,
						"")
						.intern();
				Object[] args = new Object[2];
				args[0] = ad;
				args[1] = errorCode;
				bridge.dispatch(this, currentCallback, name, args);
				if ((listener != null ? 98 : 50) == 50) {
					return;
				}
			}
			listener.onAdDisplayFailed(ad, errorCode);
			next = branchIndex + 53;
			branchState = next % 128;
			int parity = next % 2;
		}

		/**
		 * Returns the wrapped listener, or null when none was given.
		 */
		@Override
		public final Object get() {
			int next = branchState + 115;
			branchIndex = next % 128;
			MaxAdListener current;
			if ((next % 2 != 0 ? 29 : 87) != 29) {
				current = listener;
			} else {
				current = listener;
				((AdListenerWrapper) null).hashCode();
			}
			next = branchIndex + 37;
			branchState = next % 128;
			int parity = next % 2;
			return current;
		}

		/**
		 * Produces length chars from source: each char is source char plus base minus charOffset,
		 * then the block is rotated left by rotate and reversed when reverse is true. source must
		 * be non-null and hold at least length chars; a null source leaves chars null and the cast
		 * array fails when read.
		 */
		private static String decodeString(int base, int rotate, boolean reverse, int length, String source) {
			Object chars = source;
			int index = 0;
			if ((source != null ? 1 : 0) != 0) {
				int next = branchState + 121;
				branchIndex = next % 128;
				int parity = next % 2;
				chars = source.toCharArray();
				next = branchIndex + 105;
				branchState = next % 128;
				parity = next % 2;
			}
			char[] input = (char[]) chars;
			char[] output = new char[length];
			int position = 0;
			while (position < length) {
				int next = branchIndex + 43;
				branchState = next % 128;
				if (next % 2 == 0) {
					output[position] = (char) (base << input[position]);
					output[position] >>>= charOffset;
					position += 4;
					continue;
				}
				// With base 284, a source char of 100 becomes 100 + 284 = 384, then 384 - 188 =
				// 196; char arithmetic wraps modulo 65536 if the sum goes past it.
				output[position] = (char) (input[position] + base);
				output[position] -= charOffset;
				position++;
			}
			if ((rotate > 0 ? 24 : 84) == 24) {
				int next = branchState + 59;
				branchIndex = next % 128;
				int parity = next % 2;
				char[] copy = new char[length];
				System.arraycopy(output, 0, copy, 0, length);
				// Left rotation as in the other decoders: length 5 with rotate 2 turns abcde into
				// cdeab; rotate must not exceed length.
				int split = length - rotate;
				System.arraycopy(copy, 0, output, split, rotate);
				System.arraycopy(copy, rotate, output, 0, split);
			}
			char[] result;
			// Without reverse the rotated array itself is the result; with it a new array holds
			// the chars in opposite order.
			if ((reverse ? 1 : 0) != 1) {
				result = output;
			} else {
				int next = branchIndex + 101;
				branchState = next % 128;
				int parity = next % 2;
				result = new char[length];
				for (; index < length; index++) {
					result[index] = output[length - index - 1];
				}
			}
			return new String(result);
		}
	}

	/**
	 * Wraps an AppLovinAdViewEventListener so each full-screen, leave-application and
	 * display-failure event is dispatched to the bridge with the ad, the view and any error code,
	 * then forwarded to the listener when set. Names are decoded by StringDecoder followed by a
	 * position-keyed XOR step using xorKey.
	 */
	class AdViewEventWrapper implements AppLovinAdViewEventListener, Supplier {
		private static int branchState = 1;
		/**
		 * Passed to StringDecoder.decode and mixed, multiplied by position, into each char after
		 * the first four.
		 */
		private static long xorKey = 692968355866316556L;
		private static int branchIndex;
		private AppLovinBridge outer = AppLovinBridge.this;
		private AppLovinAdViewEventListener listener;
		private AdRequestContext callback;

		AdViewEventWrapper(AppLovinAdViewEventListener listener, AdRequestContext callback) {
			this.listener = listener;
			this.callback = callback;
		}

		/**
		 * Dispatches the ad and view before forwarding; a null listener ends the method after the
		 * dispatch.
		 */
		@Override
		public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView view) {
			int next = branchState + 121;
			branchIndex = next % 128;
			if ((next % 2 != 0 ? 96 : 36) != 36) {
				AppLovinBridge bridge = outer;
				AdRequestContext currentCallback = callback;
				String name = decodeString("")
						.intern();
				Object[] args = new Object[2];
				args[0] = ad;
				args[1] = view;
				bridge.dispatch(this, currentCallback, name, args);
				if (listener == null) {
					return;
				}
			} else {
				outer.dispatch(this, callback,
						decodeString("")
						.intern(), ad, view);
				if ((listener != null ? 97 : 61) == 61) {
					return;
				}
			}
			listener.adOpenedFullscreen(ad, view);
			next = branchState + 95;
			branchIndex = next % 128;
			int parity = next % 2;
		}

		/**
		 * Dispatch with ad and view, then forward adClosedFullscreen when a listener exists.
		 */
		@Override
		public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView view) {
			outer.dispatch(this, callback,
					decodeString("")
					.intern(), ad, view);
			if ((listener == null ? 1 : 0) == 0) {
				int next = branchState + 123;
				branchIndex = next % 128;
				int parity = next % 2;
				listener.adClosedFullscreen(ad, view);
			}
			int next = branchState + 119;
			branchIndex = next % 128;
			if ((next % 2 != 0 ? 54 : 24) != 24) {
				((AdViewEventWrapper) null).hashCode();
			}
		}

		/**
		 * Builds the argument array as ad then view, the same order the listener receives.
		 */
		@Override
		public void adLeftApplication(AppLovinAd ad, AppLovinAdView view) {
			int next = branchIndex + 115;
			branchState = next % 128;
			int parity = next % 2;
			AppLovinBridge bridge = outer;
			AdRequestContext currentCallback = callback;
			String name = decodeString("")
					.intern();
			Object[] args = new Object[2];
			int zero = 0;
			args[0] = ad;
			args[1] = view;
			bridge.dispatch(this, currentCallback, name, args);
			if ((listener != null ? 0 : 1) != 1) {
				next = branchState + 67;
				branchIndex = next % 128;
				int flag = next % 2 != 0 ? 1 : zero;
				listener.adLeftApplication(ad, view);
				if (flag != 0) {
					int length = ((Object[]) null).length;
				}
			}
		}

		/**
		 * Sends three arguments to dispatch: the ad, the view and the
		 * AppLovinAdViewDisplayErrorCode, then forwards all three.
		 */
		@Override
		public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView view, AppLovinAdViewDisplayErrorCode code) {
			int next = branchState + 19;
			branchIndex = next % 128;
			int parity = next % 2;
			AppLovinBridge bridge = outer;
			AdRequestContext currentCallback = callback;
			String name = decodeString("")
					.intern();
			Object[] args = new Object[3];
			int zero = 0;
			args[0] = ad;
			args[1] = view;
			args[2] = code;
			bridge.dispatch(this, currentCallback, name, args);
			if ((listener != null ? 0 : 1) == 0) {
				next = branchIndex + 97;
				branchState = next % 128;
				int flag = next % 2 == 0 ? 1 : zero;
				listener.adFailedToDisplay(ad, view, code);
				if (flag != 0) {
					int length = ((Object[]) null).length;
				}
			}
		}

		/**
		 * Returns the wrapped listener, or null when none was given.
		 */
		@Override
		public final Object get() {
			int next = branchState + 87;
			branchIndex = next % 128;
			int parity = next % 2;
			AppLovinAdViewEventListener current = listener;
			next = branchIndex + 49;
			branchState = next % 128;
			parity = next % 2;
			return current;
		}

		/**
		 * Converts the source to chars, runs StringDecoder.decode with xorKey, then XORs every
		 * char from position 4 on with one of the first four chars and with its offset times
		 * xorKey. The first four chars act only as a key and are dropped from the result.
		 */
		private static String decodeString(String source) {
			Object chars = source;
			int next = branchIndex + 85;
			branchState = next % 128;
			convert: {
				if (next % 2 == 0) {
					int flag;
					int length = ((Object[]) null).length;
					flag = source != null ? 78 : 57;
					if (flag == 57) {
						break convert;
					}
				} else if (source == null) {
					break convert;
				}
				next = branchState + 87;
				branchIndex = next % 128;
				if ((next % 2 != 0 ? 1 : 0) != 1) {
					chars = source.toCharArray();
				} else {
					chars = source.toCharArray();
					int length = ((Object[]) null).length;
				}
			}
			char[] input = (char[]) chars;
			// The array returned here is modified in place by the loop below.
			char[] decoded = StringDecoder.decode(xorKey, input);
			for (int i = 4; (i < decoded.length ? 14 : 61) != 61; i++) {
				// i % 4 only ever picks positions 0 to 3, which the loop never writes, so the key
				// chars stay fixed; for i = 4 the char is XORed with decoded[0] and with 0 *
				// xorKey, that is, with decoded[0] alone.
				decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * xorKey);
			}
			// A decoded array of 10 chars yields a 6-char string; one shorter than 4 chars gives a
			// negative count and new String throws IndexOutOfBoundsException.
			return new String(decoded, 4, decoded.length - 4);
		}
	}

	/**
	 * Wraps a web view activity event listener: each received event string is dispatched to the
	 * bridge and then forwarded to the listener when set. Its decoder maps bytes or char codes
	 * through a lookup table, in reverse order.
	 */
	final class WebViewEventWrapper implements AppLovinWebViewActivity.EventListener, Supplier {
		/**
		 * True, so decodeString takes the byte path; the other two paths run only if this flag is
		 * cleared.
		 */
		private static boolean useByteInput = true;
		private static int branchIndex;
		private static boolean useCharInput = true;
		private static int branchState = 1;
		/**
		 * Subtracted from every table char that decodeString reads.
		 */
		private static int xorConstant = 260;
		private static char[] decodeTable = {};
		private AppLovinBridge outer = AppLovinBridge.this;
		private AppLovinWebViewActivity.EventListener listener;
		private AdRequestContext callback;

		WebViewEventWrapper(AppLovinWebViewActivity.EventListener listener, AdRequestContext callback) {
			this.listener = listener;
			this.callback = callback;
		}

		/**
		 * The decoder is called with null codes and chars and base 127, so only the byte path can
		 * work here; the event string is the single argument passed on.
		 */
		@Override
		public final void onReceivedEvent(String event) {
			int next = branchState + 93;
			branchIndex = next % 128;
			int parity = next % 2;
			outer.dispatch(this, callback,
					decodeString(null, null, 127,
					"")
					.intern(), event);
			if ((listener != null ? 0 : 1) == 0) {
				listener.onReceivedEvent(event);
				next = branchIndex + 121;
				branchState = next % 128;
				parity = next % 2;
			}
		}

		/**
		 * Returns the wrapped listener, or null when none was given.
		 */
		@Override
		public final Object get() {
			int next = branchState + 93;
			branchIndex = next % 128;
			int parity = next % 2;
			AppLovinWebViewActivity.EventListener current = listener;
			next = branchIndex + 115;
			branchState = next % 128;
			parity = next % 2;
			return current;
		}

		/**
		 * Looks up each input value in decodeTable and subtracts xorConstant, walking the input
		 * from its last element to its first, so the last input value becomes the first output
		 * char. Which input is used depends on the two static flags: bytes when useByteInput is
		 * true, else codes when useCharInput is false, else the chars of chars.
		 */
		private static String decodeString(int[] codes, String chars, int base, String bytesSource) {
			Object characters = chars;
			byte[] bytes;
			try {
				bytes = (bytesSource != null ? 35 : 20) == 35 ? bytesSource.getBytes("") : null;
			} catch (UnsupportedEncodingException e) {
				throw sneakyThrow(e);
			}
			if (chars != null) {
				int next = branchIndex + 23;
				branchState = next % 128;
				int parity = next % 2;
				characters = chars.toCharArray();
			}
			char[] charCodes = (char[]) characters;
			char[] table = decodeTable;
			int offset = xorConstant;
			// 41 selects the byte path and 99 the other two; the numbers themselves carry no
			// meaning beyond that choice.
			int mode = useByteInput ? 41 : 99;
			int index = 0;
			if (mode != 99) {
				int length = bytes.length;
				char[] result = new char[length];
				int next = branchIndex + 31;
				branchState = next % 128;
				int parity = next % 2;
				for (; index < length; index++) {
					// Bytes are signed in Java, so base shifts them into a non-negative index:
					// with base 127 a byte of -127 reads table[0] and a byte of 5 reads
					// table[132], which then has 260 subtracted; bytesSource must be non-null on
					// this path.
					result[index] = (char) (table[bytes[length - 1 - index] + base] - offset);
				}
				String decoded = new String(result);
				next = branchIndex + 99;
				branchState = next % 128;
				parity = next % 2;
				return decoded;
			}
			// Only when useCharInput is false does the int array path run; base is subtracted here
			// instead of added.
			if ((useCharInput ? 0 : 1) != 0) {
				int length = codes.length;
				char[] result = new char[length];
				for (; index < length; index++) {
					int next = branchState + 31;
					branchIndex = next % 128;
					int parity = next % 2;
					result[index] = (char) (table[codes[length - 1 - index] - base] - offset);
				}
				return new String(result);
			}
			// The char path also subtracts base, so each char code must be at least base to give a
			// valid table index.
			int length = charCodes.length;
			char[] result = new char[length];
			for (; index < length; index++) {
				result[index] = (char) (table[charCodes[length - 1 - index] - base] - offset);
			}
			String decoded = new String(result);
			int next = branchIndex + 77;
			branchState = next % 128;
			int parity = next % 2;
			return decoded;
		}
	}

	/**
	 * Wraps an AppLovinAdRewardListener so each reward verification, quota, rejection,
	 * validation-failure and decline event is dispatched with the ad and its response data, then
	 * forwarded to the listener when set. Names are decoded by a per-position keystream built by
	 * KeyMixer.scramble over a four-char state.
	 */
	class RewardListenerWrapper implements AppLovinAdRewardListener, Supplier {
		private static int branchIndex;
		private static char keyChar;
		private static int branchState = 1;
		private static long xorKey = 8902613840227262616L;
		private static int keyInt;
		private AppLovinBridge outer = AppLovinBridge.this;
		private AppLovinAdRewardListener listener;
		private AdRequestContext callback;

		RewardListenerWrapper(AppLovinAdRewardListener listener, AdRequestContext callback) {
			this.listener = listener;
			this.callback = callback;
		}

		/**
		 * Sends the ad and the response map to dispatch, then forwards the same two objects.
		 */
		@Override
		public void userRewardVerified(AppLovinAd ad, Map response) {
			int next = branchState + 81;
			branchIndex = next % 128;
			int parity = next % 2;
			outer.dispatch(this, callback,
					decodeString("", -797592907, "", '\ua29d',
					"")
					.intern(), ad, response);
			if ((listener != null ? 40 : 7) == 40) {
				listener.userRewardVerified(ad, response);
			}
			next = branchIndex + 47;
			branchState = next % 128;
			parity = next % 2;
		}

		/**
		 * Dispatch, then forward userOverQuota only when a listener is set.
		 */
		@Override
		public void userOverQuota(AppLovinAd ad, Map response) {
			outer.dispatch(this, callback,
					decodeString("", 0, "", '\0',
					"")
					.intern(), ad, response);
			if ((listener != null ? 0 : 1) == 0) {
				int next = branchIndex + 97;
				branchState = next % 128;
				int parity = next % 2;
				listener.userOverQuota(ad, response);
				next = branchState + 45;
				branchIndex = next % 128;
				if (next % 2 != 0) {
				}
			}
		}

		/**
		 * Dispatch always; the listener sees the rejection only when present.
		 */
		@Override
		public void userRewardRejected(AppLovinAd ad, Map response) {
			outer.dispatch(this, callback,
					decodeString("", 1125274485, "", '\ufe38',
					"")
					.intern(), ad, response);
			if ((listener != null ? 30 : 85) == 30) {
				int next = branchState + 47;
				branchIndex = next % 128;
				if ((next % 2 != 0 ? 68 : 71) != 68) {
					listener.userRewardRejected(ad, response);
				} else {
					listener.userRewardRejected(ad, response);
					int length = ((Object[]) null).length;
				}
				next = branchState + 39;
				branchIndex = next % 128;
				int parity = next % 2;
			}
		}

		/**
		 * The int response code is boxed for dispatch but passed to the listener as the original
		 * int.
		 */
		@Override
		public void validationRequestFailed(AppLovinAd ad, int responseCode) {
			int next = branchIndex + 71;
			branchState = next % 128;
			int parity = next % 2;
			outer.dispatch(this, callback,
					decodeString("", 0, "", '\0',
					"")
					.intern(), ad, Integer.valueOf(responseCode));
			if ((listener != null ? 1 : 0) == 1) {
				next = branchState + 115;
				branchIndex = next % 128;
				if ((next % 2 != 0 ? 96 : 78) != 78) {
					listener.validationRequestFailed(ad, responseCode);
					int length = ((Object[]) null).length;
				} else {
					listener.validationRequestFailed(ad, responseCode);
				}
				next = branchState + 25;
				branchIndex = next % 128;
				parity = next % 2;
			}
		}

		/**
		 * Only the ad is dispatched and forwarded, since this callback carries no response data.
		 */
		@Override
		public void userDeclinedToViewAd(AppLovinAd ad) {
			int next = branchIndex + 65;
			branchState = next % 128;
			int parity = next % 2;
			outer.dispatch(this, callback,
					decodeString("", 971139915, "", '\uc9b6',
					"")
					.intern(), ad);
			if ((listener == null ? 1 : 0) != 1) {
				next = branchIndex + 87;
				branchState = next % 128;
				parity = next % 2;
				listener.userDeclinedToViewAd(ad);
				next = branchState + 51;
				branchIndex = next % 128;
				parity = next % 2;
			}
		}

		/**
		 * Returns the wrapped listener, or null when none was given.
		 */
		@Override
		public final Object get() {
			int next = branchState + 59;
			branchIndex = next % 128;
			AppLovinAdRewardListener current;
			if ((next % 2 != 0 ? 6 : 40) != 40) {
				current = listener;
				int quotient = 99 / 0;
			} else {
				current = listener;
			}
			return current;
		}

		/**
		 * Builds a keystream and XORs it into text: the state copy's first char is XORed with
		 * mask, the counter copy's third char is increased by add, and then for each position
		 * KeyMixer.scramble updates both copies before the output char is taken. state needs at
		 * least four chars and counter at least three, since positions 3 and 2 are read or
		 * written.
		 */
		private static String decodeString(String state, int add, String counter, char mask, String text) {
			Object textChars = text;
			Object counterValue = counter;
			Object stateValue = state;
			if ((text != null ? 14 : 31) == 14) {
				int next = branchState + 43;
				branchIndex = next % 128;
				int parity = next % 2;
				textChars = text.toCharArray();
			}
			char[] input = (char[]) textChars;
			// toCharArray already returns new arrays, and the clones below copy them again, so the
			// caller's strings are never touched.
			char[] counterArray = (char[]) (counter != null ? counter.toCharArray() : counterValue);
			char[] stateCopy = (char[]) ((char[]) ((state != null ? 76 : 16) != 16 ? state.toCharArray() : stateValue)).clone();
			char[] counterCopy = (char[]) counterArray.clone();
			int index = 0;
			stateCopy[0] = (char) (mask ^ stateCopy[0]);
			// add is cast to char, keeping only its low 16 bits: an add of 65537 increases the
			// char by 1.
			counterCopy[2] += (char) add;
			int length = input.length;
			char[] output = new char[length];
			for (; index < length; index++) {
				int next = branchIndex + 37;
				branchState = next % 128;
				int parity = next % 2;
				// Called before the XOR at every position, so each output char depends on all
				// scrambles up to and including that position.
				KeyMixer.scramble(stateCopy, counterCopy, index);
				// (index + 3) % 4 cycles through state positions 3, 0, 1, 2, so position 0 uses
				// stateCopy[3] and position 1 uses stateCopy[0]; the long XOR terms are cut to 16
				// bits by the final cast.
				output[index] = (char) (int) (input[index] ^ stateCopy[(index + 3) % 4] ^ xorKey ^ keyInt ^ keyChar);
			}
			return new String(output);
		}
	}

	/**
	 * Wraps an AppLovinAdVideoPlaybackListener so playback start and end are dispatched to the
	 * bridge and then forwarded to the listener when set. It uses the same keystream decoder as
	 * RewardListenerWrapper but with its own static key values.
	 */
	class VideoListenerWrapper implements AppLovinAdVideoPlaybackListener, Supplier {
		/**
		 * One of the XOR terms applied to every decoded char in this class's decoder.
		 */
		private static char keyChar = '\uc87e';
		private static int branchState = 1;
		private static int branchIndex;
		private static long xorKey;
		private static int keyInt;
		private AppLovinBridge outer = AppLovinBridge.this;
		private AppLovinAdVideoPlaybackListener listener;
		private AdRequestContext callback;

		VideoListenerWrapper(AppLovinAdVideoPlaybackListener listener, AdRequestContext callback) {
			this.listener = listener;
			this.callback = callback;
		}

		/**
		 * Dispatches the ad alone, then forwards videoPlaybackBegan when a listener exists.
		 */
		@Override
		public void videoPlaybackBegan(AppLovinAd ad) {
			int next = branchIndex + 47;
			branchState = next % 128;
			int parity = next % 2;
			outer.dispatch(this, callback,
					decodeString("", 0, "", '\0',
					"")
					.intern(), ad);
			if ((listener == null ? 1 : 0) == 0) {
				next = branchIndex + 97;
				branchState = next % 128;
				parity = next % 2;
				listener.videoPlaybackBegan(ad);
			}
		}

		/**
		 * percentViewed and fullyWatched are boxed for dispatch but reach the listener as
		 * primitives.
		 */
		@Override
		public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
			int next = branchState + 39;
			branchIndex = next % 128;
			int parity = next % 2;
			outer.dispatch(this, callback,
					decodeString("", 0, "", '\0',
					"")
					.intern(), ad, Double.valueOf(percentViewed), Boolean.valueOf(fullyWatched));
			if ((listener == null ? 1 : 0) != 1) {
				next = branchIndex + 93;
				branchState = next % 128;
				parity = next % 2;
				listener.videoPlaybackEnded(ad, percentViewed, fullyWatched);
			}
		}

		/**
		 * Returns the wrapped listener, or null when none was given.
		 */
		@Override
		public final Object get() {
			int next = branchIndex + 125;
			branchState = next % 128;
			int parity = next % 2;
			AppLovinAdVideoPlaybackListener current = this.listener;
			next = branchState + 15;
			branchIndex = next % 128;
			parity = next % 2;
			return current;
		}

		/**
		 * Same keystream steps as the reward wrapper's decoder: mask into state[0], add into
		 * counter[2], one KeyMixer.scramble per position, then XOR with state[(index + 3) % 4] and
		 * this class's key fields. state needs four chars and counter three.
		 */
		private static String decodeString(String state, int add, String counter, char mask, String text) {
			Object textChars = text;
			Object counterValue = counter;
			Object stateValue = state;
			int next = branchIndex + 115;
			branchState = next % 128;
			int parity = next % 2;
			int index = 0;
			if ((text != null ? 41 : 14) != 14) {
				next = branchState + 19;
				branchIndex = next % 128;
				if (next % 2 != 0) {
					textChars = text.toCharArray();
					int quotient = 89 / 0;
				} else {
					textChars = text.toCharArray();
				}
			}
			char[] input = (char[]) textChars;
			if ((counter != null ? 66 : 29) != 29) {
				next = branchIndex + 99;
				branchState = next % 128;
				parity = next % 2;
				counterValue = counter.toCharArray();
			}
			char[] counterArray = (char[]) counterValue;
			// A null state leaves stateValue null, so the clone call throws NullPointerException;
			// state must be given.
			char[] stateCopy = (char[]) ((char[]) (state != null ? state.toCharArray() : stateValue)).clone();
			char[] counterCopy = (char[]) counterArray.clone();
			// Only the first state char takes the mask; the others enter the keystream only
			// through scramble.
			stateCopy[0] = (char) (mask ^ stateCopy[0]);
			counterCopy[2] += (char) add;
			int length = input.length;
			char[] output = new char[length];
			for (; index < length; index++) {
				KeyMixer.scramble(stateCopy, counterCopy, index);
				output[index] = (char) (int) (input[index] ^ stateCopy[(index + 3) % 4] ^ xorKey ^ keyInt ^ keyChar);
			}
			return new String(output);
		}
	}

	/**
	 * Wraps an AppLovinAdClickListener so each click is dispatched to the bridge with the ad and
	 * then forwarded to the listener when set. Its decoder takes the first char of the source as a
	 * seed.
	 */
	class ClickListenerWrapper implements AppLovinAdClickListener, Supplier {
		private static int branchState = 1;
		private static long xorKey = -8005263931385902289L;
		private static int branchIndex;
		private AppLovinBridge outer = AppLovinBridge.this;
		private AppLovinAdClickListener listener;
		private AdRequestContext callback;

		ClickListenerWrapper(AppLovinAdClickListener listener, AdRequestContext callback) {
			this.listener = listener;
			this.callback = callback;
		}

		/**
		 * Dispatch before forwarding, so the click is reported even with no listener.
		 */
		@Override
		public void adClicked(AppLovinAd ad) {
			int next = branchState + 111;
			branchIndex = next % 128;
			int parity = next % 2;
			outer.dispatch(this, callback,
					decodeString("")
					.intern(), ad);
			if ((listener == null ? 1 : 0) != 1) {
				next = branchIndex + 45;
				branchState = next % 128;
				if ((next % 2 == 0 ? 70 : 86) != 70) {
					listener.adClicked(ad);
				} else {
					listener.adClicked(ad);
					((ClickListenerWrapper) null).hashCode();
				}
			}
		}

		/**
		 * Returns the wrapped listener, or null when none was given.
		 */
		@Override
		public final Object get() {
			int next = branchState + 57;
			branchIndex = next % 128;
			int parity = next % 2;
			int one = 1;
			AppLovinAdClickListener current;
			if ((parity != 0 ? 1 : 0) != 0) {
				current = listener;
				int quotient = 48 / 0;
			} else {
				current = listener;
			}
			next = branchIndex + 47;
			branchState = next % 128;
			if ((next % 2 == 0 ? 0 : one) != 0) {
				return current;
			}
			((ClickListenerWrapper) null).hashCode();
			return current;
		}

		/**
		 * Uses input[0] as a seed and decodes the remaining chars, so the result is one char
		 * shorter than the input; an empty source throws at input[0], and a null source leaves
		 * chars null.
		 */
		private static String decodeString(String source) {
			Object chars = source;
			int next = branchState + 33;
			branchIndex = next % 128;
			if (next % 2 != 0) {
				int flag;
				((ClickListenerWrapper) null).hashCode();
				flag = source != null ? 1 : 0;
				if (flag == 1) {
					chars = source.toCharArray();
				}
			} else if ((source != null ? 1 : 0) != 0) {
				chars = source.toCharArray();
			}
			char[] input = (char[]) chars;
			char seed = input[0];
			// A 5-char input yields 4 output chars.
			char[] output = new char[input.length - 1];
			int index = 1;
			while ((index < input.length ? 1 : 0) != 0) {
				next = branchIndex + 43;
				branchState = next % 128;
				if (next % 2 == 0) {
					output[index + 1] = (char) (int) ((input[index] ^ index / seed) / xorKey);
					index += 103;
					continue;
				}
				// Output position is one less than the input position; at index 1 the char is
				// input[1] XOR seed XOR xorKey, cut to its low 16 bits.
				output[index - 1] = (char) (int) (input[index] ^ index * seed ^ xorKey);
				index++;
			}
			return new String(output);
		}
	}

	/**
	 * Wraps an AppLovinAdDisplayListener so each display and hide event is dispatched to the
	 * bridge and then forwarded to the listener when set. Names come from the same int-pair block
	 * decoder as RewardedListenerWrapper, with this class's own key table.
	 */
	class DisplayListenerWrapper implements AppLovinAdDisplayListener, Supplier {
		private static int branchState = 1;
		private static int branchIndex;
		private static int[] keyTable = {};
		private AppLovinBridge outer = AppLovinBridge.this;
		private AppLovinAdDisplayListener listener;
		private AdRequestContext callback;

		DisplayListenerWrapper(AppLovinAdDisplayListener listener, AdRequestContext callback) {
			this.listener = listener;
			this.callback = callback;
		}

		/**
		 * The two branches pass different lengths to the decoder but both dispatch the ad before
		 * forwarding adDisplayed.
		 */
		@Override
		public void adDisplayed(AppLovinAd ad) {
			int next = branchIndex + 91;
			branchState = next % 128;
			if ((next % 2 == 0 ? 1 : 0) != 0) {
				outer.dispatch(this, callback,
						decodeString(new int[]{}, 96).intern(), ad);
				if ((listener != null ? 93 : 53) == 93) {
					listener.adDisplayed(ad);
				}
			} else {
				outer.dispatch(this, callback,
						decodeString(new int[]{}, 37).intern(), ad);
				if (listener != null) {
					listener.adDisplayed(ad);
				}
			}
			next = branchState + 47;
			branchIndex = next % 128;
			int parity = next % 2;
		}

		/**
		 * Dispatch, then forward adHidden only when a listener exists.
		 */
		@Override
		public void adHidden(AppLovinAd ad) {
			int next = branchState + 79;
			branchIndex = next % 128;
			int parity = next % 2;
			outer.dispatch(this, callback,
					decodeString(new int[]{}, 34).intern(), ad);
			if ((listener != null ? 1 : 0) != 0) {
				next = branchState + 117;
				branchIndex = next % 128;
				if ((next % 2 != 0 ? 0 : 1) != 1) {
					listener.adHidden(ad);
					int quotient = 67 / 0;
				} else {
					listener.adHidden(ad);
				}
			}
		}

		/**
		 * Returns the wrapped listener, or null when none was given.
		 */
		@Override
		public final Object get() {
			int next = branchIndex + 29;
			branchState = next % 128;
			AppLovinAdDisplayListener current;
			if ((next % 2 == 0 ? 1 : 0) != 0) {
				current = this.listener;
				int quotient = 65 / 0;
			} else {
				current = this.listener;
			}
			next = branchIndex + 97;
			branchState = next % 128;
			int parity = next % 2;
			return current;
		}

		/**
		 * Splits each int into two 16-bit chars, decodes every four chars with
		 * BlowfishCipher.processBlock using a cloned key table, and trims the result to length.
		 * data must have an even length and length must not exceed twice data.length.
		 */
		private static String decodeString(int[] data, int length) {
			int next = branchState + 111;
			branchIndex = next % 128;
			int parity = next % 2;
			char[] block = new char[4];
			char[] output = new char[data.length << 1];
			int[] key = (int[]) keyTable.clone();
			next = branchState + 33;
			branchIndex = next % 128;
			if (next % 2 != 0) {
			}
			// Moves two ints per step and writes four chars starting at twice that position, so
			// ints 0 and 1 fill chars 0 to 3 and ints 2 and 3 fill chars 4 to 7.
			for (int index = 0; (index < data.length ? 0 : 1) == 0; index += 2) {
				block[0] = (char) (data[index] >> 16);
				block[1] = (char) data[index];
				int pair = index + 1;
				block[2] = (char) (data[pair] >> 16);
				block[3] = (char) data[pair];
				BlowfishCipher.processBlock(block, key, false);
				int out = index << 1;
				output[out] = block[0];
				output[out + 1] = block[1];
				output[out + 2] = block[2];
				output[out + 3] = block[3];
			}
			// Keeps only the first length chars, dropping any padding left in the last block.
			String decoded = new String(output, 0, length);
			next = branchState + 39;
			branchIndex = next % 128;
			parity = next % 2;
			return decoded;
		}
	}
}
