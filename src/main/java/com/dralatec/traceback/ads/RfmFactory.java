package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

// stepCounter and branchCounter only steer the deliberate faults in the branches below.
public final class RfmFactory implements AdapterSpec {
    private static int branchCounter = 0;
    private static long xorKey = 8889046338758897343L;
    private static int stepCounter = 1;

    @Override
    public final String getNetworkName() {
        stepCounter = (branchCounter + 91) % 128;
        String str = decodeString(""
        ).intern();
        int i = stepCounter + 45;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            // fails with an ArithmeticException on purpose
            int zero = 75 / 0;
        }
        return str;
    }

    @Override
    public final String getSdkName() {
        int i = branchCounter + 49;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            // fails with an ArithmeticException on purpose
            int zero = 29 / 0;
        }
        return null;
    }

    @Override
    public final Class getSdkClass() {
        stepCounter = (branchCounter + 95) % 128;
        Class<AdManager> cls = AdManager.class;
        int i = branchCounter + 7;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            // fails with a NullPointerException on purpose
            ((RfmFactory) null).superHashCode();
        }
        return cls;
    }

    @Override
    public final ConfigModel.Credentials getCredentials() {
        int i = stepCounter + 35;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            // fails with a NullPointerException on purpose
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public final Bridge createAdapter(IAgent iAgent) {
        int i = branchCounter + 55;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            // fails with a NullPointerException on purpose
            ((RfmFactory) null).superHashCode();
        }
        return null;
    }

    private static String decodeString(String str) {
        char[] chars = null;
        if (str != null) {
            branchCounter = (stepCounter + 3) % 128;
            chars = str.toCharArray();
        }
        char[] intern = StringDecoder.decode(xorKey, chars);
        // the first four chars act as a rolling key for the rest
        int i = 4;
        while (i < intern.length) {
            intern[i] = (char) ((int) (((long) (intern[i] ^ intern[i % 4])) ^ ((((long) i) - 4) * xorKey)));
            i++;
            stepCounter = (branchCounter + 37) % 128;
        }
        return new String(intern, 4, intern.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
