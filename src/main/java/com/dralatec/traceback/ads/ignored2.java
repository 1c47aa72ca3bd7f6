package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

final class ignored2 implements Encoder {
    private static int flowState;
    private static int flowSeed = 1;
    private static char[] encodedChars = {};
    private static long decodeKey = 1484461891614242010L;
    private TracebackSdk outer;

    ignored2(TracebackSdk sdk) {
        this.outer = sdk;
    }

    @Override
    public final void encode() {
        int state = flowSeed + 99;
        flowState = state % 128;
        int parity = state % 2;
        if (TracebackSdk.access$8300(this.outer)) {
            TracebackSettings settings = AdSettings2.getInstance().getSettings();
            TracebackSdk.access$9100(this.outer, new AdEvent(settings.getPayload()));
            CurrentActivityHolder.getInstance().addCallback(TracebackSdk.access$7000(this.outer));
            TracebackSdk.access$7000(this.outer).setActivity(CurrentActivityHolder.getInstance().getCurrentActivity());
            LocalEventManager.register(TracebackSdk.access$8400(this.outer), decode(0, 13, '\0').intern(), TracebackSdk.access$7000(this.outer));
            int nextState = flowState + 73;
            flowSeed = nextState % 128;
            if (nextState % 2 == 0) {}
        }
    }

    // the state counters only obscure the control flow
    private static String decode(int offset, int length, char key) {
        int state = flowSeed + 81;
        flowState = state % 128;
        if (state % 2 != 0) {}
        char[] chars = new char[length];
        int index = 0;
        int nextState = flowState + 45;
        flowSeed = nextState % 128;
        int parity = nextState % 2;
        for (; (index < length ? 56 : 76) == 56; index++) {
            int loopState = flowSeed + 7;
            flowState = loopState % 128;
            int loopParity = loopState % 2;
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }
}
