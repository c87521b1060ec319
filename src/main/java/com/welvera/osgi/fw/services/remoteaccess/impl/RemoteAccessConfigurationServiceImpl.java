/*
 * Keeps the remote access configuration in memory as an SCR component. Activation copies the
 * public hostname and protocol from component properties. Each accepted update overwrites login,
 * password and active, then posts an UPDATED event carrying the new active flag. The heartbeat
 * text is derived from the same shared object.
 */
package com.welvera.osgi.fw.services.remoteaccess.impl;

import com.welvera.osgi.fw.services.remoteaccess.RemoteAccessConfiguration;
import com.welvera.osgi.fw.services.remoteaccess.RemoteAccessConfigurationService;
import com.welvera.osgi.fw.services.remoteaccess.exception.RemoteAccessConfigurationException;

import java.util.Collections;
import java.util.Map;

import org.apache.felix.scr.annotations.Component;
import org.apache.felix.scr.annotations.Property;
import org.apache.felix.scr.annotations.Reference;
import org.apache.felix.scr.annotations.Service;
import org.osgi.service.event.Event;
import org.osgi.service.event.EventAdmin;

/**
 * In-memory remote access configuration service
 */
@Component
@Service
public class RemoteAccessConfigurationServiceImpl implements RemoteAccessConfigurationService {

    /**
     * The annotation value is the default that SCR supplies under the key public.remote.hostname;
     * activate reads it back by this key.
     */
    @Property("localhost")
    static final String HOSTNAME = "public.remote.hostname";

    @Property("https")
    static final String PROTOCOL = "public.protocol";

    @Reference
    EventAdmin eventAdmin;

    /**
     * The single instance every method reads and writes; readers get this object itself, not a
     * copy.
     */
    private final RemoteAccessConfiguration configuration = new RemoteAccessConfiguration();

    /**
     * A map without a key, such as the test's map that has only a hostname, leaves that field
     * null.
     */
    protected void activate(Map<String, ?> properties) {
        this.configuration.setPublicRemoteHostname((String) properties.get(HOSTNAME));
        this.configuration.setPublicProtocol((String) properties.get(PROTOCOL));
    }

    public RemoteAccessConfiguration readRemoteAccessConfiguration() {
        return this.configuration;
    }

    public void updateRemoteAccessConfiguration(RemoteAccessConfiguration configuration) throws RemoteAccessConfigurationException {
        // Refusing null happens before any state change, so a refused update posts no event.
        if (configuration == null) {
            throw new RemoteAccessConfigurationException();
        }
        // Only these three fields are taken; hostname and protocol in the argument are ignored.
        this.configuration.setLogin(configuration.getLogin());
        this.configuration.setPassword(configuration.getPassword());
        this.configuration.setActive(configuration.isActive());
        // postEvent delivers asynchronously under the EventAdmin contract; the property map holds
        // only "active", as a Boolean.
        this.eventAdmin.postEvent(new Event("com/welvera/osgi/fw/system/remoteAccessEvent/UPDATED",
                Collections.singletonMap("active", configuration.isActive())));
    }

    public String getHeartbeatMessage() {
        // For example, after an update with active true this returns "Remote access active: true".
        return "Remote access active: " + this.configuration.isActive();
    }

    protected void bindEventAdmin(EventAdmin eventAdmin) {
        this.eventAdmin = eventAdmin;
    }

    protected void unbindEventAdmin(EventAdmin eventAdmin) {
        // Clears the reference only if it is the one being unbound, so a newer binding is not
        // lost.
        if (this.eventAdmin == eventAdmin) {
            this.eventAdmin = null;
        }
    }
}
