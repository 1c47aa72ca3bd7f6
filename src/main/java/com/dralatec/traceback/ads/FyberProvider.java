/*
 * Supplies another ad network's AdapterSpec. Its name, credential and adapter methods get their
 * strings from decode, which runs its input through CharScrambler two chars at a time using four
 * static keys. getSdkClass returns the Fyber class directly, and createAdapter wraps a decoded tag
 * and the caller's agent in a FyberAdapter. Each method also writes the static counters stateSeed
 * and stateIndex, which start at 1 and 0 and stay within 0..127 because they only receive sums mod
 * 128.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.ads.AbstractHeyzapAdapter.FyberAdapter;
import com.dralatec.traceback.IAgent;

public final class FyberProvider implements AdapterSpec
{
    /**
     * All four keys are passed to CharScrambler.scramble for every pair, in the order first,
     * second, third, fourth, so changing any one of them changes every decoded string.
     */
    private static char thirdKey = '\u98b8';

    private static char fourthKey = '\u288c';
    private static char firstKey = '\u1627';
    private static char secondKey = '\u1e30';

    private static int stateSeed = 1;
    private static int stateIndex;

    @Override
    public final String getSdkName()
    {
        // With stateIndex 0 this stores 69 in stateSeed, which gives odd parity.
        int counter = stateIndex + 69;
        stateSeed = counter % 128;
        int parity = counter % 2;
        int zero = 0;
        String name;
        if ((parity == 0 ? 0 : 1) != 1)
        {
            name = decode("").intern();
            try
            {
                int unused = 75 / 0;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
        else
        {
            name = decode("").intern();
        }
        int nextCounter = stateIndex + 125;
        stateSeed = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 1 : zero) != 0)
        {
            return name;
        }
        try
        {
            int length = ((Object[]) null).length;
            return name;
        }
        catch (Throwable throwable)
        {
            throw throwable;
        }
    }

    @Override
    public final Class getSdkClass()
    {
        int counter = stateIndex + 35;
        stateSeed = counter % 128;
        int parity = counter % 2;
        // Touching this class literal needs Fyber on the classpath when this line runs.
        Class<Fyber> sdkClass = Fyber.class;
        int nextCounter = stateSeed + 15;
        stateIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return sdkClass;
    }

    @Override
    public final ConfigModel.Credentials getCredentials()
    {
        // Arguments are evaluated left to right, so the first part is decoded, and its counter
        // writes made, before the second.
        ConfigModel.Credentials credentials = new ConfigModel.Credentials(decode("").intern(), decode("").intern());
        int counter = stateSeed + 59;
        stateIndex = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 0)
        {
            return credentials;
        }
        try
        {
            ((FyberProvider) null).superHashCode();
            return credentials;
        }
        catch (Throwable throwable)
        {
            throw throwable;
        }
    }

    @Override
    public final Bridge createAdapter(final IAgent agent)
    {
        // The tag is decoded before the counter update below, so decode's own counter writes
        // happen first.
        FyberAdapter adapter = new FyberAdapter(decode("").intern(), agent);
        int counter = stateIndex + 121;
        stateSeed = counter % 128;
        if ((counter % 2 == 0 ? 66 : 43) != 43)
        {
            try
            {
                int length = ((Object[]) null).length;
                return adapter;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
        return adapter;
    }

    @Override
    public final String getNetworkName()
    {
        int counter = stateIndex + 89;
        stateSeed = counter % 128;
        int parity = counter % 2;
        String name = decode("").intern();
        int nextCounter = stateSeed + 77;
        stateIndex = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 1 : 0) != 0)
        {
            try
            {
                int length = ((Object[]) null).length;
                return name;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
        return name;
    }

    // Unscrambles the input two chars at a time; the first decoded char holds the result length.
    private static String decode(final String str)
    {
        // Held as Object so that a null input stays null through the cast below, where reading its
        // length throws NullPointerException.
        Object source = str;
        if (str != null)
        {
            int counter = stateIndex + 55;
            stateSeed = counter % 128;
            if ((counter % 2 == 0 ? 0 : 1) != 0)
            {
                source = str.toCharArray();
            }
            else
            {
                source = str.toCharArray();
                try
                {
                    int unused = 90 / 0;
                }
                catch (Throwable throwable)
                {
                    throw throwable;
                }
            }
        }
        final char[] charArray = (char[]) source;
        // The output is as long as the input, but only the chars after the first slot, up to the
        // stored length, are returned.
        final char[] array = new char[charArray.length];
        final char[] array2 = new char[2];
        int n = 0;
        // Each pass reads positions n and n + 1, so the input must have an even length; an odd
        // length reads past the end.
        while ((n < charArray.length ? 44 : 97) == 44)
        {
            int counter = stateSeed + 57;
            stateIndex = counter % 128;
            int parity = counter % 2;
            array2[0] = charArray[n];
            int next = n + 1;
            array2[1] = charArray[next];
            // The pair is read back from array2 after this call and stored at the same two
            // positions it came from.
            CharScrambler.scramble(array2, firstKey, secondKey, thirdKey, fourthKey);
            array[n] = array2[0];
            array[next] = array2[1];
            n += 2;
            int nextCounter = stateSeed + 61;
            stateIndex = nextCounter % 128;
            if (nextCounter % 2 != 0) {}
        }
        // The first decoded char gives the length: for five decoded chars whose first is 3, chars
        // 1..3 are returned. A length above the array size minus one makes the String constructor
        // throw.
        char length = array[0];
        return new String(array, 1, length);
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
