// Stand-in for the Vungle ad SDK's com.vungle.warren.ui.presenter.MRAIDAdPresenter; the project only names it.
package com.vungle.warren.ui.presenter;

public class MRAIDAdPresenter {
}
