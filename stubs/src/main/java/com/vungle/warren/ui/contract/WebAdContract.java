// Stand-in for the Vungle ad SDK's com.vungle.warren.ui.contract.WebAdContract: the contract
// of the web (MRAID) ad's view and presenter; the project only names its types.
package com.vungle.warren.ui.contract;

public interface WebAdContract {
    interface WebAdView {
    }

    interface WebAdPresenter {
    }
}
