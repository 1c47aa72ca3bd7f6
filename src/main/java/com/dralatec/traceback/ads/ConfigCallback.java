package com.dralatec.traceback.ads;

final class ConfigCallback implements Encoder {
    private static int flowState;
    private static int flowSeed = 1;
    private static char[] encodedChars = {};
    private static long decodeKey = 1484461891614242010L;
    private SdkInitializer outer;

    ConfigCallback(SdkInitializer sdk) {
        this.outer = sdk;
    }

    @Override
    public final void encode() {
        int state = flowSeed + 99;
        flowState = state % 128;
        int parity = state % 2;
        if (this.outer.liveEventsLogEnabled) {
            TracebackSettings settings = RemoteSettings.getInstance().getSettings();
            this.outer.eventListener = new AdEvent(settings.getSettingsJson());
            Registry.getInstance().addCallback(this.outer.eventListener);
            this.outer.eventListener.resume(Registry.getInstance().getCurrentActivity());
            BroadcastEventBus.registerEvent(this.outer.context, decode(0, 13, '\0').intern(), this.outer.eventListener);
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
