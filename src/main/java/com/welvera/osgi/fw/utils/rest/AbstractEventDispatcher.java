/*
 * Relays OSGi events to other topics. On activation a subclass's topic map is read and the
 * dispatcher registers itself as an EventHandler for the map's keys. Each incoming event is then
 * passed to sendEvent under the topic its own topic maps to. Subclasses provide the map and the
 * sending.
 */
package com.welvera.osgi.fw.utils.rest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.component.ComponentContext;
import org.osgi.service.event.Event;
import org.osgi.service.event.EventConstants;
import org.osgi.service.event.EventHandler;

/**
 * Forwards events to the topics their topics map to
 */
public abstract class AbstractEventDispatcher implements EventHandler {

    private ServiceRegistration<?> registration;

    public abstract void sendEvent(String topic, Map<String, Object> params);

    public abstract Map<String, String> getTopics();

    protected void activate(ComponentContext context) {
        // Only the map keys become subscriptions; the values are used later in handleEvent.
        this.registration = context.getBundleContext().registerService(EventHandler.class, this,
                FrameworkUtil.asDictionary(Collections.singletonMap(EventConstants.EVENT_TOPIC, getTopics().keySet().toArray(new String[0]))));
    }

    protected void deactivate() {
        // Needs a prior activate, which sets registration.
        this.registration.unregister();
    }

    public void handleEvent(Event event) {
        Map<String, Object> params = new HashMap<>();
        // Under the OSGi Event class the names include event.topics, so the copied map carries the
        // incoming topic as well.
        for (String name : event.getPropertyNames()) {
            params.put(name, event.getProperty(name));
        }
        // Looks the map up again per event; a topic missing from the map gives a null target.
        sendEvent(getTopics().get(event.getTopic()), params);
    }
}
