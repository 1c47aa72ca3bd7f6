/*
 * Holds a listener, an event name and an argument list so that running the task later passes all
 * three to ActivityEventListener.dispatchOnConnector.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ConnectorEventTask extends SafeRunnable {

	private ActivityEventListener owner;
	private String eventName;
	private List arguments;

	ConnectorEventTask(ActivityEventListener owner, String eventName, List arguments) {
		super();
		this.owner = owner;
		this.eventName = eventName;
		this.arguments = arguments;
	}

	@Override
	public final void safeRun() { ActivityEventListener.dispatchOnConnector(this.owner, this.eventName, this.arguments); }
}
