package com.dralatec.traceback;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AdvertisingTest {

    @Test
    public void fromIntGivesBackEachTypeFromItsValueAndUnknownForAnyOtherValue() {
        for (Advertising.AdType type : Advertising.AdType.values()) {
            assertSame(type, Advertising.AdType.fromInt(type.getValue()));
        }
        // The event tracker reads a missing type as -1 and calls name() on the result
        assertSame(Advertising.AdType.UNKNOWN, Advertising.AdType.fromInt(-1));
        assertSame(Advertising.AdType.UNKNOWN, Advertising.AdType.fromInt(1000));
    }
}
