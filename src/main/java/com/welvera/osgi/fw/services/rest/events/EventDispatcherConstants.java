/*
 * Builds event topic names by joining segments with slashes. The remote access update topic
 * composes to com/welvera/server/remoteaccess/UPDATED.
 */
package com.welvera.osgi.fw.services.rest.events;

/**
 * Constants for event dispatcher
 *
 */
public final class EventDispatcherConstants {

	/**
	 * The private constructor stops this constants holder from being instantiated.
	 */
	private EventDispatcherConstants(){
		
	}

	static final String UPDATED = "/UPDATED";

	private static final String REST_SERVER_TOPIC = "com/welvera/server";

    private static final String REST_REMOTE_ACCESS_TOPIC = REST_SERVER_TOPIC + "/remoteaccess";

    public static final String REST_REMOTE_ACCESS_TOPIC_UPDATED = REST_REMOTE_ACCESS_TOPIC + UPDATED;

}
