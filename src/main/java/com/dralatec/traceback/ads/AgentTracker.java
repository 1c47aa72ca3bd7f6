package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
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

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Bridges the InMobi SDK: resolves its classes by key and wraps its ad listeners.
public class AgentTracker extends Bridge {
	static int counter = 1;
	static int counter2;
	private static char[] charTable;
	private static long seed;

	public AgentTracker(String name, IAgent agent) {
		super(name, agent);
	}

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
	Map<String, CallHandler> createHandlerMap() {
		Map<String, CallHandler> handlers = new HashMap<>();
		handlers.put(decryptString('\0', 468, 12).intern(), new CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext context) {
				return getSdkIdentifier();
			}
		});
		AgentTracker owner = this;
		handlers.put(decryptString('\0', 480, 35).intern(), new CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext context) {
				return AgentTracker.createInterstitialListener(owner, (InterstitialAdEventListener) list.get(0), context);
			}
		});
		handlers.put(decryptString('\ua83d', 515, 29).intern(), new CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext context) {
				return AgentTracker.createBannerListener(owner, (BannerAdEventListener) list.get(0), context);
			}
		});
		handlers.put(decryptString('\u63b3', 544, 29).intern(), new CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext context) {
				return AgentTracker.createNativeListener(owner, (NativeAdEventListener) list.get(0), context);
			}
		});
		handlers.put(decryptString('\u92ad', 573, 26).intern(), new CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext context) {
				return AgentTracker.createVideoListener(owner, (VideoEventListener) list.get(0), context);
			}
		});
		handlers.put(decryptString('\0', 599, 20).intern(), new CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext context) {
				return toPlacementType((String) list.get(0));
			}
		});
		handlers.put(decryptString('\uba24', 619, 19).intern(), new CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext context) {
				return toMarkupType((String) list.get(0));
			}
		});
		handlers.put(decryptString('\uaad4', 638, 12).intern(), new CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext context) {
				return getDataModel((AdContainer) list.get(0));
			}
		});
		handlers.put(decryptString('\ud1e9', 650, 17).intern(), new CallHandler() {
			@Override
			public final Object handle(List<Object> list, AdRequestContext context) {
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

	static InterstitialAdListener createInterstitialListener(AgentTracker owner, InterstitialAdEventListener listener, AdRequestContext context) {
		InterstitialAdListener forwarder = owner.new InterstitialAdListener(listener, context);
		int next = counter2 + 49;
		counter = next % 128;
		int parity = next % 2;
		return forwarder;
	}

	static AgentTracker.BannerListenerAdapter createBannerListener(AgentTracker owner, BannerAdEventListener listener, AdRequestContext context) {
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

	static NativeAdEventForwarder createNativeListener(AgentTracker owner, NativeAdEventListener listener, AdRequestContext context) {
		NativeAdEventForwarder forwarder = owner.new NativeAdEventForwarder(listener, context);
		int next = counter + 109;
		counter2 = next % 128;
		int parity = next % 2;
		return forwarder;
	}

	static VideoEventForwarder createVideoListener(AgentTracker owner, VideoEventListener listener, AdRequestContext context) {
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

	private int superHashCode() {
		return super.hashCode();
	}

    class VideoEventForwarder extends VideoEventListener implements Supplier {

        private static long decodeKey = 7708817183469197595L;
        private AgentTracker bridge;
        private VideoEventListener origVideoEventListener;
        private AdRequestContext adRequestContext;

        VideoEventForwarder(VideoEventListener videoEventListener, AdRequestContext adRequestContext) {
            this.bridge = AgentTracker.this;
            this.origVideoEventListener = videoEventListener;
            this.adRequestContext = adRequestContext;
        }

        @Override
        public void onVideoCompleted(InMobiNative inMobiNative) {

            bridge.dispatch(this, adRequestContext, decode("").intern(), inMobiNative);

            if (origVideoEventListener == null) return;
            origVideoEventListener.onVideoCompleted(inMobiNative);
        }

        @Override
        public void onVideoSkipped(InMobiNative inMobiNative) {

            bridge.dispatch(this, adRequestContext, decode("").intern(), inMobiNative);

            if (origVideoEventListener == null) return;
            origVideoEventListener.onVideoSkipped(inMobiNative);
        }

        @Override
        public void onAudioStateChanged(InMobiNative inMobiNative, boolean muted) {

            bridge.dispatch(
                    this,
                    adRequestContext,
                    decode("").intern(),
                    inMobiNative,
                    muted
            );

            if (origVideoEventListener == null) return;
            origVideoEventListener.onAudioStateChanged(inMobiNative, muted);
        }

        @Override
        public final Object get() {
            return origVideoEventListener;
        }

        // The first char is the key; each following char is XORed with its index times the key and decodeKey.
        private static String decode(String encoded) {
            char[] chars = encoded.toCharArray();
            char key = chars[0];
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                result[i - 1] = (char) (int) (chars[i] ^ i * key ^ decodeKey);
            }
            return new String(result);
        }

        private int callSuperHashCode() {
            return super.hashCode();
        }
    }

    class NativeAdEventForwarder extends NativeAdEventListener implements Supplier {

        private static char[] encodedChars;
        private static long decodeKey;
        private AgentTracker bridge;
        private NativeAdEventListener origNativeAdEventListener;
        private AdRequestContext adRequestContext;

        static {
            char[] chars = new char[592];
            try {
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(chars, 0, 592);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            encodedChars = chars;
            decodeKey = -5891650470709750697L;
        }

        NativeAdEventForwarder(
                NativeAdEventListener nativeAdEventListener, AdRequestContext adRequestContext) {
            this.bridge = AgentTracker.this;
            this.origNativeAdEventListener = nativeAdEventListener;
            this.adRequestContext = adRequestContext;
        }

        @Override
        public void onAdReceived(InMobiNative inMobiNative) {
            bridge.dispatch(this, adRequestContext, decode('\u3392', 94, 34).intern(), inMobiNative);

            if (origNativeAdEventListener == null) return;
            origNativeAdEventListener.onAdReceived(inMobiNative);
        }

        @Override
        public void onAdLoadSucceeded(Object inMobiNative) {
            bridge.dispatch(
                    this,
                    adRequestContext,
                    decode('\u4027', 128, 39).intern(),
                    (InMobiNative) inMobiNative
            );

            if (origNativeAdEventListener == null) return;
            origNativeAdEventListener.onAdLoadSucceeded((InMobiNative) inMobiNative);
        }

        @Override
        public void onAdLoadSucceeded(Object inMobiNative, AdMetaInfo adMetaInfo) {
            bridge.dispatch(
                    this,
                    adRequestContext,
                    decode('\u1ab9', 41, 53).intern(),
                    (InMobiNative) inMobiNative,
                    adMetaInfo
            );

            if (origNativeAdEventListener == null) return;
            origNativeAdEventListener.onAdLoadSucceeded((InMobiNative) inMobiNative, adMetaInfo);
        }

        @Override
        public void onAdFetchSuccessful(Object inMobiNative, AdMetaInfo adMetaInfo) {
            bridge.dispatch(
                    this,
                    adRequestContext,
                    decode('\ufd68', 0, 41).intern(),
                    (InMobiNative) inMobiNative,
                    adMetaInfo
            );

            if (origNativeAdEventListener == null) return;
            origNativeAdEventListener.onAdFetchSuccessful((InMobiNative) inMobiNative, adMetaInfo);
        }

        @Override
        public void onAdLoadFailed(Object inMobiNative, InMobiAdRequestStatus adRequestStatus) {
            bridge.dispatch(
                    this,
                    adRequestContext,
                    decode('\ufc75', 167, 36).intern(),
                    (InMobiNative) inMobiNative,
                    adRequestStatus
            );

            if (origNativeAdEventListener == null) return;
            origNativeAdEventListener.onAdLoadFailed((InMobiNative) inMobiNative, adRequestStatus);
        }

        @Override
        public void onAdImpressed(final InMobiNative nativeAd) {
            bridge.dispatch(this, adRequestContext, decode('\0', 388, 35).intern(), nativeAd);
            if (origNativeAdEventListener != null) {
                origNativeAdEventListener.onAdImpressed(nativeAd);
            }
        }

        @Override
        public void onAdClicked(final InMobiNative nativeAd) {
            bridge.dispatch(this, adRequestContext, decode('\0', 423, 33).intern(), nativeAd);
            if (origNativeAdEventListener != null) {
                origNativeAdEventListener.onAdClicked(nativeAd);
            }
        }

        @Override
        public void onAdStatusChanged(InMobiNative inMobiNative) {
            bridge.dispatch(this, adRequestContext, decode('\0', 456, 39).intern(), inMobiNative);
            if (origNativeAdEventListener != null) {
                origNativeAdEventListener.onAdStatusChanged(inMobiNative);
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            bridge.dispatch(this, adRequestContext, decode('\u527e', 495, 45).intern(), new Object[]{payload});
            if (origNativeAdEventListener != null) {
                origNativeAdEventListener.onRequestPayloadCreated(payload);
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus e) {
            bridge.dispatch(this, adRequestContext, decode('\u6e04', 540, 52).intern(), e);
            if (origNativeAdEventListener != null) {
                origNativeAdEventListener.onRequestPayloadCreationFailed(e);
            }
        }

        @Override
        public void onUserWillLeaveApplication(final InMobiNative nativeAd) {
            bridge.dispatch(this, adRequestContext, decode('\0', 340, 48).intern(), nativeAd);
            if (origNativeAdEventListener != null) {
                origNativeAdEventListener.onUserWillLeaveApplication(nativeAd);
            }
        }

        @Override
        public void onAdFullScreenWillDisplay(final InMobiNative nativeAd) {
            bridge.dispatch(this, adRequestContext, decode('\0', 248, 47).intern(), nativeAd);
            if (origNativeAdEventListener != null) {
                origNativeAdEventListener.onAdFullScreenWillDisplay(nativeAd);
            }
        }

        @Override
        public void onAdFullScreenDisplayed(final InMobiNative nativeAd) {
            bridge.dispatch(this, adRequestContext, decode('\0', 295, 45).intern(), nativeAd);
            if (origNativeAdEventListener != null) {
                origNativeAdEventListener.onAdFullScreenDisplayed(nativeAd);
            }
        }

        @Override
        public void onAdFullScreenDismissed(final InMobiNative nativeAd) {
            bridge.dispatch(this, adRequestContext, decode('\ue8b9', 203, 45).intern(), nativeAd);
            if (origNativeAdEventListener != null) {
                origNativeAdEventListener.onAdFullScreenDismissed(nativeAd);
            }
        }

        @Override
        public final Object get() {
            return origNativeAdEventListener;
        }

        // Decodes a string from the encoded character table.
        private static String decode(char key, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    class InterstitialAdListener extends
            InterstitialAdEventListener implements Supplier {
        private static int branchSeed = 1;
        private static int branchState;
        private static char[] encodedChars;
        private static long decodeKey;

        // Loads the encoded character table.
        static {
            char[] chars = new char[743];
            try {
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 743);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            encodedChars = chars;
            decodeKey = 3637466696059944068L;
        }

        private AgentTracker bridge;
        private InterstitialAdEventListener delegate;
        private AdRequestContext ctx;

        InterstitialAdListener(InterstitialAdEventListener listener, AdRequestContext context) {
            this.bridge = AgentTracker.this;
            this.delegate = listener;
            this.ctx = context;
        }

        @Override
        public void onAdFetchSuccessful(InMobiInterstitial ad, AdMetaInfo info) {
            bridge.dispatch(this, ctx, decode('\0', 0, 47).intern(), ad, info);
            if (delegate != null) {
                delegate.onAdFetchSuccessful(ad, info);
            }
        }

        @Override
        public void onAdFetchFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
            bridge.dispatch(this, ctx, decode('\0', 47, 43).intern(), ad, status);
            if (delegate != null) {
                delegate.onAdFetchFailed(ad, status);
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial ad, AdMetaInfo info) {
            bridge.dispatch(this, ctx, decode('\0', 90, 59).intern(), ad, info);
            if (delegate != null) {
                delegate.onAdLoadSucceeded(ad, info);
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial ad) {
            bridge.dispatch(this, ctx, decode('\0', 149, 45).intern(), ad);
            if (delegate != null) {
                delegate.onAdLoadSucceeded(ad);
            }
        }

        @Override
        public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
            bridge.dispatch(this, ctx, decode('\0', 194, 42).intern(), ad, status);
            if (delegate != null) {
                delegate.onAdLoadFailed(ad, status);
            }
        }

        @Override
        public void onAdClicked(InMobiInterstitial ad, Map<Object, Object> params) {
            bridge.dispatch(this, ctx, decode('\0', 236, 39).intern(), ad, params);
            if (delegate != null) {
                delegate.onAdClicked(ad, params);
            }
        }

        @Override
        public void onAdWillDisplay(InMobiInterstitial ad) {
            bridge.dispatch(this, ctx, decode('\0', 275, 43).intern(), ad);
            if (delegate != null) {
                delegate.onAdWillDisplay(ad);
            }
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial ad) {
            bridge.dispatch(this, ctx, decode('\0', 318, 41).intern(), ad);
            if (delegate != null) {
                delegate.onAdDisplayed(ad);
            }
        }

        @Override
        public void onAdDisplayFailed(InMobiInterstitial ad) {
            bridge.dispatch(this, ctx, decode('\0', 359, 45).intern(), ad);
            if (delegate != null) {
                delegate.onAdDisplayFailed(ad);
            }
        }

        @Override
        public void onAdDismissed(InMobiInterstitial ad) {
            bridge.dispatch(this, ctx, decode('\0', 404, 41).intern(), ad);
            if (delegate != null) {
                delegate.onAdDismissed(ad);
            }
        }

        @Override
        public void onUserLeftApplication(InMobiInterstitial ad) {
            bridge.dispatch(this, ctx, decode('\0', 445, 49).intern(), ad);
            if (delegate != null) {
                delegate.onUserLeftApplication(ad);
            }
        }

        @Override
        public void onRewardsUnlocked(InMobiInterstitial ad, Map<Object, Object> rewards) {
            bridge.dispatch(this, ctx, decode('\0', 494, 45).intern(), ad, rewards);
            if (delegate != null) {
                delegate.onRewardsUnlocked(ad, rewards);
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            bridge.dispatch(this, ctx, decode('\0', 539, 51).intern(), new Object[]{payload});
            if (delegate != null) {
                delegate.onRequestPayloadCreated(payload);
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            bridge.dispatch(this, ctx, decode('\0', 590, 58).intern(), status);
            if (delegate != null) {
                delegate.onRequestPayloadCreationFailed(status);
            }
        }

        @Override
        public final Object get() {
            return delegate;
        }

        // Decodes a string from the encoded character table.
        private static String decode(char key, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
            }
            return new String(chars);
        }
    }

	class BannerListenerAdapter extends BannerAdEventListener implements Supplier
	{
		private BannerAdEventListener delegate;
		private AdRequestContext adUnit;

		@Override public final Object get()
		{
			return delegate;
		}

		private static char[] cipherKey = {};
		private static long cipherSalt = 1635952115111193149L;

		private AgentTracker outer;
		BannerListenerAdapter(BannerAdEventListener delegate, AdRequestContext context) {
			outer = AgentTracker.this;
			this.delegate = delegate;
			this.adUnit = context;
		}

		@Override
		public void onRewardsUnlocked(InMobiBanner bannerObj,
									  Map<Object,Object> rewards) {
			outer.dispatch(this, adUnit, (decrypt('\u9552', 352, 39) ).intern(), bannerObj, rewards);
			if (delegate != null) {
				delegate.onRewardsUnlocked(bannerObj, rewards);
			}
		}

		@Override
		public void onUserLeftApplication(InMobiBanner bannerObj) {
			outer.dispatch(this, adUnit, (decrypt('\u8c76', 309, 43) ).intern(), bannerObj);
			if (delegate != null) {
				delegate.onUserLeftApplication(bannerObj);
			}
		}

		@Override
		public void onRequestPayloadCreated(byte payload[]) {
			outer.dispatch(this, adUnit, (decrypt('\0', 391, 45) ).intern(), new Object[]{payload});
			if (delegate != null) {
				delegate.onRequestPayloadCreated(payload);
			}
		}

		@Override
		public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
			outer.dispatch(this, adUnit, (decrypt('\0', 436, 52) ).intern(), status);
			if (delegate != null) {
				delegate.onRequestPayloadCreationFailed(status);
			}
		}

		@Override
		public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
			outer.dispatch(this, adUnit, (decrypt('\0', 131, 39) ).intern(), inMobiBanner);
			if (delegate != null) {
				delegate.onAdLoadSucceeded(inMobiBanner);
			}
		}

		@Override
		public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
			outer.dispatch(this, adUnit, (decrypt('\u6c67', 170, 36) ).intern(), inMobiBanner, inMobiAdRequestStatus);
			if (delegate != null) {
				delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
			}
		}

		@Override
		public void onAdClicked(InMobiBanner inMobiBanner, Map<Object,Object> map) {
			outer.dispatch(this, adUnit, (decrypt('\0', 206, 33) ).intern(), inMobiBanner, map);
			if (delegate != null) {
				delegate.onAdClicked(inMobiBanner, map);
			}
		}

		@Override
		public void onAdFetchSuccessful(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
			outer.dispatch(this, adUnit, (decrypt('\0', 0, 41) ).intern(), inMobiBanner, adMetaInfo);
			if (delegate != null) {
				delegate.onAdFetchSuccessful(inMobiBanner, adMetaInfo);
			}
		}

		@Override
		public void onAdFetchFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
			outer.dispatch(this, adUnit, (decrypt('\u365a', 41, 37) ).intern(), inMobiBanner, inMobiAdRequestStatus);
			if (delegate != null) {
				delegate.onAdFetchFailed(inMobiBanner, inMobiAdRequestStatus);
			}
		}

		@Override
		public void onAdLoadSucceeded(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
			outer.dispatch(this, adUnit, (decrypt('\0', 78, 53) ).intern(), inMobiBanner, adMetaInfo);
			if (delegate != null) {
				delegate.onAdLoadSucceeded(inMobiBanner, adMetaInfo);
			}
		}

		// Decodes an obfuscated string from the key table.
		private static String decrypt(char key, int offset, int length) {
			char[] chars = new char[length];
			for (int index = 0; index < length; index++) {
				chars[index] = (char) (int) (cipherKey[offset + index] ^ index * cipherSalt ^ key);
			}
			return new String(chars);
		}

		@Override
		public void onAdDisplayed(InMobiBanner bannerObj) {
			outer.dispatch(this, adUnit, (decrypt('\0', 239, 35) ).intern(), bannerObj);
			if (delegate != null) {
				delegate.onAdDisplayed(bannerObj);
			}
		}

		@Override
		public void onAdDismissed(InMobiBanner bannerObj) {
			outer.dispatch(this, adUnit, (decrypt('\ubdc2', 274, 35) ).intern(), bannerObj);
			if (delegate != null) {
				delegate.onAdDismissed(bannerObj);
			}
		}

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

    @Override
    final Map<String, CallHandler> createHandlerMap() {
      final Map<String, CallHandler> handlers = super.createHandlerMap();

      final EventForwarder forwarder = this;

      handlers.put(decodeString("", 0, "", '\u31dc',
            "").intern(), new CallHandler() {
          @Override
          public final Object handle(List<Object> args, final AdRequestContext context) {
            Object result = forwarder.new ForwardingAdListener(
                (InMobiInterstitial.InterstitialAdListener2) args.get(0), context);
            localCounter = (localCounter2 + 3) % 128;
            if (localCounter % 2 != 0) {
              return result;
            }
            return result;
          }
        });

      handlers.put(decodeString("", 0, "",
            '\0', "").intern(), new CallHandler() {
          @Override
          public final Object handle(List<Object> args, AdRequestContext context) {
            Object bannerListener = forwarder.new BannerListener(
                (InMobiBanner.BannerAdListener) args.get(0), context);
            localCounter2 = (localCounter + 47) % 128;
            if (localCounter2 % 2 != 0) {
              return bannerListener;
            }
            return bannerListener;
          }
        });

    localCounter2 = (localCounter + 37) % 128;
    if (localCounter2 % 2 != 0) {
      ((EventForwarder) null).superHashCode();
    }
    return handlers;
    }

    // Decodes an encoded string constant using the two key arrays and the class key fields.
    private static String decodeString(String EncodedNormal, int NewSpace, String cacheSpace,
                                       char EncodedDescriptor, String textColor) {
      char[] source = null;
      if (textColor != null) {
        localCounter = (localCounter2 + 1) % 128;
        source = textColor.toCharArray();
        if (localCounter % 2 == 0) {
          int length = ((Object[]) null).length;
        }
      }
      char[] protocolsJSON = EncodedNormal.toCharArray().clone();
      char[] annotationItem = cacheSpace.toCharArray().clone();
      protocolsJSON[0] = (char)(protocolsJSON[0] ^ EncodedDescriptor);
      annotationItem[2] = (char)(annotationItem[2] + NewSpace);

      int length = source.length;
      char[] decoded = new char[length];
      localCounter2 = (localCounter + 95) % 128;
      for (int i = 0; i < length; i++) {
        KeyMixer.scramble(protocolsJSON, annotationItem, i);
        decoded[i] = (char) (int) (source[i] ^ protocolsJSON[(i + 3) % 4] ^ localSeed ^ localOffset ^ localKey);
      }
      return new String(decoded);
    }

    final class BannerListener implements InMobiBanner.BannerAdListener, Supplier {

      private static int callCount;
      private static int tick;
      private static char salt;
      private static char[] table;

      static {
        callCount = 1;
        tick = 0;
        salt = '\u0006';
        table = new char[]{};
      }

      @Override
      public final void onAdLoadSucceeded(final InMobiBanner p0) {
        callCount = (tick + 63) % 128;
        byte p1 = callCount % 2 == 0 ? (byte) ((99 + 39) % 99) : (byte) ((105 + 56) % 105);
        switch (p1) {
          case (byte) ((99 + 39) % 99):
            String name = decodeText(62, "", (byte) 124).intern();
            Object[] args = new Object[0];
            args[0] = p0;
            owner.dispatch(this, request, name, args);
            if ((delegate != null ? ((48 + 42) % 48) : (byte) ((110 + 38) % 110))
                  == (byte) ((48 + 42) % 48)) {
              delegate.onAdLoadSucceeded(p0);
            }
            break;
          case (byte) ((105 + 56) % 105):
            owner.dispatch(this, request, decodeText(34, "", (byte) 48)
                  .intern(), p0);
            if (delegate != null) {
              delegate.onAdLoadSucceeded(p0);
            }
            break;
        }
        callCount = (tick + 105) % 128;
        if (callCount % 2 == 0) {
          int length = ((Object[]) null).length;
        }
      }

      @Override
      public final void onAdLoadFailed(InMobiBanner bannerView,
                                 InMobiAdRequestStatus requestStatus) {
        owner.dispatch(this, request, decodeText(31, "", (byte) 13)
                .intern(), bannerView, requestStatus);
        if (delegate != null) {
          tick = (callCount + 77) % 128;
          if (tick % 2 != 0) {
            delegate.onAdLoadFailed(bannerView, requestStatus);
            int quotient = 58 / 0;
          } else {
            delegate.onAdLoadFailed(bannerView, requestStatus);
          }
        }
        tick = (callCount + 99) % 128;
        if (tick % 2 != 0) {
          int length = ((Object[]) null).length;
        }
      }

      @Override
      public final void onAdDisplayed(InMobiBanner bannerView) {
        callCount = (tick + 39) % 128;
        byte p1 = callCount % 2 == 0 ? (byte) ((112 + 78) % 112) : (byte) ((99 + 52) % 99);
        switch (p1) {
          case (byte) ((99 + 52) % 99):
            owner.dispatch(this, request, decodeText(30, "", (byte) 70)
                  .intern(), bannerView);
            if (delegate != null) {
              delegate.onAdDisplayed(bannerView);
            }
            break;
          case (byte) ((112 + 78) % 112):
            String name = decodeText(34, "", (byte) 121).intern();
            Object[] args = new Object[0];
            args[0] = bannerView;
            owner.dispatch(this, request, name, args);
            if (delegate != null) {
              delegate.onAdDisplayed(bannerView);
            }
            break;
        }
        tick = (callCount + 125) % 128;
      }

      @Override
      public final void onAdDismissed(InMobiBanner bannerView) {
        owner.dispatch(this, request, decodeText(30, "", (byte) 34)
              .intern(), bannerView);
        if (delegate != null) {
          callCount = (tick + 125) % 128;
          delegate.onAdDismissed(bannerView);
        }
        tick = (callCount + 113) % 128;
      }

      @Override
      public final void onAdInteraction(InMobiBanner bannerView, Map<Object, Object> params) {
        owner.dispatch(this, request, decodeText(32, "", (byte) 110)
              .intern(), bannerView, params);
        if ((delegate != null ? ((75 + 92) % 75) : (byte) ((111 + 71) % 111))
              == (byte) ((75 + 92) % 75)) {
          tick = (callCount + 29) % 128;
          delegate.onAdInteraction(bannerView, params);
        }
        callCount = (tick + 95) % 128;
      }

      @Override
      public final void onUserLeftApplication(InMobiBanner bannerView) {
        owner.dispatch(this, request, decodeText(38, "", (byte) 38)
              .intern(), bannerView);
        if (delegate != null) {
          callCount = (tick + 17) % 128;
          delegate.onUserLeftApplication(bannerView);
        }
        callCount = (tick + 53) % 128;
      }

      @Override
      public final void onAdRewardActionCompleted(final InMobiBanner bannerView, final Map<Object, Object> params) {
        owner.dispatch(this, request, decodeText(42, "", (byte) 95)
              .intern(), bannerView, params);
        if ((this.delegate != null ? ((9 + 74) % 9) : (byte) ((20 + 63) % 20)) != (byte) ((20 + 63) % 20)) {
          callCount = (tick + 43) % 128;
          delegate.onAdRewardActionCompleted(bannerView, params);
          if (callCount % 2 == 0) {
            int length = ((Object[]) null).length;
          }
          tick = (callCount + 33) % 128;
        }
      }

      @Override public final Object get() {
        callCount = (tick + 71) % 128;
        Object ChromeData = delegate;
        if (callCount % 2 == 0) {
          ((BannerListener) null).super$hashCode();
        }
        callCount = (tick + 29) % 128;
        if (callCount % 2 == 0) {
          int quotient = 97 / 0;
        }
        return ChromeData;
      }

    private EventForwarder owner = EventForwarder.this;
    private AdRequestContext request;
    private InMobiBanner.BannerAdListener delegate;

    BannerListener(InMobiBanner.BannerAdListener delegate,
                   final AdRequestContext request) {
        this.delegate = delegate;
        this.request = request;
      }

      // Decodes an encoded string constant pairwise over the character table.
      private static String decodeText(int htmlStyles, String display, byte l_style) {
        char[] templateTemplateId = null;
        if (display != null) {
          tick = (callCount + 75) % 128;
          templateTemplateId = display.toCharArray();
        }
        char[] charTable = BannerListener.table;
        char parent = BannerListener.salt;
        char[] text = new char[htmlStyles];
        if (htmlStyles % 2 != 0) {
          htmlStyles--;
          text[htmlStyles] = (char) (templateTemplateId[htmlStyles]
                  - l_style);
          tick = (callCount + 61) % 128;
        }
        if (htmlStyles > 1) {
          tick = (callCount + 97) % 128;
          for (int start = 0; start < htmlStyles; start += 2) {
            callCount = (tick + 49) % 128;
            char p1 = templateTemplateId[start];
            char p0 = templateTemplateId[start + 1];
            if (p1 == p0) {
              text[start] = (char) (p1 - l_style);
              text[start + 1] = (char) (p0 - l_style);
            } else {
              int index1 = IntMath.divide(p1, parent);
              int p1Model1 = IntMath.remainder(p1, parent);
              int id = IntMath.divide(p0, parent);
              int valueArray = IntMath.remainder(p0, parent);
              if (p1Model1 == valueArray) {
                int row0 = IntMath.previousIndex(index1, parent);
                int row1 = IntMath.previousIndex(id, parent);
                int index0 = IntMath.multiplyAdd(row0, p1Model1, parent);
                int data = IntMath.multiplyAdd(row1, valueArray, parent);
                text[start] = charTable[index0];
                text[start + 1] = charTable[data];
              } else if (index1 == id) {
                int column0 = IntMath.previousIndex(p1Model1, parent);
                int column1 = IntMath.previousIndex(valueArray, parent);
                int inx = IntMath.multiplyAdd(index1, column0, parent);
                int baseline = IntMath.multiplyAdd(id, column1, parent);
                text[start] = charTable[inx];
                text[start + 1] = charTable[baseline];
              } else {
                int start0 = IntMath.multiplyAdd(index1, valueArray, parent);
                int start1 = IntMath.multiplyAdd(id, p1Model1, parent);
                text[start] = charTable[start0];
                text[start + 1] = charTable[start1];
              }
            }
          }
        }
        return new String(text);

      }

      private int super$hashCode() {
        return super.hashCode();
      }

    }

        final class ForwardingAdListener implements InMobiInterstitial.InterstitialAdListener2, Supplier {
            private static int guardCounter = 1;
            private static int guardIndex;
            private static char[] moduleChars = {};
            private static long moduleKey = 2414769776999232281L;
            private EventForwarder owner = EventForwarder.this;
            private InMobiInterstitial.InterstitialAdListener2 delegate;
            private AdRequestContext tracker;

            ForwardingAdListener(InMobiInterstitial.InterstitialAdListener2 listener, AdRequestContext cm1) {
                this.delegate = listener;
                this.tracker = cm1;
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener
            public final void onAdLoadFailed(InMobiInterstitial interstitialAd, InMobiAdRequestStatus status) {
                int guard = guardCounter + 109;
                guardIndex = guard % 128;
                int branch = guard % 2 != 0 ? 53 : (char) 24;
                int flag = 1;
                if (branch != 53) {
                    this.owner.dispatch(this, this.tracker, decryptString((char) 0, 0, 38).intern(), interstitialAd, status);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    EventForwarder forwarder = this.owner;
                    AdRequestContext context = this.tracker;
                    String name = decryptString((char) 0, 0, 107).intern();
                    Object[] args = new Object[3];
                    args[1] = interstitialAd;
                    args[0] = status;
                    forwarder.dispatch(this, context, name, args);
                    if ((this.delegate == null ? 0 : 1) == 0) {
                        return;
                    }
                }
                int next = guardIndex + 7;
                guardCounter = next % 128;
                int step = next % 2;
                this.delegate.onAdLoadFailed(interstitialAd, status);
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener
            public final void onAdReceived(InMobiInterstitial interstitialAd) {
                this.owner.dispatch(this, this.tracker, decryptString((char) 0, 38, 36).intern(), interstitialAd);
                if ((this.delegate == null ? 0 : 1) != 0) {
                    int guard = guardIndex + 37;
                    guardCounter = guard % 128;
                    if (guard % 2 == 0) {
                        this.delegate.onAdReceived(interstitialAd);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        this.delegate.onAdReceived(interstitialAd);
                    }
                    int next = guardIndex + 13;
                    guardCounter = next % 128;
                    int step = next % 2;
                }
                int guard2 = guardIndex + 111;
                guardCounter = guard2 % 128;
                if ((guard2 % 2 == 0 ? (char) 88 : '\"') != 88) {
                    return;
                }
                try {
                    ((ForwardingAdListener) null).superHashCode();
                } catch (Throwable th2) {
                    throw th2;
                }
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener
            public final void onAdLoadSucceeded(InMobiInterstitial interstitialAd) {
                this.owner.dispatch(this, this.tracker, decryptString('\uabb3', 74, 41).intern(), interstitialAd);
                if ((this.delegate != null ? (char) 20 : '&') == 20) {
                    int guard = guardCounter + 23;
                    guardIndex = guard % 128;
                    int step = guard % 2;
                    this.delegate.onAdLoadSucceeded(interstitialAd);
                    int next = guardIndex + 61;
                    guardCounter = next % 128;
                    if (next % 2 == 0) {
                    }
                }
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener
            public final void onAdRewardActionCompleted(InMobiInterstitial interstitialAd, Map<Object, Object> rewards) {
                int guard = guardIndex + 27;
                guardCounter = guard % 128;
                int step = guard % 2;
                this.owner.dispatch(this, this.tracker, decryptString((char) 0, 115, 49).intern(), interstitialAd, rewards);
                if ((this.delegate != null ? (char) 'I' : '\\') == 'I') {
                    int next = guardIndex + 89;
                    guardCounter = next % 128;
                    if ((next % 2 == 0 ? (char) 27 : '+') != 27) {
                        this.delegate.onAdRewardActionCompleted(interstitialAd, rewards);
                    } else {
                        this.delegate.onAdRewardActionCompleted(interstitialAd, rewards);
                        try {
                            ((ForwardingAdListener) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    int next2 = guardIndex + 5;
                    guardCounter = next2 % 128;
                    int step2 = next2 % 2;
                }
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener2
            public final void onAdDisplayFailed(InMobiInterstitial interstitialAd) {
                int guard = guardCounter + 21;
                guardIndex = guard % 128;
                int branch = guard % 2 != 0 ? (char) 80 : 'O';
                int flag = 0;
                if (branch != 'O') {
                    EventForwarder forwarder = this.owner;
                    AdRequestContext context = this.tracker;
                    String name = decryptString((char) 0, 17989, 16).intern();
                    Object[] args = new Object[1];
                    args[1] = interstitialAd;
                    forwarder.dispatch(this, context, name, args);
                    if ((this.delegate != null ? 1 : 0) != 1) {
                        int next = guardCounter + 81;
                        guardIndex = next % 128;
                        int step = next % 2;
                        return;
                    }
                } else {
                    this.owner.dispatch(this, this.tracker, decryptString((char) 0, 164, 41).intern(), interstitialAd);
                    if (this.delegate == null) {
                        int next2 = guardCounter + 81;
                        guardIndex = next2 % 128;
                        int step2 = next2 % 2;
                        return;
                    }
                }
                this.delegate.onAdDisplayFailed(interstitialAd);
                int next3 = guardIndex + 123;
                guardCounter = next3 % 128;
                int step3 = next3 % 2;
                int next4 = guardCounter + 81;
                guardIndex = next4 % 128;
                int step4 = next4 % 2;
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener2
            public final void onAdWillDisplay(InMobiInterstitial interstitialAd) {
                EventForwarder forwarder = this.owner;
                AdRequestContext context = this.tracker;
                String name = decryptString((char) 5300, 205, 39).intern();
                int one = 1;
                forwarder.dispatch(this, context, name, interstitialAd);
                if ((this.delegate != null ? 1 : 0) == 1) {
                    int next = guardIndex + 125;
                    guardCounter = next % 128;
                    int step = next % 2 == 0 ? (char) 0 : (char) 1;
                    this.delegate.onAdWillDisplay(interstitialAd);
                    if (step == 0) {
                        try {
                            int i = 99 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                int next2 = guardCounter + 67;
                guardIndex = next2 % 128;
                int step2 = next2 % 2;
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener
            public final void onAdDisplayed(InMobiInterstitial interstitialAd) {
                int guard = guardIndex + 27;
                guardCounter = guard % 128;
                int step = guard % 2;
                int flag = 0;
                if ((step == 0 ? (char) 0 : 1) != 1) {
                    EventForwarder forwarder = this.owner;
                    AdRequestContext context = this.tracker;
                    String name = decryptString((char) 41654, 13803, 124).intern();
                    Object[] args = new Object[1];
                    args[1] = interstitialAd;
                    forwarder.dispatch(this, context, name, args);
                    if ((this.delegate != null ? 1 : 0) == 0) {
                        return;
                    }
                } else {
                    this.owner.dispatch(this, this.tracker, decryptString((char) 41654, 244, 37).intern(), interstitialAd);
                    if (this.delegate == null) {
                        return;
                    }
                }
                this.delegate.onAdDisplayed(interstitialAd);
                int next = guardIndex + 107;
                guardCounter = next % 128;
                int step2 = next % 2;
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener
            public final void onAdInteraction(InMobiInterstitial interstitialAd, Map<Object, Object> interactions) {
                int guard = guardIndex + 91;
                guardCounter = guard % 128;
                int step = guard % 2;
                this.owner.dispatch(this, this.tracker, decryptString((char) 0, 281, 39).intern(), interstitialAd, interactions);
                if ((this.delegate != null ? (char) 16 : 'X') == 16) {
                    this.delegate.onAdInteraction(interstitialAd, interactions);
                    int next = guardIndex + 65;
                    guardCounter = next % 128;
                    if (next % 2 == 0) {
                    }
                }
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener
            public final void onAdDismissed(InMobiInterstitial interstitialAd) {
                int guard = guardIndex + 99;
                guardCounter = guard % 128;
                int step = guard % 2;
                EventForwarder forwarder = this.owner;
                AdRequestContext context = this.tracker;
                String name = decryptString((char) 0, 320, 37).intern();
                int one = 1;
                forwarder.dispatch(this, context, name, interstitialAd);
                if ((this.delegate != null ? 'D' : 0) == 'D') {
                    this.delegate.onAdDismissed(interstitialAd);
                }
                int next = guardCounter + 93;
                guardIndex = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener
            public final void onUserLeftApplication(InMobiInterstitial interstitialAd) {
                int guard = guardIndex + 37;
                guardCounter = guard % 128;
                if ((guard % 2 == 0 ? 0 : 1) != 1) {
                    EventForwarder forwarder = this.owner;
                    AdRequestContext context = this.tracker;
                    String name = decryptString((char) 0, 11196, 58).intern();
                    Object[] args = new Object[0];
                    args[1] = interstitialAd;
                    forwarder.dispatch(this, context, name, args);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    this.owner.dispatch(this, this.tracker, decryptString((char) 0, 357, 45).intern(), interstitialAd);
                    if ((this.delegate != null ? '8' : '^') == '^') {
                        return;
                    }
                }
                int next = guardCounter + 55;
                guardIndex = next % 128;
                int step = next % 2;
                this.delegate.onUserLeftApplication(interstitialAd);
            }

            @Override // com.dralatec.traceback.ads.Supplier
            public final Object get() {
                int guard = guardCounter + 73;
                guardIndex = guard % 128;
                int step = guard % 2;
                InMobiInterstitial.InterstitialAdListener2 listener2 = this.delegate;
                int next = guardIndex + 31;
                guardCounter = next % 128;
                if ((next % 2 == 0 ? (char) 11 : '4') != '4') {
                    try {
                        int i = 89 / 0;
                        return listener2;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return listener2;
            }

            // Decodes an obfuscated string from the character table.
            private static String decryptString(char index, int limit, int value) {
                int next = guardIndex + 1;
                guardCounter = next % 128;
                int step = next % 2;
                char[] array = new char[value];
                int idx = 0;
                while ((idx < value ? (char) 21 : '.') == 21) {
                    int guard = guardIndex + 33;
                    guardCounter = guard % 128;
                    if ((guard % 2 == 0 ? (char) '*' : 'T') != '*') {
                        array[idx] = (char) (int) (moduleChars[limit + idx] ^ idx * moduleKey ^ index);
                        idx++;
                    } else {
                        array[idx] = (char) (int) ((moduleChars[limit % idx] | idx * moduleKey) * index);
                        idx += 20;
                    }
                }
                return new String(array);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
	}
}
