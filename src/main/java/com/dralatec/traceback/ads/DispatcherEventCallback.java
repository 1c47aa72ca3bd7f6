package com.dralatec.traceback.ads;

import java.util.List;

final class DispatcherEventCallback implements ConnectorEventCallback
{

    DispatcherEventCallback(AdsDispatcher connector)
    {
        dispatcher = connector;
    }

    @Override
    public final void onEventReceived(String s, List<Object> list)
    {
        AdsDispatcher.invokeEvent(dispatcher, s, true, false, list);
        dispatcher.onCallbackReceived(new DispatcherEventCallbackTask(this, s, false, list), false);
        dispatcher.onCallbackReceived(new DispatcherEventCallbackTask(this, s, true, list), true);
    }

    final AdsDispatcher dispatcher;
}
