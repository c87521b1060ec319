/*
 * Defines the REST contract for remote access configuration. It covers reading the configuration
 * as a DTO, updating it from a DTO (which may throw RemoteAccessConfigurationException), and
 * returning a heartbeat string.
 */
package com.welvera.osgi.fw.services.rest.remoteaccess;

import com.welvera.osgi.fw.rest.remoteaccess.dto.RemoteAccessConfigurationDTO;
import com.welvera.osgi.fw.services.remoteaccess.exception.RemoteAccessConfigurationException;

public interface RemoteAccessConfigurationRestService {

    public RemoteAccessConfigurationDTO getRemoteAccessConfiguration();

    public void updateRemoteAccessConfiguration(RemoteAccessConfigurationDTO configuration) throws RemoteAccessConfigurationException;

    public String heartbeat();
}
