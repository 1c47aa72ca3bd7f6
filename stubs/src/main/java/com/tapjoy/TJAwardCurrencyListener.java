// Stand-in for the Tapjoy SDK's com.tapjoy.TJAwardCurrencyListener: the award-currency listener
// interface.
package com.tapjoy;

public interface TJAwardCurrencyListener {
    void onAwardCurrencyResponse(String currencyName, int balance);

    void onAwardCurrencyResponseFailure(String error);
}
