/*
 * Exposes remote access configuration over JAX-RS under /v1/remoteaccess as a Declarative Services
 * component. GET reads the configuration from the injected RemoteAccessConfigurationService and
 * maps it to a JSON DTO through RemoteAccessConfigurationMapper. PUT maps the JSON body back to a
 * domain object and passes it to the same service. GET /heartbeat returns the service's heartbeat
 * message as plain text. Every endpoint depends on the service reference kept by the bind and
 * unbind methods.
 */
package com.welvera.osgi.fw.services.rest.remoteaccess.impl;

import com.welvera.osgi.fw.rest.remoteaccess.dto.RemoteAccessConfigurationDTO;
import com.welvera.osgi.fw.rest.remoteaccess.mapper.RemoteAccessConfigurationMapper;
import com.welvera.osgi.fw.services.remoteaccess.RemoteAccessConfiguration;
import com.welvera.osgi.fw.services.remoteaccess.RemoteAccessConfigurationService;
import com.welvera.osgi.fw.services.remoteaccess.exception.RemoteAccessConfigurationException;
import com.welvera.osgi.fw.services.rest.remoteaccess.RemoteAccessConfigurationRestService;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.apache.felix.scr.annotations.Component;
import org.apache.felix.scr.annotations.Property;
import org.apache.felix.scr.annotations.Reference;
import org.apache.felix.scr.annotations.Service;

@Path("/v1/remoteaccess")
@Component
@Service
@Property(name = "Publish", value = "true")
public class RemoteAccessConfigurationRestServiceImpl implements RemoteAccessConfigurationRestService {

    
    @Reference
    protected RemoteAccessConfigurationService remoteaccessConfigurationService;

    @Override
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public RemoteAccessConfigurationDTO getRemoteAccessConfiguration() {
        RemoteAccessConfiguration configuration = this.remoteaccessConfigurationService.readRemoteAccessConfiguration();
        // If the service returns null, the mapper returns null as well.
        return new RemoteAccessConfigurationMapper().remoteAccessConfigurationToRemoteAccessConfigurationDTO(configuration);
    }

    @Override
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public void updateRemoteAccessConfiguration(RemoteAccessConfigurationDTO configuration) throws RemoteAccessConfigurationException {
        // Only login, password and active survive the mapping, so a hostname or protocol in the
        // request body is not passed on. A null body maps to null, which is handed to the service
        // as is.
        RemoteAccessConfiguration remoteAccessConfiguration = new RemoteAccessConfigurationMapper().remoteAccessConfigurationDTOToRemoteAccessConfiguration(configuration);
        this.remoteaccessConfigurationService.updateRemoteAccessConfiguration(remoteAccessConfiguration);
    }
    
    @Override
    @GET
    @Path("/heartbeat")
    @Produces(MediaType.TEXT_PLAIN)
    public String heartbeat() {
      // Served at /v1/remoteaccess/heartbeat, since the method path is appended to the class path.
      return this.remoteaccessConfigurationService.getHeartbeatMessage();
    }

    protected void bindRemoteaccessConfigurationService(RemoteAccessConfigurationService remoteaccessConfigurationService) {
        this.remoteaccessConfigurationService = remoteaccessConfigurationService;
    }
    
    protected void unbindRemoteaccessConfigurationService(RemoteAccessConfigurationService remoteaccessConfigurationService) {
        // Clears the reference only if it is the one being unbound, so a replacement bound earlier
        // stays in place.
        if (this.remoteaccessConfigurationService == remoteaccessConfigurationService) {
            this.remoteaccessConfigurationService = null;
        }
    }
}
