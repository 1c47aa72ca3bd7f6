package com.dralatec.traceback.ads;

import java.util.List;

final class EventConnector$7$4 extends CallbackData
{

    EventConnector$7$4(EventConnector$7 callback, String s, boolean flag, List list)
    {
        super();
        owner = callback;
        eventName = s;
        persistent = flag;
        arguments = list;
    }

    @Override
    public final void safeRun()
    {
        AdsDispatcher.invokeEvent(owner.dispatcher, eventName, false, persistent, arguments);
    }

    private EventConnector$7 owner;
    private String eventName;
    private boolean persistent;
    private List arguments;
}
