/*
 * Describes a third ad network whose adapter is a SlotTracker on every call, with no SDK
 * availability probe. Strings come from decodeString, a keyed stream decoder. Its key and state
 * arrays are copied, tweaked by xorKey and adjust, and then advanced by KeyMixer.scramble before
 * each output character. The static fields stateA and xorChar enter every character, while index
 * and stateB are counters in 0..127 that the getters update.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

public final class LifeStreetNetwork implements AdapterSpec {
    private static long seedLong = 8903530749220536132L;
    private static int index = 1;
    private static char xorChar;
    private static int stateB;
    private static int stateA;

    @Override
    public final String getSdkName() {
        stateB = (index + 43) % 128;
        String name = decodeString("", 0, "", '\u4134', "").intern();
        stateB = (index + 33) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = stateB + 21;
        index = i % 128;
        Class cls = SlotController.class;
        if (i % 2 == 0) {
            // deliberately throws NullPointerException
            int unused = ((Object[]) null).length;
        }
        return cls;
    }

    @Override
    public final ConfigModel.Credentials getCredentials() {
        // Both credentials decode the same empty inputs and differ only in the adjust and xorKey
        // arguments.
        ConfigModel.Credentials credentials = new ConfigModel.Credentials(decodeString("", -617250088, "", '\0', "").intern(), decodeString("", 912663556, "", '\ua957', "").intern());
        index = (stateB + 113) % 128;
        return credentials;
    }

    @Override
    public final Bridge createAdapter(IAgent iAgent) {
        SlotTracker slotTracker = new SlotTracker(decodeString("", 0, "", '\0', "").intern(), iAgent);
        index = (stateB + 89) % 128;
        return slotTracker;
    }

    @Override
    public final String getNetworkName() {
        int i = index + 13;
        stateB = i % 128;
        // Parity of index+13 chooses adjust 1 or 0, and that value is added to state[2] before
        // decoding.
        String name = (i % 2 != 0 ? decodeString("", 1, "", '\0', "") : decodeString("", 0, "", '\0', "")).intern();
        stateB = (index + 29) % 128;
        return name;
    }

    private static String decodeString(String keyText, int adjust, String stateText, char xorKey, String input) {
        Object source = input;
        Object stateSource = stateText;
        Object keySource = keyText;
        if (input != null) {
            stateB = (index + 71) % 128;
            source = input.toCharArray();
        }
        char[] data = (char[]) source;
        char[] stateChars = (char[]) (stateText != null ? stateText.toCharArray() : stateSource);
        char[] key = ((char[]) (keyText != null ? keyText.toCharArray() : keySource)).clone();
        char[] state = stateChars.clone();
        // xorKey changes only the first key character and adjust changes only state[2]. The state
        // therefore needs at least 3 characters, and the key needs 4 because of the (pos+3)%4
        // lookup.
        key[0] = (char) (xorKey ^ key[0]);
        state[2] += (char) adjust;
        int length = data.length;
        char[] result = new char[length];
        int pos = 0;
        while (pos < length) {
            stateB = (index + 99) % 128;
            // Scramble runs before each character, so the key for character n depends on every
            // earlier step, and decoding has to begin at position 0.
            KeyMixer.scramble(key, state, pos);
            // Position 0 uses key[3] and position 1 uses key[0]. The long seedLong is narrowed
            // with the rest, so only its low 16 bits affect the character.
            result[pos] = (char) (int) (data[pos] ^ key[(pos + 3) % 4] ^ seedLong ^ stateA ^ xorChar);
            pos++;
            stateB = (index + 109) % 128;
        }
        return new String(result);
    }
}
