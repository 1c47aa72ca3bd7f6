// Stand-in for the Vungle ad SDK's com.vungle.warren.ui.presenter.LocalAdPresenter; the project only names it.
package com.vungle.warren.ui.presenter;

public class LocalAdPresenter {
}
