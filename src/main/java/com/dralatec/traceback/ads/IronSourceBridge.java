package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.BannerCallbackThrottler;
import com.ironsource.mediationsdk.BannerManager;
import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerAdapterApi;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerManagerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.ISNAdView.ISNAdView;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.ironsource.sdk.controller.WebController;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IronSourceBridge extends Bridge {
	static int opCounter;
	static int opState = 1;
	private static char[] stringTable;
	private static long decodeKey;

	static {
		try {
			char[] chars = new char[1107];
			ByteBuffer.wrap(""
					.getBytes("")).asCharBuffer().get(chars, 0, 1107);
			stringTable = chars;
			decodeKey = -6411823487950201321L;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static Object findExistingAdapter(String providerName) {
		int step = opState + 69;
		opCounter = step % 128;
		int branch = step % 2 != 0 ? 12 : 24;
		Object adapter = getExistingAdapter(providerName);
		if (branch != 24) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		int nextStep = opState + 87;
		opCounter = nextStep % 128;
		if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
			try {
				((IronSourceBridge) null).superHashCode();
				return adapter;
			} catch (Throwable e) {
				throw e;
			}
		}
		return adapter;
	}

	public IronSourceBridge(String name, IAgent agent) {
		super(name, agent);
	}

	@Override
	public final Class lookupClass(String className) {
		int hashCode = className.hashCode();
		int index = 0;
		found: {
			switch (hashCode) {
				case -2009063700:
					if (className.equals(decodeString6('\uceef', 432, 9).intern())) {
						index = 19;
						break found;
					}
					break;
				case -1831359017:
					if (className.equals(decodeString6('\ufcdf', 409, 23).intern())) {
						index = 18;
						break found;
					}
					break;
				case -1704786309:
					if (className.equals(decodeString6('\0', 141, 20).intern())) {
						index = 7;
						break found;
					}
					break;
				case -1678289205:
					if (className.equals(decodeString6('\u7cc7', 93, 48).intern())) {
						int step = opCounter + 125;
						opState = step % 128;
						int parity = step % 2;
						index = 6;
						break found;
					}
					break;
				case -1627944928:
					if (className.equals(decodeString6('\0', 441, 14).intern())) {
						int step = opCounter + 67;
						opState = step % 128;
						if (step % 2 == 0) {
							index = 118;
							break found;
						}
						index = 20;
						break found;
					}
					break;
				case -1564436952:
					if ((className.equals(decodeString6('\u1ea5', 511, 19).intern()) ? 3 : 17) != 17) {
						index = 24;
						break found;
					}
					break;
				case -1474736959:
					if (className.equals(decodeString6('\0', 567, 21).intern())) {
						index = 27;
						break found;
					}
					break;
				case -1406023077:
					if (className.equals(decodeString6('\u8567', 161, 50).intern())) {
						int step = opState + 21;
						opCounter = step % 128;
						if (step % 2 != 0) {
							index = 57;
							break found;
						}
						index = 8;
						break found;
					}
					break;
				case -1361464557:
					{
						if (!className.equals(decodeString6('\u302a', 657, 23).intern())) {
							index = 1;
						}
						if (index != 0) {
							break;
						}
						int step = opCounter + 33;
						opState = step % 128;
						if ((step % 2 == 0 ? 18 : 91) != 18) {
							index = 31;
							break found;
						}
						index = 91;
						break found;
					}
				case -1338888511:
					if (className.equals(decodeString6('\uefd1', 373, 13).intern())) {
						index = 15;
						break found;
					}
					break;
				case -1331404914:
					if (className.equals(decodeString6('\0', 616, 22).intern())) {
						index = 29;
						break found;
					}
					break;
				case -1323215337:
					if (className.equals(decodeString6('\u47df', 397, 12).intern())) {
						index = 17;
						break found;
					}
					break;
				case -1275452944:
					if (className.equals(decodeString6('\u09f0', 228, 13).intern())) {
						int step = opState + 69;
						opCounter = step % 128;
						int parity = step % 2;
						index = 10;
						break found;
					}
					break;
				case -976025963:
					if (className.equals(decodeString6('\ueeab', 471, 21).intern())) {
						index = 22;
						break found;
					}
					break;
				case -862753561:
					if (className.equals(decodeString6('\0', 717, 23).intern())) {
						index = 34;
						break found;
					}
					break;
				case -848971250:
					if (className.equals(decodeString6('\u513b', 701, 16).intern())) {
						index = 33;
						break found;
					}
					break;
				case -755171110:
					if (className.equals(decodeString6('\u37e3', 550, 17).intern())) {
						index = 26;
						break found;
					}
					break;
				case -643050252:
					if (className.equals(decodeString6('\0', 256, 45).intern())) {
						index = 12;
						break found;
					}
					break;
				case -498060603:
					if ((className.equals(decodeString6('\0', 31, 9).intern()) ? 30 : 92) != 92) {
						index = 2;
						break found;
					}
					break;
				case -250254864:
					if (className.equals(decodeString6('\0', 386, 11).intern())) {
						index = 16;
						break found;
					}
					break;
				case -184312970:
					if (className.equals(decodeString6('\0', 211, 17).intern())) {
						index = 9;
						break found;
					}
					break;
				case -58630100:
					if (className.equals(decodeString6('\0', 638, 19).intern())) {
						index = 30;
						break found;
					}
					break;
				case 316692546:
					if (className.equals(decodeString6('\0', 15, 16).intern())) {
						index = 1;
						break found;
					}
					break;
				case 545913556:
					if (className.equals(decodeString6('\u89c6', 588, 28).intern())) {
						index = 28;
						break found;
					}
					break;
				case 663296747:
					if (className.equals(decodeString6('\u8a48', 75, 18).intern())) {
						index = 1;
					}
					if (index != 1) {
						break;
					}
					index = 5;
					break found;
				case 779287609:
					if (className.equals(decodeString6('\ub594', 301, 22).intern())) {
						int step = opCounter + 55;
						opState = step % 128;
						if (step % 2 != 0) {
							index = 1;
						}
						if (index != 0) {
							index = 13;
							break found;
						}
						index = 64;
						break found;
					}
					break;
				case 1017732589:
					{
						if (className.equals(decodeString6('\0', 40, 16).intern())) {
							index = 1;
						}
						if (index != 1) {
							break;
						}
						int step = opCounter + 29;
						opState = step % 128;
						int parity = step % 2;
						index = 3;
						break found;
					}
				case 1180349927:
					if (className.equals(decodeString6('\u547a', 323, 50).intern())) {
						index = 14;
						break found;
					}
					break;
				case 1271231894:
					if (className.equals(decodeString6('\0', 740, 21).intern())) {
						int step = opCounter + 89;
						opState = step % 128;
						if (step % 2 == 0) {
							index = 2;
							break found;
						}
						index = 35;
						break found;
					}
					break;
				case 1287862011:
					if (className.equals(decodeString6('\ueecf', 56, 19).intern())) {
						index = 4;
						break found;
					}
					break;
				case 1297340448:
					if (className.equals(decodeString6('\u8f4b', 530, 20).intern())) {
						index = 25;
						break found;
					}
					break;
				case 1304950957:
					if (className.equals(decodeString6('\u3b2d', 0, 15).intern())) {
						int step = opCounter + 111;
						opState = step % 128;
						int parity = step % 2;
						break found;
					}
					break;
				case 1382613175:
					if (className.equals(decodeString6('\u5228', 455, 16).intern())) {
						index = 21;
						break found;
					}
					break;
				case 1517126868:
					if ((className.equals(decodeString6('\uc233', 241, 15).intern()) ? 83 : 19) != 19) {
						int step = opCounter + 75;
						opState = step % 128;
						int parity = step % 2;
						index = 11;
						break found;
					}
					break;
				case 1910219460:
					if (className.equals(decodeString6('\0', 492, 19).intern())) {
						index = 23;
						break found;
					}
					break;
				case 2091542778:
					if (className.equals(decodeString6('\0', 680, 21).intern())) {
						index = 32;
						break found;
					}
					break;
				default:
					break;
			}
			index = -1;
		}
		switch (index) {
			case 0:
				return AbstractAdapter.class;
			case 1:
				return IronSourceObject.class;
			case 2:
				return Placement.class;
			case 3:
				return RewardedVideoApi.class;
			case 4:
				return RewardedVideoHelper.class;
			case 5:
			case 6:
				return ControllerActivity.class;
			case 7:
			case 8:
				return InterstitialActivity.class;
			case 9:
				return IronSourceWebView.class;
			case 10:
				return WebController.class;
			case 11:
			case 12:
				return OpenUrlActivity.class;
			case 13:
			case 14:
				return IronSourceBannerLayout.class;
			case 15:
				return BannerManager.class;
			case 16:
				return BannerSmash.class;
			case 17:
				return ISBannerSize.class;
			case 18:
				return BannerCallbackThrottler.class;
			case 19:
				return ISNAdView.class;
			case 20:
				return BannerListener.class;
			case 21:
				return BannerAdapterApi.class;
			case 22:
				return BannerManagerListener.class;
			case 23:
				return BannerSmashListener.class;
			case 24:
				return VideoEventsListener.class;
			case 25:
				return InterstitialListener.class;
			case 26:
				return OfferwallListener.class;
			case 27:
				return RewardedVideoListener.class;
			case 28:
				return RewardedVideoManagerListener.class;
			case 29:
				return InterstitialBridge.class;
			case 30:
				return OfferwallBridge.class;
			case 31:
				return RewardedVideoBridge.class;
			case 32:
				return VideoEventsBridge.class;
			case 33:
				return BannerBridge.class;
			case 34:
				return BannerManagerBridge.class;
			case 35:
				return IronSourceBridge.BannerSmashBridge.class;
			default:
				return null;
		}
	}

	@Override
	public final String getTypeName() {
		int step = opCounter + 43;
		opState = step % 128;
		int parity = step % 2;
		String sdkVersion = IronSourceUtils.getSDKVersion();
		int nextStep = opState + 55;
		opCounter = nextStep % 128;
		if ((nextStep % 2 != 0 ? 17 : 61) != 17) {
			return sdkVersion;
		}
		try {
			((IronSourceBridge) null).superHashCode();
			return sdkVersion;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	final Map<String, Bridge.CallHandler> createHandlerMap() {
		Map<String, Bridge.CallHandler> map = new HashMap<>();
		map.put(decodeString6('\0', 761, 19).intern(), new FindExistingAdapterHandler());
		map.put(decodeString6('\u9de8', 780, 8).intern(), new GetIronSourceObjectHandler());
		map.put(decodeString6('\u869e', 788, 10).intern(), new GetAppKeyHandler());
		map.put(decodeString6('\ub80a', 798, 16).intern(), new GetPlacementNameHandler());
		map.put(decodeString6('\u87ea', 814, 35).intern(), new GetHelperPlacementNameHandler());
		IronSourceBridge outerThis = this;
		map.put(decodeString6('\uee25', 849, 22).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> args, AdRequestContext context) {
				IronSourceBridge.setVideoEventsListener(outerThis, (WebView) args.get(0), (VideoEventsListener) args.get(1));
				return null;
			}
		});
		map.put(decodeString6('\0', 871, 15).intern(), new GetAdvertiserIdHandler());
		map.put(decodeString6('\u1db6', 886, 28).intern(), new GetBannerPlacementNameHandler());
		map.put(decodeString6('\0', 914, 28).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> args, AdRequestContext context) {
				return IronSourceBridge.createInterstitialBridge(outerThis, (InterstitialListener) args.get(0), context);
			}
		});
		map.put(decodeString6('\0', 942, 25).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> args, AdRequestContext context) {
				return IronSourceBridge.createOfferwallBridge(outerThis, (OfferwallListener) args.get(0), context);
			}
		});
		map.put(decodeString6('\ub814', 967, 29).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> args, AdRequestContext context) {
				return IronSourceBridge.createRewardedVideoBridge(outerThis, (RewardedVideoListener) args.get(0), context);
			}
		});
		map.put(decodeString6('\0', 996, 27).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> args, AdRequestContext context) {
				return IronSourceBridge.createVideoEventsBridge(outerThis, (VideoEventsListener) args.get(0), context);
			}
		});
		map.put(decodeString6('\0', 1023, 22).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> args, AdRequestContext context) {
				return IronSourceBridge.createBannerBridge(outerThis, (BannerListener) args.get(0), context);
			}
		});
		map.put(decodeString6('\u7912', 1045, 29).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> args, AdRequestContext context) {
				return IronSourceBridge.createBannerManagerBridge(outerThis, (BannerManagerListener) args.get(0), context);
			}
		});
		map.put(decodeString6('\0', 1074, 27).intern(), new Bridge.CallHandler() {
			@Override
			public final Object handle(List<Object> args, AdRequestContext context) {
				return IronSourceBridge.createBannerSmashBridge(outerThis, (BannerSmashListener) args.get(0), context);
			}
		});
		int step = opState + 119;
		opCounter = step % 128;
		int parity = step % 2;
		return map;
	}

	static Object getExistingAdapter(String providerName) {
		int step = opCounter + 37;
		opState = step % 128;
		int branch = step % 2 == 0 ? 0 : 1;
		try {
			AbstractAdapter existingAdapter;
			if (branch != 0) {
				existingAdapter = IronSourceObject.getInstance().getExistingAdapter(providerName);
			} else {
				existingAdapter = IronSourceObject.getInstance().getExistingAdapter(providerName);
				int trap = 35 / 0;
			}
			return existingAdapter;
		} catch (Throwable e) {
			return null;
		}
	}

	static IronSourceObject getIronSourceObject() {
		int step = opCounter + 87;
		opState = step % 128;
		int parity = step % 2;
		IronSourceObject instance = IronSourceObject.getInstance();
		int nextStep = opState + 111;
		opCounter = nextStep % 128;
		int nextParity = nextStep % 2;
		return instance;
	}

	static String getAppKey() {
		int step = opCounter + 37;
		opState = step % 128;
		String ironSourceAppKey;
		if ((step % 2 == 0 ? 1 : 0) != 0) {
			ironSourceAppKey = IronSourceObject.getInstance().getIronSourceAppKey();
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			ironSourceAppKey = IronSourceObject.getInstance().getIronSourceAppKey();
		}
		return ironSourceAppKey;
	}

	static String getPlacementName(Placement placement) {
		int step = opState + 1;
		opCounter = step % 128;
		int parity = step % 2;
		if ((placement != null ? 37 : 35) != 37) {
			return null;
		}
		int nextStep = opState + 87;
		opCounter = nextStep % 128;
		int nextParity = nextStep % 2;
		return placement.getPlacementName();
	}

	static String getHelperPlacementName(RewardedVideoHelper helper) {
		if ((helper != null ? 1 : 0) != 1) {
			int step = opCounter + 15;
			opState = step % 128;
			if ((step % 2 == 0 ? 1 : 0) != 1) {
				return null;
			}
			try {
				int trap = 45 / 0;
				return null;
			} catch (Throwable e) {
				throw e;
			}
		}
		String placementName = helper.getPlacementName();
		int step = opCounter + 23;
		opState = step % 128;
		int parity = step % 2;
		return placementName;
	}

	static void setVideoEventsListener(IronSourceBridge bridge, WebView view, VideoEventsListener listener) {
		int step = opState + 105;
		opCounter = step % 128;
		if (step % 2 != 0 ? DataUtils.compareVersions(bridge.getTypeName(), decodeString6('\0', 31683, 65).intern()) >= 0
				: (DataUtils.compareVersions(bridge.getTypeName(), decodeString6('\0', 1101, 6).intern()) < 0 ? 28 : 17) != 28) {
			((WebController) view).setVideoEventsListener(listener);
			int nextStep = opCounter + 53;
			opState = nextStep % 128;
			if ((nextStep % 2 == 0 ? 12 : 54) != 54) {
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
			return;
		}
		((IronSourceWebView) (Object) view).setVideoEventsListener(listener);
	}

	static Object getAdvertiserId(Context context) {
		int step = opCounter + 13;
		opState = step % 128;
		String advertiserId;
		if ((step % 2 == 0 ? 91 : 8) != 8) {
			advertiserId = IronSourceObject.getInstance().getAdvertiserId(context);
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			advertiserId = IronSourceObject.getInstance().getAdvertiserId(context);
		}
		return advertiserId;
	}

	static String getBannerPlacementName(IronSourceBannerLayout layout) {
		int step = opCounter + 19;
		opState = step % 128;
		int branch = step % 2 == 0 ? 41 : 29;
		String placementName = layout.getPlacementName();
		if (branch != 29) {
			try {
				((IronSourceBridge) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		int nextStep = opState + 41;
		opCounter = nextStep % 128;
		if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
			try {
				int trap = 96 / 0;
				return placementName;
			} catch (Throwable e) {
				throw e;
			}
		}
		return placementName;
	}

	static InterstitialBridge createInterstitialBridge(IronSourceBridge bridge, InterstitialListener listener, AdRequestContext context) {
		InterstitialBridge interstitialBridge = bridge.new InterstitialBridge(listener, context);
		int step = opState + 81;
		opCounter = step % 128;
		int parity = step % 2;
		return interstitialBridge;
	}

	static OfferwallBridge createOfferwallBridge(IronSourceBridge bridge, OfferwallListener listener, AdRequestContext context) {
		OfferwallBridge offerwallBridge = bridge.new OfferwallBridge(listener, context);
		int step = opState + 73;
		opCounter = step % 128;
		if ((step % 2 != 0 ? 52 : 38) != 38) {
			try {
				((IronSourceBridge) null).superHashCode();
				return offerwallBridge;
			} catch (Throwable e) {
				throw e;
			}
		}
		return offerwallBridge;
	}

	static RewardedVideoBridge createRewardedVideoBridge(IronSourceBridge bridge, RewardedVideoListener listener, AdRequestContext context) {
		RewardedVideoBridge rewardedVideoBridge = bridge.new RewardedVideoBridge(listener, context);
		int step = opCounter + 21;
		opState = step % 128;
		int parity = step % 2;
		return rewardedVideoBridge;
	}

	static VideoEventsBridge createVideoEventsBridge(IronSourceBridge bridge, VideoEventsListener listener, AdRequestContext context) {
		VideoEventsBridge videoEventsBridge = bridge.new VideoEventsBridge(listener, context);
		int step = opCounter + 93;
		opState = step % 128;
		int parity = step % 2;
		return videoEventsBridge;
	}

	static BannerBridge createBannerBridge(IronSourceBridge bridge, BannerListener listener, AdRequestContext context) {
		BannerBridge bannerBridge = bridge.new BannerBridge(listener, context);
		int step = opState + 107;
		opCounter = step % 128;
		int parity = step % 2;
		return bannerBridge;
	}

	static BannerManagerBridge createBannerManagerBridge(IronSourceBridge bridge, BannerManagerListener listener, AdRequestContext context) {
		BannerManagerBridge bannerManagerBridge = bridge.new BannerManagerBridge(listener, context);
		int step = opState + 113;
		opCounter = step % 128;
		if ((step % 2 != 0 ? 29 : 25) != 29) {
			return bannerManagerBridge;
		}
		try {
			((IronSourceBridge) null).superHashCode();
			return bannerManagerBridge;
		} catch (Throwable e) {
			throw e;
		}
	}

	static IronSourceBridge.BannerSmashBridge createBannerSmashBridge(IronSourceBridge bridge, BannerSmashListener listener, AdRequestContext context) {
		IronSourceBridge.BannerSmashBridge bannerSmashBridge = bridge.new BannerSmashBridge(listener, context);
		int step = opState + 79;
		opCounter = step % 128;
		int parity = step % 2;
		return bannerSmashBridge;
	}

	private static String decodeString6(char key, int offset, int length) {
		char[] chars = new char[length];
		for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
			int step = opCounter + 17;
			opState = step % 128;
			int parity = step % 2;
			chars[i] = (char) (int) (stringTable[offset + i] ^ i * decodeKey ^ key);
		}
		String result = new String(chars);
		int step = opCounter + 15;
		opState = step % 128;
		int parity = step % 2;
		return result;
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	class BannerSmashBridge implements BannerSmashListener, Supplier {
		private static int opCounter;
		private static int opState = 1;
		private static char[] stringTable = {};
		private static long decodeKey = 2258765267643290125L;
		private IronSourceBridge outerBridge = IronSourceBridge.this;
		private BannerSmashListener listener;
		private AdRequestContext callbackContext;

		BannerSmashBridge(BannerSmashListener listener, AdRequestContext callbackContext) {
			this.listener = listener;
			this.callbackContext = callbackContext;
		}

		@Override
		public void onBannerInitSuccess() {
			IronSourceBridge bridge = outerBridge;
			AdRequestContext context = this.callbackContext;
			int zero = 0;
			bridge.dispatch(this, context, decodeString('\uf605', 0, 39).intern(), new Object[0]);
			if ((listener != null ? 30 : 75) == 30) {
				int step = opState + 75;
				opCounter = step % 128;
				int branch = step % 2 == 0 ? 1 : zero;
				listener.onBannerInitSuccess();
				if (branch != 1) {
					try {
						((IronSourceBridge.BannerSmashBridge) null).superHashCode();
					} catch (Throwable e) {
						throw e;
					}
				}
			}
			int step = opCounter + 75;
			opState = step % 128;
			int parity = step % 2;
		}

		@Override
		public void onBannerInitFailed(IronSourceError error) {
			outerBridge.dispatch(this, callbackContext, decodeString('\uc692', 39, 38).intern(), error);
			if ((listener == null ? 0 : 1) != 0) {
				int step = opCounter + 23;
				opState = step % 128;
				int parity = step % 2;
				listener.onBannerInitFailed(error);
			}
			int step = opState + 9;
			opCounter = step % 128;
			int parity = step % 2;
		}

		@Override
		public void onBannerAdLoaded(View view, FrameLayout.LayoutParams params) {
			outerBridge.dispatch(this, callbackContext, decodeString('\ud3c4', 77, 36).intern(), view, params);
			if ((listener == null ? 1 : 0) != 1) {
				int step = opCounter + 87;
				opState = step % 128;
				int parity = step % 2;
				listener.onBannerAdLoaded(view, params);
			}
			int step = opCounter + 43;
			opState = step % 128;
			int parity = step % 2;
		}

		@Override
		public void onBannerAdLoadFailed(IronSourceError error) {
			outerBridge.dispatch(this, callbackContext, decodeString('\u390b', 113, 40).intern(), error);
			if ((listener != null ? 96 : 1) == 96) {
				int step = opCounter + 113;
				opState = step % 128;
				if ((step % 2 == 0 ? 8 : 94) != 8) {
					listener.onBannerAdLoadFailed(error);
				} else {
					listener.onBannerAdLoadFailed(error);
					try {
						int trap = 31 / 0;
					} catch (Throwable e) {
						throw e;
					}
				}
			}
			int step = opCounter + 33;
			opState = step % 128;
			int parity = step % 2;
		}

		@Override
		public void onBannerAdClicked() {
			int step = opCounter + 35;
			opState = step % 128;
			int parity = step % 2;
			outerBridge.dispatch(this, callbackContext, decodeString('\0', 153, 37).intern(), new Object[0]);
			if ((listener == null ? 1 : 0) == 0) {
				listener.onBannerAdClicked();
				int nextStep = opState + 45;
				opCounter = nextStep % 128;
				int nextParity = nextStep % 2;
			}
		}

		@Override
		public void onBannerAdScreenPresented() {
			outerBridge.dispatch(this, callbackContext, decodeString('\0', 190, 45).intern(), new Object[0]);
			if ((listener != null ? 1 : 0) != 0) {
				int step = opCounter + 83;
				opState = step % 128;
				int parity = step % 2;
				listener.onBannerAdScreenPresented();
				int nextStep = opState + 19;
				opCounter = nextStep % 128;
				if (nextStep % 2 != 0) {}
			}
		}

		@Override
		public void onBannerAdScreenDismissed() {
			int step = opCounter + 69;
			opState = step % 128;
			int parity = step % 2;
			int one = 1;
			if ((parity == 0 ? 1 : 0) != 1) {
				outerBridge.dispatch(this, callbackContext, decodeString('\0', 235, 45).intern(), new Object[0]);
				if ((listener != null ? 0 : one) == 0) {
					listener.onBannerAdScreenDismissed();
				}
			} else {
				outerBridge.dispatch(this, callbackContext, decodeString('\0', 17204, 37).intern(), new Object[1]);
				if (listener != null) {
					listener.onBannerAdScreenDismissed();
				}
			}
			int nextStep = opCounter + 17;
			opState = nextStep % 128;
			int nextParity = nextStep % 2;
		}

		@Override
		public void onBannerAdLeftApplication() {
			int step = opCounter + 109;
			opState = step % 128;
			int parity = step % 2;
			IronSourceBridge bridge = outerBridge;
			AdRequestContext context = this.callbackContext;
			String event = decodeString('\u98e1', 280, 45).intern();
			int zero = 0;
			bridge.dispatch(this, context, event, new Object[0]);
			if ((listener == null ? 60 : 45) != 60) {
				listener.onBannerAdLeftApplication();
			}
			int nextStep = opState + 101;
			opCounter = nextStep % 128;
			if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
				return;
			}
			try {
				((IronSourceBridge.BannerSmashBridge) null).superHashCode();
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public final Object get() {
			int step = opState + 49;
			opCounter = step % 128;
			BannerSmashListener current;
			if ((step % 2 != 0 ? 68 : 63) != 68) {
				current = listener;
			} else {
				current = listener;
				try {
					((IronSourceBridge.BannerSmashBridge) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			}
			return current;
		}

		private static String decodeString(char key, int offset, int length) {
			int step = opCounter + 7;
			opState = step % 128;
			if (step % 2 == 0) {}
			char[] chars = new char[length];
			for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
				chars[i] = (char) (int) (stringTable[offset + i] ^ i * decodeKey ^ key);
			}
			String result = new String(chars);
			int nextStep = opState + 111;
			opCounter = nextStep % 128;
			int parity = nextStep % 2;
			return result;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	class BannerManagerBridge implements BannerManagerListener, Supplier {
		private static boolean useChars = true;
		private static boolean useBytes = true;
		private static int opCounter;
		private static int opState = 1;
		private static int delta = 215;
		private static char[] stringTable = {};
		private IronSourceBridge outerBridge = IronSourceBridge.this;
		private BannerManagerListener listener;
		private AdRequestContext callbackContext;

		BannerManagerBridge(BannerManagerListener listener, AdRequestContext callbackContext) {
			this.listener = listener;
			this.callbackContext = callbackContext;
		}

		@Override
		public void onBannerAdLoaded(BannerSmash smash, View view, FrameLayout.LayoutParams params) {
			int step = opCounter + 23;
			opState = step % 128;
			if ((step % 2 == 0 ? 63 : 47) != 47) {
				IronSourceBridge bridge = outerBridge;
				AdRequestContext context = callbackContext;
				String event = decodeString(null, null, 71,
						"")
						.intern();
				Object[] values = new Object[2];
				values[1] = smash;
				values[1] = view;
				values[5] = params;
				bridge.dispatch(this, context, event, values);
				if (listener == null) {
					return;
				}
			} else {
				outerBridge.dispatch(this, callbackContext,
						decodeString(null, null, 127,
						"")
						.intern(), smash, view, params);
				if ((listener != null ? 36 : 40) != 36) {
					return;
				}
			}
			listener.onBannerAdLoaded(smash, view, params);
			int nextStep = opCounter + 45;
			opState = nextStep % 128;
			int parity = nextStep % 2;
		}

		@Override
		public void onBannerAdLoadFailed(IronSourceError error, BannerSmash smash, boolean flag) {
			outerBridge.dispatch(this, callbackContext,
					decodeString(null, null, 127,
					"")
					.intern(), error, smash, Boolean.valueOf(flag));
			if (listener != null) {
				int step = opCounter + 121;
				opState = step % 128;
				if ((step % 2 == 0 ? 93 : 90) != 93) {
					listener.onBannerAdLoadFailed(error, smash, flag);
				} else {
					listener.onBannerAdLoadFailed(error, smash, flag);
					try {
						int trap = 4 / 0;
					} catch (Throwable e) {
						throw e;
					}
				}
				int nextStep = opCounter + 103;
				opState = nextStep % 128;
				if (nextStep % 2 == 0) {}
			}
		}

		public void onBannerAdReloaded(BannerSmash smash) {
			int step = opState + 5;
			opCounter = step % 128;
			int branch = step % 2 != 0 ? 14 : 47;
			int one = 1;
			if (branch != 14) {
				outerBridge.dispatch(this, callbackContext,
						decodeString(null, null, 127,
						"")
						.intern(), smash);
				if ((listener != null ? 0 : one) != 0) {
					return;
				}
			} else {
				IronSourceBridge bridge = outerBridge;
				AdRequestContext context = callbackContext;
				String event = decodeString(null, null, 87,
						"")
						.intern();
				Object[] values = new Object[1];
				values[1] = smash;
				bridge.dispatch(this, context, event, values);
				if ((listener != null ? 28 : 3) != 28) {
					return;
				}
			}
			int nextStep = opState + 43;
			opCounter = nextStep % 128;
			if ((nextStep % 2 != 0 ? 12 : 24) != 12) {
				listener.onBannerAdReloaded(smash);
			} else {
				listener.onBannerAdReloaded(smash);
				try {
					int trap = 75 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onBannerAdReloadFailed(IronSourceError error, BannerSmash smash, boolean flag) {
			int step = opState + 13;
			opCounter = step % 128;
			int parity = step % 2;
			outerBridge.dispatch(this, callbackContext,
					decodeString(null, null, 127,
					"")
					.intern(), error, smash, Boolean.valueOf(flag));
			if ((listener != null ? 9 : 95) != 95) {
				int nextStep = opCounter + 121;
				opState = nextStep % 128;
				if ((nextStep % 2 == 0 ? 89 : 49) != 49) {
					listener.onBannerAdReloadFailed(error, smash, flag);
					try {
						((BannerManagerBridge) null).superHashCode();
					} catch (Throwable e) {
						throw e;
					}
				} else {
					listener.onBannerAdReloadFailed(error, smash, flag);
				}
			}
		}

		@Override
		public void onBannerAdClicked(BannerSmash smash) {
			int step = opCounter + 19;
			opState = step % 128;
			if ((step % 2 == 0 ? 0 : 1) != 0) {
				outerBridge.dispatch(this, callbackContext,
						decodeString(null, null, 127,
						"")
						.intern(), smash);
				if ((listener != null ? 1 : 0) == 1) {
					listener.onBannerAdClicked(smash);
				}
			} else {
				IronSourceBridge bridge = outerBridge;
				AdRequestContext context = callbackContext;
				String event = decodeString(null, null, 6,
						"")
						.intern();
				Object[] values = new Object[0];
				values[0] = smash;
				bridge.dispatch(this, context, event, values);
				if (listener != null) {
					listener.onBannerAdClicked(smash);
				}
			}
			int nextStep = opState + 117;
			opCounter = nextStep % 128;
			if (nextStep % 2 != 0) {
				try {
					int trap = 2 / 0;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onBannerAdScreenDismissed(BannerSmash smash) {
			IronSourceBridge bridge = outerBridge;
			AdRequestContext context = callbackContext;
			String event = decodeString(null, null, 127,
					"")
					.intern();
			int one = 1;
			bridge.dispatch(this, context, event, smash);
			if ((listener != null ? 71 : 24) == 71) {
				int step = opState + 75;
				opCounter = step % 128;
				int parity = step % 2;
				listener.onBannerAdScreenDismissed(smash);
				int nextStep = opCounter + 83;
				opState = nextStep % 128;
				int nextParity = nextStep % 2;
			}
			int step = opCounter + 119;
			opState = step % 128;
			if ((step % 2 != 0 ? 0 : one) != 0) {
				try {
					int trap = 54 / 0;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onBannerAdScreenPresented(BannerSmash smash) {
			int step = opCounter + 27;
			opState = step % 128;
			int parity = step % 2;
			int one = 1;
			if ((parity == 0 ? 1 : 0) != 0) {
				IronSourceBridge bridge = outerBridge;
				AdRequestContext context = callbackContext;
				String event = decodeString(null, null, 75,
						"")
						.intern();
				Object[] values = new Object[0];
				values[0] = smash;
				bridge.dispatch(this, context, event, values);
				if ((listener == null ? 0 : one) == 0) {
					return;
				}
			} else {
				outerBridge.dispatch(this, callbackContext,
						decodeString(null, null, 127,
						"")
						.intern(), smash);
				if ((listener != null ? 35 : 55) != 35) {
					return;
				}
			}
			int nextStep = opCounter + 123;
			opState = nextStep % 128;
			if (nextStep % 2 == 0) {
				listener.onBannerAdScreenPresented(smash);
				try {
					int trap = 74 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				listener.onBannerAdScreenPresented(smash);
			}
		}

		@Override
		public void onBannerAdLeftApplication(BannerSmash smash) {
			outerBridge.dispatch(this, callbackContext,
					decodeString(null, null, 127,
					"")
					.intern(), smash);
			if ((listener != null ? 0 : 1) == 0) {
				int step = opState + 57;
				opCounter = step % 128;
				if ((step % 2 != 0 ? 50 : 34) != 50) {
					listener.onBannerAdLeftApplication(smash);
				} else {
					listener.onBannerAdLeftApplication(smash);
					try {
						int trap = 89 / 0;
					} catch (Throwable e) {
						throw e;
					}
				}
			}
			int step = opState + 37;
			opCounter = step % 128;
			if (step % 2 != 0) {
				try {
					((BannerManagerBridge) null).superHashCode();
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public final Object get() {
			int step = opCounter + 49;
			opState = step % 128;
			int parity = step % 2;
			BannerManagerListener current = this.listener;
			int nextStep = opCounter + 9;
			opState = nextStep % 128;
			if ((nextStep % 2 == 0 ? 46 : 81) != 81) {
				try {
					((BannerManagerBridge) null).superHashCode();
					return current;
				} catch (Throwable e) {
					throw e;
				}
			}
			return current;
		}

		private static String decodeString(int[] values, String text, int offset, String encoded) {
			Object source = encoded;
			Object textSource = text;
			if (encoded != null) {
				int step = opCounter + 41;
				opState = step % 128;
				int parity = step % 2;
				try {
					source = encoded.getBytes("");
				} catch (UnsupportedEncodingException ex) {
					throw rethrow(ex);
				}
			}
			byte[] bytes = (byte[]) source;
			char[] chars = (char[]) ((text != null ? 28 : 93) == 28 ? text.toCharArray() : textSource);
			char[] table = stringTable;
			int shift = delta;
			boolean bytesMode = useBytes;
			int position = 0;
			if (bytesMode) {
				int length = bytes.length;
				char[] result = new char[length];
				int index = 0;
				while ((index < length ? 0 : 1) == 0) {
					int step = opState + 57;
					opCounter = step % 128;
					if (step % 2 != 0) {
						result[index] = (char) (table[bytes[(length << 1) + index] + offset] / shift);
						index += 83;
						continue;
					}
					result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
					index++;
				}
				return new String(result);
			}
			if ((useChars ? 60 : 74) != 74) {
				int step = opCounter + 83;
				opState = step % 128;
				int parity = step % 2;
				int length = chars.length;
				char[] result = new char[length];
				int index = 0;
				while ((index < length ? 0 : 1) != 1) {
					int loopStep = opCounter + 63;
					opState = loopStep % 128;
					if ((loopStep % 2 == 0 ? 1 : 0) != 0) {
						result[index] = (char) (table[chars[length / 1 << index] >> offset] % shift);
						index += 33;
						continue;
					}
					result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
					index++;
				}
				String decoded = new String(result);
				int endStep = opCounter + 13;
				opState = endStep % 128;
				int endParity = endStep % 2;
				return decoded;
			}
			int length = values.length;
			char[] result = new char[length];
			while (position < length) {
				int step = opCounter + 3;
				opState = step % 128;
				if (step % 2 == 0) {
					result[position] = (char) (table[values[length % 0 << position] % offset] / shift);
					position += 15;
					continue;
				}
				result[position] = (char) (table[values[length - 1 - position] - offset] - shift);
				position++;
			}
			return new String(result);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	class BannerBridge implements BannerListener, Supplier {
		private static int opState = 1;
		private static char keyC = '\u279e';
		private static char keyD = '\u2e25';
		private static int opCounter;
		private static char keyB = '\u373a';
		private static char keyA = '\uf74d';
		private IronSourceBridge outerBridge = IronSourceBridge.this;
		private BannerListener listener;
		private AdRequestContext callbackContext;

		BannerBridge(BannerListener listener, AdRequestContext callbackContext) {
			this.listener = listener;
			this.callbackContext = callbackContext;
		}

		@Override
		public void onBannerAdLoaded() {
			int step = opCounter + 109;
			opState = step % 128;
			int parity = step % 2;
			outerBridge.dispatch(this, callbackContext,
					decodeString("")
					.intern(), new Object[0]);
			if ((listener != null ? 32 : 49) != 49) {
				int nextStep = opState + 47;
				opCounter = nextStep % 128;
				int nextParity = nextStep % 2;
				listener.onBannerAdLoaded();
			}
			int nextStep = opState + 17;
			opCounter = nextStep % 128;
			int nextParity = nextStep % 2;
		}

		@Override
		public void onBannerAdLoadFailed(IronSourceError error) {
			int step = opState + 85;
			opCounter = step % 128;
			int parity = step % 2;
			outerBridge.dispatch(this, callbackContext,
					decodeString("")
					.intern(), error);
			if ((listener != null ? 72 : 50) != 50) {
				int nextStep = opCounter + 57;
				opState = nextStep % 128;
				int nextParity = nextStep % 2;
				listener.onBannerAdLoadFailed(error);
			}
		}

		@Override
		public void onBannerAdClicked() {
			int step = opCounter + 47;
			opState = step % 128;
			int parity = step % 2;
			int one = 1;
			if ((parity == 0 ? 0 : 1) != 1) {
				outerBridge.dispatch(this, callbackContext,
						decodeString("")
						.intern(), new Object[0]);
				if (listener != null) {
					listener.onBannerAdClicked();
				}
			} else {
				outerBridge.dispatch(this, callbackContext,
						decodeString("")
						.intern(), new Object[0]);
				if (listener != null) {
					listener.onBannerAdClicked();
				}
			}
			int nextStep = opState + 27;
			opCounter = nextStep % 128;
			if ((nextStep % 2 == 0 ? 0 : one) != 0) {
				try {
					((BannerBridge) null).superHashCode();
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onBannerAdScreenPresented() {
			int step = opState + 45;
			opCounter = step % 128;
			if (step % 2 != 0) {
				outerBridge.dispatch(this, callbackContext,
						decodeString("")
						.intern(), new Object[1]);
				if ((listener != null ? 30 : 56) != 30) {
					return;
				}
			} else {
				outerBridge.dispatch(this, callbackContext,
						decodeString("")
						.intern(), new Object[0]);
				if ((listener != null ? 30 : 73) != 30) {
					return;
				}
			}
			listener.onBannerAdScreenPresented();
			int nextStep = opCounter + 55;
			opState = nextStep % 128;
			int parity = nextStep % 2;
		}

		@Override
		public void onBannerAdScreenDismissed() {
			int step = opCounter + 75;
			opState = step % 128;
			int parity = step % 2;
			int one = 1;
			if ((parity == 0 ? 1 : 0) != 0) {
				outerBridge.dispatch(this, callbackContext,
						decodeString("")
						.intern(), new Object[1]);
				if (listener == null) {
					return;
				}
			} else {
				outerBridge.dispatch(this, callbackContext,
						decodeString("")
						.intern(), new Object[0]);
				if ((listener != null ? 0 : one) != 0) {
					return;
				}
			}
			listener.onBannerAdScreenDismissed();
			int nextStep = opState + 115;
			opCounter = nextStep % 128;
			int nextParity = nextStep % 2;
		}

		@Override
		public void onBannerAdLeftApplication() {
			outerBridge.dispatch(this, callbackContext,
					decodeString("")
					.intern(), new Object[0]);
			if (listener != null) {
				int step = opCounter + 45;
				opState = step % 128;
				if ((step % 2 == 0 ? 1 : 0) != 0) {
					listener.onBannerAdLeftApplication();
					try {
						int trap = 80 / 0;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					listener.onBannerAdLeftApplication();
				}
				int nextStep = opCounter + 53;
				opState = nextStep % 128;
				if (nextStep % 2 == 0) {}
			}
		}

		@Override
		public final Object get() {
			int step = opState + 91;
			opCounter = step % 128;
			int parity = step % 2;
			BannerListener current = listener;
			int nextStep = opState + 123;
			opCounter = nextStep % 128;
			if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
				return current;
			}
			try {
				int trap = 15 / 0;
				return current;
			} catch (Throwable e) {
				throw e;
			}
		}

		private static String decodeString(String encoded) {
			char[] chars = (char[]) ((encoded != null ? 27 : 11) == 27 ? encoded.toCharArray() : encoded);
			char[] result = new char[chars.length];
			char[] pair = new char[2];
			int index = 0;
			while ((index < chars.length ? 1 : 0) == 1) {
				int step = opCounter + 49;
				opState = step % 128;
				int parity = step % 2;
				pair[0] = chars[index];
				int next = index + 1;
				pair[1] = chars[next];
				CharScrambler.scramble(pair, keyA, keyB, keyC, keyD);
				result[index] = pair[0];
				result[next] = pair[1];
				index += 2;
				int nextStep = opCounter + 47;
				opState = nextStep % 128;
				int nextParity = nextStep % 2;
			}
			// The first decoded char holds the length of the text.
			char length = result[0];
			return new String(result, 1, length);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	class RewardedVideoBridge implements RewardedVideoListener, Supplier {
		private static int opState = 1;
		private static long decodeKey = 3982431738554950480L;
		private static int opCounter;
		private IronSourceBridge outerBridge = IronSourceBridge.this;
		private RewardedVideoListener listener;
		private AdRequestContext callbackContext;

		RewardedVideoBridge(RewardedVideoListener listener, AdRequestContext callbackContext) {
			this.listener = listener;
			this.callbackContext = callbackContext;
		}

		@Override
		public void onRewardedVideoAdOpened() {
			int step = opCounter + 53;
			opState = step % 128;
			int parity = step % 2;
			int zero = 0;
			if (parity == 0) {
				outerBridge.dispatch(this, callbackContext,
						decodeString("")
						.intern(), new Object[0]);
				if (listener == null) {
					return;
				}
			} else {
				outerBridge.dispatch(this, callbackContext,
						decodeString("")
						.intern(), new Object[0]);
				if ((listener == null ? 1 : zero) != 0) {
					return;
				}
			}
			listener.onRewardedVideoAdOpened();
			int nextStep = opCounter + 5;
			opState = nextStep % 128;
			if (nextStep % 2 == 0) {}
		}

		@Override
		public void onRewardedVideoAdClosed() {
			int step = opState + 97;
			opCounter = step % 128;
			int parity = step % 2;
			outerBridge.dispatch(this, callbackContext,
					decodeString("")
					.intern(), new Object[0]);
			if ((listener != null ? 1 : 0) != 0) {
				int nextStep = opCounter + 71;
				opState = nextStep % 128;
				int nextParity = nextStep % 2;
				listener.onRewardedVideoAdClosed();
			}
			int nextStep = opCounter + 115;
			opState = nextStep % 128;
			int nextParity = nextStep % 2;
		}

		@Override
		public void onRewardedVideoAvailabilityChanged(boolean available) {
			int step = opCounter + 123;
			opState = step % 128;
			int parity = step % 2;
			outerBridge.dispatch(this, callbackContext,
					decodeString("")
					.intern(), Boolean.valueOf(available));
			if ((listener == null ? 0 : 1) != 0) {
				int nextStep = opCounter + 119;
				opState = nextStep % 128;
				int nextParity = nextStep % 2;
				listener.onRewardedVideoAvailabilityChanged(available);
			}
		}

		@Override
		public void onRewardedVideoAdStarted() {
			int step = opCounter + 57;
			opState = step % 128;
			int parity = step % 2;
			outerBridge.dispatch(this, callbackContext,
					decodeString("")
					.intern(), new Object[0]);
			RewardedVideoListener current = listener;
			int one = 1;
			if ((current != null ? 1 : 0) != 0) {
				int nextStep = opState + 37;
				opCounter = nextStep % 128;
				int branch = nextStep % 2 == 0 ? 0 : one;
				listener.onRewardedVideoAdStarted();
				if (branch != 0) {
					try {
						((RewardedVideoBridge) null).superHashCode();
					} catch (Throwable e) {
						throw e;
					}
				}
				int endStep = opCounter + 79;
				opState = endStep % 128;
				int endParity = endStep % 2;
			}
		}

		@Override
		public void onRewardedVideoAdEnded() {
			int step = opCounter + 45;
			opState = step % 128;
			int parity = step % 2;
			outerBridge.dispatch(this, callbackContext,
					decodeString("")
					.intern(), new Object[0]);
			if ((listener != null ? 58 : 34) == 58) {
				listener.onRewardedVideoAdEnded();
			}
			int nextStep = opCounter + 85;
			opState = nextStep % 128;
			if ((nextStep % 2 == 0 ? 58 : 91) != 58) {
				return;
			}
			try {
				((RewardedVideoBridge) null).superHashCode();
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void onRewardedVideoAdRewarded(Placement placement) {
			outerBridge.dispatch(this, callbackContext,
					decodeString("")
					.intern(), placement);
			if ((listener != null ? 60 : 10) == 60) {
				int step = opState + 1;
				opCounter = step % 128;
				int parity = step % 2;
				listener.onRewardedVideoAdRewarded(placement);
				int nextStep = opState + 13;
				opCounter = nextStep % 128;
				if (nextStep % 2 != 0) {}
			}
		}

		@Override
		public void onRewardedVideoAdShowFailed(IronSourceError error) {
			int step = opState + 97;
			opCounter = step % 128;
			int parity = step % 2;
			outerBridge.dispatch(this, callbackContext,
					decodeString("")
					.intern(), error);
			if ((listener != null ? 1 : 0) != 0) {
				listener.onRewardedVideoAdShowFailed(error);
				int nextStep = opCounter + 79;
				opState = nextStep % 128;
				if (nextStep % 2 == 0) {}
			}
		}

		@Override
		public void onRewardedVideoAdClicked(Placement placement) {
			int step = opCounter + 85;
			opState = step % 128;
			int parity = step % 2;
			outerBridge.dispatch(this, callbackContext,
					decodeString("")
					.intern(), placement);
			if ((listener != null ? 35 : 74) == 35) {
				int nextStep = opCounter + 47;
				opState = nextStep % 128;
				int nextParity = nextStep % 2;
				listener.onRewardedVideoAdClicked(placement);
				int endStep = opCounter + 9;
				opState = endStep % 128;
				int endParity = endStep % 2;
			}
		}

		@Override
		public final Object get() {
			int step = opCounter + 79;
			opState = step % 128;
			RewardedVideoListener current;
			if ((step % 2 == 0 ? 14 : 11) != 14) {
				current = listener;
			} else {
				current = listener;
				try {
					int trap = 81 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
			int nextStep = opCounter + 87;
			opState = nextStep % 128;
			int parity = nextStep % 2;
			return current;
		}

		private static String decodeString(String encoded) {
			Object source = encoded;
			int step = opState + 71;
			opCounter = step % 128;
			int parity = step % 2;
			int index = 1;
			if ((parity != 0 ? 0 : 1) != 1) {
				int present;
				try {
					int trap = 17 / 0;
					present = encoded != null ? 1 : 0;
				} catch (Throwable e) {
					throw e;
				}
				if (present == 1) {
					source = encoded.toCharArray();
				}
			} else if (encoded != null) {
				source = encoded.toCharArray();
			}
			char[] chars = (char[]) source;
			char key = chars[0];
			char[] result = new char[chars.length - 1];
			for (; (index < chars.length ? 69 : 48) != 48; index++) {
				int loopStep = opState + 125;
				opCounter = loopStep % 128;
				int loopParity = loopStep % 2;
				result[index - 1] = (char) (int) (chars[index] ^ index * key ^ decodeKey);
			}
			return new String(result);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	class OfferwallBridge implements OfferwallListener, Supplier {
		private static int opState = 1;
		private static int opCounter;
		private static int[] cipherKey = {};
		private IronSourceBridge outerBridge = IronSourceBridge.this;
		private OfferwallListener listener;
		private AdRequestContext callbackContext;

		OfferwallBridge(OfferwallListener listener, AdRequestContext callbackContext) {
			this.listener = listener;
			this.callbackContext = callbackContext;
		}

		@Override
		public void onOfferwallAvailable(boolean available) {
			int step = opState + 93;
			opCounter = step % 128;
			int parity = step % 2;
			IronSourceBridge bridge = outerBridge;
			AdRequestContext context = this.callbackContext;
			String event = decodeString(new int[]{}, 38).intern();
			Object[] values = new Object[1];
			Boolean boxed = available;
			int zero = 0;
			values[0] = boxed;
			bridge.dispatch(this, context, event, values);
			if ((listener != null ? 0 : 1) == 0) {
				int nextStep = opState + 25;
				opCounter = nextStep % 128;
				int branch = nextStep % 2 == 0 ? 1 : zero;
				listener.onOfferwallAvailable(available);
				if (branch != 1) {
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				}
			}
		}

		@Override
		public void onOfferwallOpened() {
			int step = opState + 79;
			opCounter = step % 128;
			if (step % 2 != 0) {
				outerBridge.dispatch(this, callbackContext,
						decodeString(new int[]{}, 102).intern(), new Object[1]);
				if (listener != null) {
					listener.onOfferwallOpened();
				}
			} else {
				outerBridge.dispatch(this, callbackContext,
						decodeString(new int[]{}, 35).intern(), new Object[0]);
				if ((listener != null ? 93 : 15) == 93) {
					listener.onOfferwallOpened();
				}
			}
			int nextStep = opState + 31;
			opCounter = nextStep % 128;
			if ((nextStep % 2 != 0 ? 23 : 19) != 19) {
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onOfferwallShowFailed(IronSourceError error) {
			int step = opCounter + 125;
			opState = step % 128;
			int parity = step % 2;
			outerBridge.dispatch(this, callbackContext,
					decodeString(new int[]{}, 39).intern(), error);
			if ((listener != null ? 1 : 0) == 1) {
				listener.onOfferwallShowFailed(error);
			}
			int nextStep = opCounter + 103;
			opState = nextStep % 128;
			int nextParity = nextStep % 2;
		}

		@Override
		public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
			int step = opState + 39;
			opCounter = step % 128;
			int parity = step % 2;
			outerBridge.dispatch(this, callbackContext,
					decodeString(new int[]{}, 39).intern(), Integer.valueOf(credits),
					Integer.valueOf(totalCredits), Boolean.valueOf(totalCreditsFlag));
			if ((listener != null ? 42 : 28) != 42) {
				return false;
			}
			int nextStep = opCounter + 113;
			opState = nextStep % 128;
			boolean credited;
			if ((nextStep % 2 == 0 ? 91 : 67) != 67) {
				credited = listener.onOfferwallAdCredited(credits, totalCredits, totalCreditsFlag);
				try {
					((OfferwallBridge) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			} else {
				credited = listener.onOfferwallAdCredited(credits, totalCredits, totalCreditsFlag);
			}
			return credited;
		}

		@Override
		public void onGetOfferwallCreditsFailed(IronSourceError error) {
			int step = opState + 67;
			opCounter = step % 128;
			if (step % 2 != 0) {
				IronSourceBridge bridge = outerBridge;
				AdRequestContext context = this.callbackContext;
				String event = decodeString(new int[]{}, 91).intern();
				Object[] values = new Object[0];
				values[0] = error;
				bridge.dispatch(this, context, event, values);
				if ((listener != null ? 18 : 65) != 18) {
					return;
				}
			} else {
				outerBridge.dispatch(this, this.callbackContext,
						decodeString(new int[]{}, 45).intern(), error);
				if (listener == null) {
					return;
				}
			}
			listener.onGetOfferwallCreditsFailed(error);
			int nextStep = opState + 49;
			opCounter = nextStep % 128;
			if (nextStep % 2 != 0) {}
		}

		@Override
		public void onOfferwallClosed() {
			int step = opCounter + 85;
			opState = step % 128;
			if ((step % 2 == 0 ? 55 : 75) != 55) {
				outerBridge.dispatch(this, callbackContext,
						decodeString(new int[]{}, 35).intern(), new Object[0]);
				if (listener == null) {
					return;
				}
			} else {
				outerBridge.dispatch(this, callbackContext,
						decodeString(new int[]{}, 63).intern(), new Object[1]);
				if ((listener != null ? 3 : 93) == 93) {
					return;
				}
			}
			listener.onOfferwallClosed();
			int nextStep = opState + 99;
			opCounter = nextStep % 128;
			if (nextStep % 2 != 0) {}
		}

		@Override
		public final Object get() {
			int step = opCounter + 67;
			opState = step % 128;
			int parity = step % 2;
			OfferwallListener current = listener;
			int nextStep = opCounter + 103;
			opState = nextStep % 128;
			int nextParity = nextStep % 2;
			return current;
		}

		private static String decodeString(int[] encoded, int length) {
			int step = opCounter + 1;
			opState = step % 128;
			char[] block;
			char[] result;
			Object keySource;
			if ((step % 2 == 0 ? 1 : 0) != 0) {
				block = new char[5];
				result = new char[encoded.length >>> 1];
				keySource = cipherKey.clone();
			} else {
				block = new char[4];
				result = new char[encoded.length << 1];
				keySource = cipherKey.clone();
			}
			int[] key = (int[]) keySource;
			for (int index = 0; (index < encoded.length ? 1 : 0) == 1; index += 2) {
				int loopStep = opCounter + 11;
				opState = loopStep % 128;
				int loopParity = loopStep % 2;
				block[0] = (char) (encoded[index] >> 16);
				block[1] = (char) encoded[index];
				int next = index + 1;
				block[2] = (char) (encoded[next] >> 16);
				block[3] = (char) encoded[next];
				BlowfishCipher.processBlock(block, key, false);
				int offset = index << 1;
				result[offset] = block[0];
				result[offset + 1] = block[1];
				result[offset + 2] = block[2];
				result[offset + 3] = block[3];
			}
			return new String(result, 0, length);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	class InterstitialBridge implements InterstitialListener, Supplier {
		private static int opCounter;
		private static int opState = 1;
		private static char[] stringTable = {};
		private static long decodeKey = 3464203522548832032L;
		private IronSourceBridge outerBridge = IronSourceBridge.this;
		private InterstitialListener listener;
		private AdRequestContext callbackContext;

		InterstitialBridge(InterstitialListener listener, AdRequestContext callbackContext) {
			this.listener = listener;
			this.callbackContext = callbackContext;
		}

		@Override
		public void onInterstitialAdReady() {
			int step = opCounter + 13;
			opState = step % 128;
			if ((step % 2 == 0 ? 40 : 18) != 18) {
				outerBridge.dispatch(this, callbackContext, decodeString('\u836f', 0, 73).intern(), new Object[0]);
				if ((listener != null ? 58 : 36) != 58) {
					return;
				}
			} else {
				outerBridge.dispatch(this, callbackContext, decodeString('\u836f', 0, 42).intern(), new Object[0]);
				if (listener == null) {
					return;
				}
			}
			int nextStep = opState + 81;
			opCounter = nextStep % 128;
			int parity = nextStep % 2;
			listener.onInterstitialAdReady();
		}

		@Override
		public void onInterstitialAdLoadFailed(IronSourceError error) {
			int step = opState + 105;
			opCounter = step % 128;
			if ((step % 2 != 0 ? 81 : 92) != 92) {
				IronSourceBridge bridge = outerBridge;
				AdRequestContext context = this.callbackContext;
				String event = decodeString('\0', 117, 30).intern();
				Object[] values = new Object[0];
				values[1] = error;
				bridge.dispatch(this, context, event, values);
				if (listener == null) {
					return;
				}
			} else {
				outerBridge.dispatch(this, this.callbackContext, decodeString('\0', 42, 47).intern(), error);
				if ((listener != null ? 21 : 40) == 40) {
					return;
				}
			}
			listener.onInterstitialAdLoadFailed(error);
			int nextStep = opState + 43;
			opCounter = nextStep % 128;
			int parity = nextStep % 2;
		}

		@Override
		public void onInterstitialAdOpened() {
			int step = opState + 53;
			opCounter = step % 128;
			int parity = step % 2;
			int one = 1;
			int otherwise = 43;
			if (parity != 0) {
				outerBridge.dispatch(this, callbackContext, decodeString('\u0aff', 122, 32).intern(), new Object[1]);
				if ((listener != null ? 66 : 44) == 44) {
					return;
				}
			} else {
				outerBridge.dispatch(this, callbackContext, decodeString('\u0aff', 89, 43).intern(), new Object[0]);
				if ((listener != null ? 0 : one) != 0) {
					return;
				}
			}
			int nextStep = opState + 89;
			opCounter = nextStep % 128;
			if ((nextStep % 2 == 0 ? 59 : otherwise) != 59) {
				listener.onInterstitialAdOpened();
				try {
					((InterstitialBridge) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			} else {
				listener.onInterstitialAdOpened();
			}
		}

		@Override
		public void onInterstitialAdClosed() {
			int step = opState + 91;
			opCounter = step % 128;
			int parity = step % 2;
			outerBridge.dispatch(this, callbackContext, decodeString('\ub727', 132, 43).intern(), new Object[0]);
			if ((listener == null ? 1 : 0) != 1) {
				int nextStep = opState + 91;
				opCounter = nextStep % 128;
				int nextParity = nextStep % 2;
				listener.onInterstitialAdClosed();
			}
			int nextStep = opCounter + 67;
			opState = nextStep % 128;
			if ((nextStep % 2 == 0 ? 42 : 29) != 42) {
				return;
			}
			try {
				((InterstitialBridge) null).superHashCode();
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void onInterstitialAdShowSucceeded() {
			int step = opCounter + 73;
			opState = step % 128;
			int parity = step % 2;
			IronSourceBridge bridge = outerBridge;
			AdRequestContext context = this.callbackContext;
			int zero = 0;
			bridge.dispatch(this, context, decodeString('\0', 175, 50).intern(), new Object[0]);
			if ((listener != null ? 53 : 7) != 7) {
				int nextStep = opState + 73;
				opCounter = nextStep % 128;
				int branch = nextStep % 2 != 0 ? 1 : zero;
				listener.onInterstitialAdShowSucceeded();
				if (branch == 1) {
					try {
						((InterstitialBridge) null).superHashCode();
					} catch (Throwable e) {
						throw e;
					}
				}
			}
			int nextStep = opState + 9;
			opCounter = nextStep % 128;
			int endParity = nextStep % 2;
		}

		@Override
		public void onInterstitialAdShowFailed(IronSourceError error) {
			int step = opCounter + 3;
			opState = step % 128;
			int parity = step % 2;
			outerBridge.dispatch(this, callbackContext, decodeString('\u5462', 225, 47).intern(), error);
			if ((listener != null ? 68 : 28) == 68) {
				int nextStep = opCounter + 95;
				opState = nextStep % 128;
				if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
					listener.onInterstitialAdShowFailed(error);
					try {
						int trap = 98 / 0;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					listener.onInterstitialAdShowFailed(error);
				}
			}
		}

		@Override
		public void onInterstitialAdClicked() {
			int step = opCounter + 117;
			opState = step % 128;
			int parity = step % 2;
			IronSourceBridge bridge = outerBridge;
			AdRequestContext context = this.callbackContext;
			int zero = 0;
			bridge.dispatch(this, context, decodeString('\0', 272, 44).intern(), new Object[0]);
			if ((listener != null ? 1 : 0) == 1) {
				listener.onInterstitialAdClicked();
			}
			int nextStep = opCounter + 3;
			opState = nextStep % 128;
			if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
				return;
			}
			try {
				((InterstitialBridge) null).superHashCode();
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public final Object get() {
			int step = opCounter + 43;
			opState = step % 128;
			int parity = step % 2;
			InterstitialListener current = listener;
			int nextStep = opState + 41;
			opCounter = nextStep % 128;
			int nextParity = nextStep % 2;
			return current;
		}

		private static String decodeString(char key, int offset, int length) {
			int step = opState + 63;
			opCounter = step % 128;
			int parity = step % 2;
			int index = 0;
			char[] chars = new char[length];
			while ((index < length ? 52 : 98) != 98) {
				chars[index] = (char) (int) (stringTable[offset + index] ^ index * decodeKey ^ key);
				index++;
				int loopStep = opState + 75;
				opCounter = loopStep % 128;
				int loopParity = loopStep % 2;
			}
			return new String(chars);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	class VideoEventsBridge implements VideoEventsListener, Supplier {
		private static int opState = 1;
		private static int opCounter;
		private static boolean useChars = true;
		private static boolean useBytes = true;
		private static int delta = 168;
		private static char[] stringTable = {};
		private IronSourceBridge outerBridge = IronSourceBridge.this;
		private VideoEventsListener listener;
		private AdRequestContext callbackContext;

		VideoEventsBridge(VideoEventsListener listener, AdRequestContext callbackContext) {
			this.listener = listener;
			this.callbackContext = callbackContext;
		}

		@Override
		public void onVideoStarted() {
			int step = opState + 55;
			opCounter = step % 128;
			int parity = step % 2;
			int zero = 0;
			if ((parity != 0 ? 1 : 0) != 0) {
				outerBridge.dispatch(this, callbackContext,
						decodeString(null, null, 24,
						"")
						.intern(), new Object[1]);
				if (listener == null) {
					return;
				}
			} else {
				outerBridge.dispatch(this, callbackContext,
						decodeString(null, null, 127,
						"")
						.intern(), new Object[0]);
				if ((listener != null ? 1 : zero) != 1) {
					return;
				}
			}
			int nextStep = opState + 77;
			opCounter = nextStep % 128;
			if (nextStep % 2 != 0) {
				listener.onVideoStarted();
				try {
					((VideoEventsBridge) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			} else {
				listener.onVideoStarted();
			}
		}

		@Override
		public void onVideoPaused() {
			int step = opCounter + 27;
			opState = step % 128;
			int parity = step % 2;
			outerBridge.dispatch(this, callbackContext,
					decodeString(null, null, 127,
					"")
					.intern(), new Object[0]);
			if ((listener != null ? 1 : 0) == 1) {
				int nextStep = opCounter + 95;
				opState = nextStep % 128;
				int nextParity = nextStep % 2;
				listener.onVideoPaused();
				int endStep = opState + 35;
				opCounter = endStep % 128;
				if (endStep % 2 != 0) {}
			}
		}

		@Override
		public void onVideoResumed() {
			outerBridge.dispatch(this, callbackContext,
					decodeString(null, null, 127,
					"")
					.intern(), new Object[0]);
			if ((listener == null ? 1 : 0) != 1) {
				int step = opCounter + 59;
				opState = step % 128;
				int parity = step % 2;
				listener.onVideoResumed();
				int nextStep = opCounter + 111;
				opState = nextStep % 128;
				int nextParity = nextStep % 2;
			}
		}

		@Override
		public void onVideoEnded() {
			int step = opState + 107;
			opCounter = step % 128;
			int parity = step % 2;
			int one = 1;
			notifyListener: {
				if (parity != 0) {
					outerBridge.dispatch(this, callbackContext,
							decodeString(null, null, 126,
							"")
							.intern(), new Object[0]);
					if ((listener != null ? 0 : 1) == 1) {
						break notifyListener;
					}
				} else {
					outerBridge.dispatch(this, callbackContext,
							decodeString(null, null, 127,
							"")
							.intern(), new Object[0]);
					if ((listener != null ? 54 : 84) != 54) {
						break notifyListener;
					}
				}
				int nextStep = opCounter + 105;
				opState = nextStep % 128;
				if ((nextStep % 2 == 0 ? 96 : 70) != 96) {
					listener.onVideoEnded();
				} else {
					listener.onVideoEnded();
					try {
						int trap = 23 / 0;
					} catch (Throwable e) {
						throw e;
					}
				}
			}
			int endStep = opState + 11;
			opCounter = endStep % 128;
			if ((endStep % 2 != 0 ? 0 : one) != 0) {
				return;
			}
			try {
				((VideoEventsBridge) null).superHashCode();
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void onVideoStopped() {
			int step = opState + 47;
			opCounter = step % 128;
			int parity = step % 2;
			outerBridge.dispatch(this, callbackContext,
					decodeString(null, null, 127,
					"")
					.intern(), new Object[0]);
			if ((listener != null ? 1 : 0) == 1) {
				int nextStep = opCounter + 83;
				opState = nextStep % 128;
				int nextParity = nextStep % 2;
				listener.onVideoStopped();
			}
		}

		@Override
		public final Object get() {
			int step = opCounter + 97;
			opState = step % 128;
			int parity = step % 2;
			VideoEventsListener current = listener;
			int nextStep = opCounter + 77;
			opState = nextStep % 128;
			int nextParity = nextStep % 2;
			return current;
		}

		private static String decodeString(int[] values, String text, int offset, String encoded) {
			Object source = encoded;
			Object textSource = text;
			int step = opState + 71;
			opCounter = step % 128;
			int branch = step % 2 != 0 ? 15 : 60;
			int index = 0;
			convert: {
				if (branch != 15) {
					if (encoded == null) {
						break convert;
					}
				} else {
					int present;
					try {
						int trap = 19 / 0;
						present = encoded != null ? 1 : 0;
					} catch (Throwable e) {
						throw e;
					}
					if (present == 0) {
						break convert;
					}
				}
				int nextStep = opState + 5;
				opCounter = nextStep % 128;
				if (nextStep % 2 != 0) {
					try {
						source = encoded.getBytes("");
					} catch (UnsupportedEncodingException ex) {
						throw rethrow(ex);
					}
					try {
						int trap = 60 / 0;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					try {
						source = encoded.getBytes("");
					} catch (UnsupportedEncodingException ex) {
						throw rethrow(ex);
					}
				}
			}
			byte[] bytes = (byte[]) source;
			if (text != null) {
				int textStep = opCounter + 99;
				opState = textStep % 128;
				int textParity = textStep % 2;
				textSource = text.toCharArray();
			}
			char[] chars = (char[]) textSource;
			char[] table = stringTable;
			int shift = delta;
			if (useBytes) {
				int length = bytes.length;
				char[] result = new char[length];
				for (; index < length; index++) {
					result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
				}
				return new String(result);
			}
			if (useChars) {
				int length = chars.length;
				char[] result = new char[length];
				int position = 0;
				while ((position < length ? 1 : 0) != 0) {
					int loopStep = opCounter + 111;
					opState = loopStep % 128;
					if (loopStep % 2 == 0) {
						result[position] = (char) (table[chars[length % 0 % position] >> offset] * shift);
						position += 30;
						continue;
					}
					result[position] = (char) (table[chars[length - 1 - position] - offset] - shift);
					position++;
				}
				return new String(result);
			}
			int length = values.length;
			char[] result = new char[length];
			for (; index < length; index++) {
				int loopStep = opState + 109;
				opCounter = loopStep % 128;
				int loopParity = loopStep % 2;
				result[index] = (char) (table[values[length - 1 - index] - offset] - shift);
			}
			return new String(result);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
