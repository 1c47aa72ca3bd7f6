// Stand-in for the Vungle ad SDK's com.vungle.warren.ui.contract.AdContract: the contract
// between an ad's view and its presenter.
package com.vungle.warren.ui.contract;

public interface AdContract {
    interface AdView {
    }

    interface AdvertisementPresenter {
        interface EventListener {
            void onNext(String event, String value, String placementId);

            void onError(Throwable throwable, String placementId);
        }
    }
}
