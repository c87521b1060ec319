/*
 * Tests the service, the REST layer and the event dispatcher wired together by hand. The test
 * instance is the service itself and also its EventAdmin, recording every posted event. JUnit
 * builds a new instance per test, so each test starts with an empty event list and a freshly
 * activated configuration.
 */
package com.welvera.osgi.fw.services.remoteaccess.impl;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.welvera.osgi.fw.rest.remoteaccess.dto.RemoteAccessConfigurationDTO;
import com.welvera.osgi.fw.services.remoteaccess.exception.RemoteAccessConfigurationException;
import com.welvera.osgi.fw.services.rest.events.EventDispatcherImpl;
import com.welvera.osgi.fw.services.rest.remoteaccess.impl.RemoteAccessConfigurationRestServiceImpl;

import java.util.*;

import org.junit.Test;
import org.osgi.service.event.*;

/**
 * The jobs, joined as SCR joins them
 */
public class RemoteAccessJobsTest extends RemoteAccessConfigurationServiceImpl implements EventAdmin {

    final List<Event> events = new ArrayList<>();

    final RemoteAccessConfigurationRestServiceImpl rest = new RemoteAccessConfigurationRestServiceImpl() {
        {
            // Runs after the superclass constructor, so the service's configuration object already
            // exists.
            bindRemoteaccessConfigurationService(RemoteAccessJobsTest.this);
        }
    };

    {
        bindEventAdmin(this);
        // No public.protocol entry, so protocol stays null, and Gson leaves it out of the expected
        // JSON.
        activate(Collections.singletonMap(HOSTNAME, "h"));
    }

    public void postEvent(Event event) {
        this.events.add(event);
    }

    public void sendEvent(Event event) {
    }

    String put(String json) throws RemoteAccessConfigurationException {
        this.rest.updateRemoteAccessConfiguration(new Gson().fromJson(json, RemoteAccessConfigurationDTO.class));
        // Single quotes are swapped in so the expected strings need no escaping.
        return new Gson().toJson(this.rest.getRemoteAccessConfiguration()).replace('"', '\'');
    }

    @Test
    public void putChangesConfiguration() throws Exception {
        String heartbeat = this.rest.heartbeat();
        // remoteHostname 'h' comes from activation, not from the request.
        assertEquals("{'login':'al','password':'pw','remoteHostname':'h','active':true}", put("{'login':'al','password':'pw','active':true}"));
        // The heartbeat embeds the active flag, which goes from false to true here.
        assertNotEquals(heartbeat, this.rest.heartbeat());
    }

    @Test
    public void updateEventIsForwarded() throws Exception {
        // events[0] is the service's UPDATED event; the dispatcher is expected to post the mapped
        // event as events[1].
        put("{'active':true}");
        new EventDispatcherImpl() {
            {
                bindEventAdmin(RemoteAccessJobsTest.this);
            }
        }.handleEvent(this.events.get(0));
        assertEquals("com/welvera/server/remoteaccess/UPDATED", this.events.get(1).getTopic());
        assertEquals(true, this.events.get(1).getProperty("active"));
    }

    @Test
    public void nullUpdateIsRefused() {
        // Gson parses an empty string to null; the service's null check throws before any event is
        // posted.
        assertThrows(RemoteAccessConfigurationException.class, () -> put(""));
        assertTrue(this.events.isEmpty());
    }
}
