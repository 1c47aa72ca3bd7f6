package com.dralatec.traceback.ads;

import java.util.List;

final class EventConnector$7 implements ConnectorEventCallback
{

    EventConnector$7(AdsDispatcher connector)
    {
        dispatcher = connector;
    }

    @Override
    public final void onEventReceived(String s, List<Object> list)
    {
        AdsDispatcher.invokeEvent(dispatcher, s, true, false, list);
        dispatcher.onCallbackReceived(new EventConnector$7$4(this, s, false, list), false);
        dispatcher.onCallbackReceived(new EventConnector$7$4(this, s, true, list), true);
    }

    final AdsDispatcher dispatcher;
}
