// Stand-in for the Vungle ad SDK's com.vungle.warren.presenter.WebAdPresenter; the project only names it.
package com.vungle.warren.presenter;

public class WebAdPresenter {
}
