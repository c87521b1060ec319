/*
 * Publishes events through the OSGi EventAdmin service, which is injected via the bind and unbind
 * methods. It also supplies a map that pairs the system remote access update topic with the REST
 * server's remote access UPDATED topic.
 */
package com.welvera.osgi.fw.services.rest.events;

import com.welvera.osgi.fw.utils.rest.AbstractEventDispatcher;

import java.util.HashMap;
import java.util.Map;

import org.apache.felix.scr.annotations.Component;
import org.apache.felix.scr.annotations.Reference;
import org.osgi.service.event.Event;
import org.osgi.service.event.EventAdmin;

/**
 * {@link AbstractEventDispatcher} implementation
 * 
 */
@Component
public class EventDispatcherImpl extends AbstractEventDispatcher {

    @Reference
    EventAdmin eventAdmin;
    
    public void sendEvent(String topic, Map<String, Object> params) {
        Event event = new Event(topic, params);
        // EventAdmin.postEvent delivers asynchronously, so this returns without waiting for
        // handlers.
        this.eventAdmin.postEvent(event);
    }

    public Map<String, String> getTopics() {

        // A new map is built on each call.
        Map<String, String> topics = new HashMap<>();
        topics.put("com/welvera/osgi/fw/system/remoteAccessEvent/UPDATED", EventDispatcherConstants.REST_REMOTE_ACCESS_TOPIC_UPDATED);

        return topics;
    }

    protected void bindEventAdmin(EventAdmin eventAdmin) {
        this.eventAdmin = eventAdmin;
    }

    protected void unbindEventAdmin(EventAdmin eventAdmin) {
        // Clears the reference only when the service being unbound is the one held, so unbinding a
        // replaced service does not drop the newer one.
        if (this.eventAdmin == eventAdmin) {
            this.eventAdmin = null;
        }
    }

}
