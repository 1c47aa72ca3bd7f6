package com.dralatec.traceback.ads;

import java.util.List;

final class DispatcherEventCallbackTask extends CallbackData
{

    DispatcherEventCallbackTask(DispatcherEventCallback callback, String s, boolean flag, List list)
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

    private DispatcherEventCallback owner;
    private String eventName;
    private boolean persistent;
    private List arguments;
}
