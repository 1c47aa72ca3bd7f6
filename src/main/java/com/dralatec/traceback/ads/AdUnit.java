/*
 * Holds the id, type and name of an ad unit, read from JSON using keys made by an XOR decoder over
 * the static alphabet table. A null JSON object leaves all three fields null, and the getters
 * return the fields as stored.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class AdUnit {
    private static int counterA = 0;
    private static int counterB = 1;
    private static char[] alphabet = {};
    private static long key = -629769287596719608L;
    private String unitId;
    private String unitType;
    private String unitName;

    public AdUnit(JSONObject json) {
        if (json != null) {
            // The three keys are consecutive slices of alphabet. Offsets 0, 10 and 17 with lengths
            // 10, 7 and 10 cover indices 0 through 26.
            this.unitId = json.optString(decodeString('\u655c', 0, 10).intern());
            this.unitType = json.optString(decodeString('\u8198', 10, 7).intern());
            this.unitName = json.optString(decodeString('\0', 17, 10).intern());
        }
    }

    public String getUnitId() {
        counterB = (counterA + 15) % 128;
        int i = counterB % 2;
        String str = this.unitId;
        counterB = (counterA + 39) % 128;
        if (counterB % 2 != 0) {
            return str;
        }
        throw null;
    }

    public String getUnitType() {
        String str;
        counterB = (counterA + 45) % 128;
        if (counterB % 2 != 0) {
            str = this.unitType;
        } else {
            str = this.unitType;
            throw null;
        }
        counterA = (counterB + 41) % 128;
        if ((counterA % 2 != 0 ? '_' : '9') != '_') {
            return str;
        }
        throw null;
    }

    public String getUnitName() {
        counterA = (counterB + 19) % 128;
        int i = counterA % 2;
        String str = this.unitName;
        counterB = (counterA + 121) % 128;
        if ((counterB % 2 == 0 ? '(' : '\b') != '(') {
            return str;
        }
        throw null;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(char c, int i, int i2) {
        char[] cArr = new char[i2];
        counterA = (counterB + 37) % 128;
        int i3 = 0;
        while (i3 < i2) {
            counterB = (counterA + 125) % 128;
            // Char i3 is alphabet[i + i3] XOR key * i3 XOR c, narrowed to 16 bits. The mask
            // changes with position, while c applies the same shift to every char.
            cArr[i3] = (char) (alphabet[i + i3] ^ (key * i3) ^ c);
            i3++;
            counterA = (counterB + 63) % 128;
        }
        return new String(cArr);
    }
}
