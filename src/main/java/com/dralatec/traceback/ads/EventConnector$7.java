package com.dralatec.traceback.ads;

import java.util.List;

final class EventConnector$7 implements EventCallback
{

    EventConnector$7(EventConnector connector)
    {
        dispatcher = connector;
    }

    @Override
    public final void onEventReceived(String s, List<Object> list)
    {
        EventConnector.dispatch(dispatcher, s, true, false, list);
        dispatcher.onCallbackReceived(new EventConnector$7$4(this, s, false, list), false);
        dispatcher.onCallbackReceived(new EventConnector$7$4(this, s, true, list), true);
    }

    final EventConnector dispatcher;
}
