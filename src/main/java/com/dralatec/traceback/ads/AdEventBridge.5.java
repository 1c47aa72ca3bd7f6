package com.dralatec.traceback.ads;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;
import java.util.Map;

/**
 * Bridge that reports InMobi banner listener callbacks before passing them on to the original listener.
 */
public class AdEventBridge extends Bridge {

	private static long seed;

	class BannerListenerAdapter extends BannerAdEventListener implements AdListenerMarker
	{
		private BannerAdEventListener delegate;
		private AdRequestContext adUnit;

		@Override public final Object getWrappedListener()
		{
			return delegate;
		}

		private static char[] cipherKey = {};
		private static long cipherSalt = 1635952115111193149L;

		private AdEventBridge outer;
		BannerListenerAdapter(BannerAdEventListener delegate, AdRequestContext context) {
			outer = AdEventBridge.this;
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
}
