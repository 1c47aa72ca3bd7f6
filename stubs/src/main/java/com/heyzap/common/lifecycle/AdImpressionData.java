// Stand-in for the Heyzap ad SDK's com.heyzap.common.lifecycle.AdImpressionData: the pricing of an ad impression.
package com.heyzap.common.lifecycle;

public class AdImpressionData {
    private double pricingValue;
    private PricingType pricingType;

    public double getPricingValue() {
        return pricingValue;
    }

    public PricingType getPricingType() {
        return pricingType;
    }

    public enum PricingType {
        Programmatic,
        Predicted,
        Unknown
    }
}
