package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Bridges the InMobi SDK: resolves its classes by key and wraps its ad listeners.
public class AgentTracker extends Bridge {
	static int counter = 1;
	static int counter2;
	private static char[] charTable;
	private static long seed;

	// Maps a class key to the InMobi class (or listener wrapper) it stands for.
	@Override
	Class lookupClass(String objectClassName) {
		int hashCode = objectClassName.hashCode();
		int index;
		switch (hashCode) {
			case -2044438337:
				if (objectClassName.equals(decryptString('\0', 150, 19).intern())) {
					index = 7;
					break;
				}
				index = -1;
				break;
			case -1769689844:
				if (objectClassName.equals(decryptString('\0', 221, 9).intern())) {
					index = 12;
					break;
				}
				index = -1;
				break;
			case -1716191362:
				if (objectClassName.equals(decryptString('\0', 139, 11).intern())) {
					index = 6;
					break;
				}
				index = -1;
				break;
			case -1405271692:
				if (objectClassName.equals(decryptString('\u3011', 261, 25).intern())) {
					index = 16;
					break;
				}
				index = -1;
				break;
			case -1401317165:
				if (objectClassName.equals(decryptString('\0', 430, 18).intern())) {
					int next = counter2 + 73;
					counter = next % 128;
					int parity = next % 2;
					index = 23;
					break;
				}
				index = -1;
				break;
			case -1304544044:
				if (objectClassName.equals(decryptString('\u2dbd', 386, 21).intern())) {
					index = 21;
					break;
				}
				index = -1;
				break;
			case -1283382335:
				if (objectClassName.equals(decryptString('\u6e8c', 448, 20).intern())) {
					index = 24;
					break;
				}
				index = -1;
				break;
			case -1191271642:
				if (objectClassName.equals(decryptString('\uefd1', 407, 23).intern())) {
					index = 22;
					break;
				}
				index = -1;
				break;
			case -1062227179:
				if (objectClassName.equals(decryptString('\0', 16, 37).intern())) {
					int next = counter2 + 91;
					counter = next % 128;
					int parity = next % 2;
					index = 1;
					break;
				}
				index = -1;
				break;
			case -808014786:
				if (!objectClassName.equals(decryptString('\ubdc4', 230, 15).intern())) {
					index = -1;
					break;
				}
				index = 13;
				break;
			case -595852006:
				if (objectClassName.equals(decryptString('\u97f9', 191, 12).intern())) {
					int next = counter + 107;
					counter2 = next % 128;
					index = next % 2 != 0 ? 60 : 10;
					break;
				}
				index = -1;
				break;
			case -560158238:
				if (!objectClassName.equals(decryptString('\0', 53, 18).intern())) {
					index = -1;
					break;
				}
				index = 2;
				break;
			case -541364416:
				if (objectClassName.equals(decryptString('\0', 0, 16).intern())) {
					index = 0;
					break;
				}
				index = -1;
				break;
			case -313331215:
				if (objectClassName.equals(decryptString('\0', 313, 29).intern())) {
					index = 18;
					break;
				}
				index = -1;
				break;
			case -235933147:
				if (objectClassName.equals(decryptString('\u30c4', 127, 12).intern())) {
					index = 5;
					break;
				}
				index = -1;
				break;
			case -204096109:
				if (objectClassName.equals(decryptString('\uecf9', 71, 41).intern())) {
					index = 3;
					break;
				}
				index = -1;
				break;
			case -93733047:
				if (objectClassName.equals(decryptString('\0', 112, 15).intern())) {
					index = 4;
					break;
				}
				index = -1;
				break;
			case -32161126:
				if (objectClassName.equals(decryptString('\0', 203, 18).intern())) {
					int next = counter + 69;
					counter2 = next % 128;
					int parity = next % 2;
					index = 11;
					break;
				}
				index = -1;
				break;
			case 99044255:
				if (objectClassName.equals(decryptString('\u7fbf', 169, 13).intern())) {
					index = 8;
					int next = counter + 65;
					counter2 = next % 128;
					int parity = next % 2;
					break;
				}
				index = -1;
				break;
			case 515339810:
				if (objectClassName.equals(decryptString('\0', 245, 10).intern())) {
					int next = counter + 47;
					counter2 = next % 128;
					if (next % 2 != 0) {
						index = 2;
						break;
					}
					index = 14;
					break;
				}
				index = -1;
				break;
			case 957243679:
				if (objectClassName.equals(decryptString('\uc8fa', 342, 21).intern())) {
					index = 19;
					break;
				}
				index = -1;
				break;
			case 1070516081:
				if (!objectClassName.equals(decryptString('\0', 363, 23).intern())) {
					index = -1;
					break;
				}
				index = 20;
				break;
			case 1228411167:
				if (objectClassName.equals(decryptString('\ub802', 286, 27).intern())) {
					index = 17;
					break;
				}
				index = -1;
				break;
			case 1955888231:
				if (objectClassName.equals(decryptString('\u1039', 255, 6).intern())) {
					int next = counter + 9;
					counter2 = next % 128;
					int parity = next % 2;
					int next2 = counter2 + 57;
					counter = next2 % 128;
					int parity2 = next2 % 2;
					index = 15;
					break;
				}
				index = -1;
				break;
			case 2035398868:
				if (objectClassName.equals(decryptString('\0', 182, 9).intern())) {
					index = 9;
					break;
				}
				index = -1;
				break;
			default:
				index = -1;
				break;
		}
		switch (index) {
			case 0:
			case 1:
				return InMobiAdActivity.class;
			case 2:
			case 3:
				return com.inmobi.ads.rendering.InMobiAdActivity.class;
			case 4:
				return NativeVideoView.class;
			case 5:
				return AdUnit.AdMarkupType.class;
			case 6:
				return AdContainer.class;
			case 7:
				return AdContainer.RenderingProperties.class;
			case 8: {
				Class type = AdContainer.RenderingProperties.PlacementType.class;
				int next = counter2 + 17;
				counter = next % 128;
				if (next % 2 == 0) {
					try {
						int trap = 7 / 0;
						return type;
					} catch (Throwable t) {
						throw t;
					}
				}
				return type;
			}
			case 9:
				return AdContainer.EventType.class;
			case 10:
				return InMobiBanner.class;
			case 11: {
				Class<InMobiInterstitial> type = InMobiInterstitial.class;
				int next = counter2 + 9;
				counter = next % 128;
				if (next % 2 == 0) {
					try {
						int trap = 27 / 0;
						return type;
					} catch (Throwable t) {
						throw t;
					}
				}
				return type;
			}
			case 12:
				return InMobiSdk.class;
			case 13:
				return InMobiAdRequest.class;
			case 14:
				return ViewableAd.class;
			case 15:
				return AdUnit.class;
			case 16:
				return NativeRecyclerViewAdapter.class;
			case 17:
				return InterstitialAdEventListener.class;
			case 18:
				return InterstitialAdListener.class;
			case 19:
				return BannerAdEventListener.class;
			case 20:
				return AgentTracker.BannerListenerAdapter.class;
			case 21:
				return NativeAdEventListener.class;
			case 22:
				return NativeAdEventForwarder.class;
			case 23:
				return VideoEventListener.class;
			case 24:
				return VideoEventForwarder.class;
			default:
				return null;
		}
	}

	@Override
	public final String getTypeName() {
		int next = counter + 37;
		counter2 = next % 128;
		String version;
		if (next % 2 != 0) {
			version = InMobiSdk.getVersion();
			try {
				int trap = 61 / 0;
			} catch (Throwable t) {
				throw t;
			}
		} else {
			version = InMobiSdk.getVersion();
		}
		int next2 = counter2 + 121;
		counter = next2 % 128;
		if (next2 % 2 == 0) {
			try {
				((AgentTracker) null).superHashCode();
				return version;
			} catch (Throwable t) {
				throw t;
			}
		}
		return version;
	}

	@Override
	Map<String, Handler2> createHandlerMap() {
		Map<String, Handler2> handlers = new HashMap<>();
		handlers.put(decryptString('\0', 468, 12).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> list, RequestContext context) {
				return getSdkIdentifier();
			}
		});
		AgentTracker owner = this;
		handlers.put(decryptString('\0', 480, 35).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> list, RequestContext context) {
				return AgentTracker.createInterstitialListener(owner, (InterstitialAdEventListener) list.get(0), context);
			}
		});
		handlers.put(decryptString('\ua83d', 515, 29).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> list, RequestContext context) {
				return AgentTracker.createBannerListener(owner, (BannerAdEventListener) list.get(0), context);
			}
		});
		handlers.put(decryptString('\u63b3', 544, 29).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> list, RequestContext context) {
				return AgentTracker.createNativeListener(owner, (NativeAdEventListener) list.get(0), context);
			}
		});
		handlers.put(decryptString('\u92ad', 573, 26).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> list, RequestContext context) {
				return AgentTracker.createVideoListener(owner, (VideoEventListener) list.get(0), context);
			}
		});
		handlers.put(decryptString('\0', 599, 20).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> list, RequestContext context) {
				return toPlacementType((String) list.get(0));
			}
		});
		handlers.put(decryptString('\uba24', 619, 19).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> list, RequestContext context) {
				return toMarkupType((String) list.get(0));
			}
		});
		handlers.put(decryptString('\uaad4', 638, 12).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> list, RequestContext context) {
				return getDataModel((AdContainer) list.get(0));
			}
		});
		handlers.put(decryptString('\ud1e9', 650, 17).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> list, RequestContext context) {
				return toCreativeType((String) list.get(0));
			}
		});
		int next = counter2 + 125;
		counter = next % 128;
		if (next % 2 == 0) {
			try {
				int trap = 82 / 0;
				return handlers;
			} catch (Throwable t) {
				throw t;
			}
		}
		return handlers;
	}

	// Tries the SDK's identifier accessors in turn, falling back to older SDK layouts.
	static String getSdkIdentifier() {
		try {
			String result;
			try {
				result = com.inmobi.commons.a.a_2.d();
			} catch (NoSuchMethodError missing) {
				return com.inmobi.commons.a.a_2.e();
			}
			if (result instanceof String) {
				int next = counter2 + 25;
				counter = next % 128;
				int parity = next % 2;
				return result.toString();
			}
			int next = counter2 + 23;
			counter = next % 128;
			if (next % 2 == 0) {}
			return com.inmobi.commons.a.a_2.e();
		} catch (Throwable t) {
			try {
				return com.inmobi.hw.e();
			} catch (Throwable t2) {
				return com.inmobi.hx.f();
			}
		}
	}

	static InterstitialAdListener createInterstitialListener(AgentTracker owner, InterstitialAdEventListener listener, RequestContext context) {
		InterstitialAdListener forwarder = owner.new InterstitialAdListener(listener, context);
		int next = counter2 + 49;
		counter = next % 128;
		int parity = next % 2;
		return forwarder;
	}

	static AgentTracker.BannerListenerAdapter createBannerListener(AgentTracker owner, BannerAdEventListener listener, RequestContext context) {
		AgentTracker.BannerListenerAdapter adapter = owner.new BannerListenerAdapter(listener, context);
		int next = counter2 + 93;
		counter = next % 128;
		if (next % 2 != 0) {
			return adapter;
		}
		try {
			int trap = 89 / 0;
			return adapter;
		} catch (Throwable t) {
			throw t;
		}
	}

	static NativeAdEventForwarder createNativeListener(AgentTracker owner, NativeAdEventListener listener, RequestContext context) {
		NativeAdEventForwarder forwarder = owner.new NativeAdEventForwarder(listener, context);
		int next = counter + 109;
		counter2 = next % 128;
		int parity = next % 2;
		return forwarder;
	}

	static VideoEventForwarder createVideoListener(AgentTracker owner, VideoEventListener listener, RequestContext context) {
		VideoEventForwarder forwarder = owner.new VideoEventForwarder(listener, context);
		int next = counter + 93;
		counter2 = next % 128;
		int parity = next % 2;
		return forwarder;
	}

	static Enum toPlacementType(String value) {
		int next = counter2 + 105;
		counter = next % 128;
		int hashCode = value.hashCode();
		if (next % 2 == 0) {
			try {
				int trap = 79 / 0;
			} catch (Throwable t) {
				throw t;
			}
		}
		int index = -1;
		if (hashCode == -1097819034) {
			if (value.equals(decryptString('\u4263', 688, 25).intern())) {
				int next2 = counter2 + 119;
				counter = next2 % 128;
				int parity = next2 % 2;
				index = 1;
			}
		} else if (hashCode == 1554700484) {
			if (value.equals(decryptString('\u9dfc', 667, 21).intern())) {
				index = 0;
			}
		}
		if (index != 0) {
			if (index != 1) {
				return null;
			}
			AdContainer.RenderingProperties.PlacementType type = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
			int next3 = counter + 99;
			counter2 = next3 % 128;
			int parity = next3 % 2;
			return type;
		}
		return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
	}

	static Enum toMarkupType(String value) {
		int index = -1;
		int hashCode = value.hashCode();
		if (hashCode != 556003820) {
			if (hashCode != 556062505) {
				if (hashCode == 1382961856 && value.equals(decryptString('\u8204', 759, 22).intern())) {
					int next = counter2 + 105;
					counter = next % 128;
					if (next % 2 == 0) {}
					index = 2;
				}
			} else if (value.equals(decryptString('\u26b2', 736, 23).intern())) {
				int next = counter + 123;
				counter2 = next % 128;
				int parity = next % 2;
				index = 1;
			}
		} else if (value.equals(decryptString('\u9af4', 713, 23).intern())) {
			index = 0;
		}
		if (index != 0) {
			if (index != 1) {
				if (index != 2) {
					return null;
				}
				return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
			}
			return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
		}
		return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
	}

	static Object getDataModel(AdContainer container) {
		int next = counter2 + 23;
		counter = next % 128;
		int parity = next % 2;
		Object dataModel = container.getDataModel();
		int next2 = counter2 + 77;
		counter = next2 % 128;
		if (next2 % 2 == 0) {
			try {
				int length = ((Object[]) null).length;
				return dataModel;
			} catch (Throwable t) {
				throw t;
			}
		}
		return dataModel;
	}

	static Enum toCreativeType(String value) {
		int index = -1;
		int hashCode = value.hashCode();
		if (hashCode != -2102692847) {
			if (hashCode != -1357644918) {
				if (hashCode == 235669401 && value.equals(decryptString('\udd71', 781, 24).intern())) {
					int next = counter + 7;
					counter2 = next % 128;
					if (next % 2 == 0) {
						index = 0;
					} else {
						index = 1;
					}
				}
			} else if (value.equals(decryptString('\ubbed', 805, 22).intern())) {
				index = 1;
			}
		} else if (value.equals(decryptString('\0', 827, 24).intern())) {
			int next = counter + 37;
			counter2 = next % 128;
			if (next % 2 != 0) {
				index = 3;
			} else {
				index = 2;
			}
		}
		if (index != 0) {
			if (index != 1) {
				if (index != 2) {
					return null;
				}
				AdUnit.AdCreativeType type = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
				int next = counter2 + 77;
				counter = next % 128;
				int parity = next % 2;
				return type;
			}
			return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
		}
		return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
	}

	// Decodes a string from the shared character table.
	private static String decryptString(char key, int offset, int charCount) {
		int next = counter2 + 57;
		counter = next % 128;
		int parity = next % 2;
		char[] chars = new char[charCount];
		for (int i = 0; i < charCount; i++) {
			chars[i] = (char) (int) (charTable[offset + i] ^ i * seed ^ key);
		}
		String result = new String(chars);
		int next2 = counter + 7;
		counter2 = next2 % 128;
		int parity2 = next2 % 2;
		return result;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final class EventForwarder extends AgentTracker {
		private static long localSeed;
		private static int localOffset;
		private static int localCounter = 1;
		private static char localKey = '\uf220';
		private static int localCounter2;

		public EventForwarder(String sessionId, IAgent callback) {
			super(sessionId, callback);
		}

		@Override
		final Class lookupClass(String objectClassName) {
			int next = localCounter + 121;
			localCounter2 = next % 128;
			int parity = next % 2;
			int index = -1;
			int hashCode = objectClassName.hashCode();
			if (hashCode != 1505622627) {
				if (hashCode == 1719861807 && objectClassName.equals(decodeString("", 1555053125, "\0\0\0\0", '\0',
						"")
						.intern())) {
					index = 0;
				}
			} else if (objectClassName.equals(decodeString("", 0, "\0\0\0\0", '\u5d14',
					"")
					.intern())) {
				int next2 = localCounter + 41;
				localCounter2 = next2 % 128;
				if (next2 % 2 == 0) {
					index = 1;
				} else {
					index = 0;
				}
			}
			if (index != 0) {
				if (index != 1) {
					return super.lookupClass(objectClassName);
				}
				return InMobiBanner.BannerAdListener.class;
			}
			Class type = InMobiInterstitial.InterstitialAdListener2.class;
			int next3 = localCounter2 + 27;
			localCounter = next3 % 128;
			int parity3 = next3 % 2;
			return type;
		}
	}
}
