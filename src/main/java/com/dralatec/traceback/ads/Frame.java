/*
 * Holds a frame's row and column counts with a start and end time, which are set once by the
 * four-argument constructor and only read afterwards; the no-argument constructor leaves all four
 * at zero. The nested HeyzapProvider supplies one ad network's AdapterSpec. Its name, credential
 * and adapter methods build strings by xor-ing adjacent slices of one static char table. Each of
 * its AdapterSpec methods also rewrites one or both of two static counters, and each counter stays
 * within 0..127.
 */
package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

public final class Frame
{
    private int rowCount;
    private int columnCount;
    private long startTime;
    private long endTime;

    public Frame()
    {
    }

    public Frame(final int rowCount, final int columnCount, final long startTime, final long endTime)
    {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final int getRowCount()
    {
        return this.rowCount;
    }

    public final int getColumnCount()
    {
        return this.columnCount;
    }

    public final long getStartTime()
    {
        return this.startTime;
    }

    public final long getEndTime()
    {
        return this.endTime;
    }

    /**
     * @return the time the touch began, which tells one touch from another; -1 when there was none
     */
    public final long getTime()
    {
        // Reads the same field as getStartTime, so the two getters always agree.
        return this.startTime;
    }

    /**
     * Every string it returns comes from decode with fixed slice arguments and is interned, so
     * repeated calls give the same String instance.
     */
    public static final class HeyzapProvider implements AdapterSpec
    {
        @Override
        public final String getNetworkName()
        {
            // With stateIndex 0 this stores 113 in stateSeed. Both counters start non-negative and
            // only ever receive sums mod 128, so they stay within 0..127.
            int counter = stateIndex + 113;
            stateSeed = counter % 128;
            int parity = counter % 2;
            // Takes the six chars at offsets 63..68, which is the slice that follows the adapter
            // tag's slice.
            String name = decode('\u7598', 63, 6).intern();
            int nextCounter = stateIndex + 103;
            stateSeed = nextCounter % 128;
            int nextParity = nextCounter % 2;
            return name;
        }

        /**
         * Mixed into each char as i * xorKey, so the mask differs by position; only the low 16
         * bits survive the cast to char.
         */
        private static long xorKey = 7961575116313068178L;
        /**
         * One table serves every slice: SDK name at 0..27, credential parts at 28..49 and 50..52,
         * adapter tag at 53..62, and network name at 63..68.
         */
        private static char[] encodedChars = {};

        // Rebuilds a string by xor-ing a slice of the encoded table with its position and the key.
        private static String decode(final char key, final int offset, final int length)
        {
            int counter = stateIndex + 21;
            stateSeed = counter % 128;
            int parity = counter % 2;
            // Precondition: offset + length must not exceed the table size, or the loop throws
            // ArrayIndexOutOfBoundsException; a length of zero gives an empty string.
            final char[] result = new char[length];
            // The test reduces to i < length. For i = 0 the positional term is zero, so result[0]
            // is just the table char xor key.
            for (int i = 0; (i < length ? 97 : 15) != 15; i++)
            {
                result[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ key);
            }
            String decoded = new String(result);
            int nextCounter = stateIndex + 9;
            stateSeed = nextCounter % 128;
            if ((nextCounter % 2 == 0 ? 0 : 1) != 1)
            {
                try
                {
                    int unused = 80 / 0;
                    return decoded;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
            return decoded;
        }

        /**
         * These start at 0 and 1 and are read only for the counter arithmetic and parity checks in
         * this class.
         */
        private static int stateIndex;
        private static int stateSeed = 1;

        @Override
        public final String getSdkName()
        {
            int counter = stateIndex + 51;
            stateSeed = counter % 128;
            int parity = counter % 2;
            // Uses the first 28 chars of the table.
            String name = decode('\u2c6f', 0, 28).intern();
            int nextCounter = stateIndex + 93;
            stateSeed = nextCounter % 128;
            int nextParity = nextCounter % 2;
            return name;
        }

        @Override
        public final Class getSdkClass()
        {
            // Unlike the name methods, this writes stateIndex from stateSeed, so across calls the
            // two counters feed each other.
            int counter = stateSeed + 53;
            stateIndex = counter % 128;
            int parity = counter % 2;
            // Touching this class literal needs HeyzapAds on the classpath when this line runs.
            Class<HeyzapAds> sdkClass = HeyzapAds.class;
            int nextCounter = stateIndex + 91;
            stateSeed = nextCounter % 128;
            int nextParity = nextCounter % 2;
            return sdkClass;
        }

        @Override
        public final ConfigModel.Credentials getCredentials()
        {
            // The two parts come from the adjacent slices 28..49 and 50..52, in constructor order.
            ConfigModel.Credentials credentials = new ConfigModel.Credentials(decode('\u9e44', 28, 22).intern(),
                    decode('\0', 50, 3).intern());
            int counter = stateSeed + 89;
            stateIndex = counter % 128;
            int parity = counter % 2;
            return credentials;
        }

        @Override
        public final Bridge createAdapter(final IAgent agent)
        {
            // The adapter gets the ten-char tag from slice 53..62 along with the caller's agent.
            AbstractHeyzapAdapter.CoreAdapter adapter = new AbstractHeyzapAdapter.CoreAdapter(decode('\u8c15', 53, 10).intern(), agent);
            int counter = stateIndex + 123;
            stateSeed = counter % 128;
            if ((counter % 2 == 0 ? 50 : 43) != 50)
            {
                return adapter;
            }
            try
            {
                ((HeyzapProvider) null).superHashCode();
                return adapter;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }
}
