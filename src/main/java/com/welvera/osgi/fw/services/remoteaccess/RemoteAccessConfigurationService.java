package com.welvera.osgi.fw.services.remoteaccess;

import com.welvera.osgi.fw.services.remoteaccess.exception.RemoteAccessConfigurationException;

/**
 * Remote access configuration service
 */
public interface RemoteAccessConfigurationService {

    public RemoteAccessConfiguration readRemoteAccessConfiguration();
    public void updateRemoteAccessConfiguration(RemoteAccessConfiguration configuration) throws RemoteAccessConfigurationException;
    public String getHeartbeatMessage();
}
