// Stand-in for the Vungle ad SDK's com.vungle.warren.ui.contract.LocalAdContract: the contract
// of the local (video) ad's view and presenter.
package com.vungle.warren.ui.contract;

import com.vungle.warren.ui.state.OptionsState;

public interface LocalAdContract {
    interface LocalView extends AdContract.AdView {
    }

    interface LocalPresenter {
        void attach(AdContract.AdView view, OptionsState state);

        void detach(boolean releaseAll);

        void start();

        void stop(boolean releaseAll, boolean isFinishing);

        boolean handleExit();

        boolean handleExit(String reason);

        void setEventListener(AdContract.AdvertisementPresenter.EventListener listener);

        void generateSaveState(OptionsState state);

        void restoreFromSave(OptionsState state);

        void onViewConfigurationChanged();

        void onMraidAction(String action);

        void onProgressUpdate(int progress, float duration);

        void onVideoStart(int position, float duration);

        void onDownload();

        void onPrivacy();

        void onMute(boolean muted);

        boolean onMediaError(String error);
    }
}
