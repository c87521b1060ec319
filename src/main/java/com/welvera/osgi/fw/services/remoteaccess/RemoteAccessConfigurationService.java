/*
 * Reads the current configuration, accepts updates that may be refused with
 * RemoteAccessConfigurationException, and gives a status text for heartbeats.
 */
package com.welvera.osgi.fw.services.remoteaccess;

import com.welvera.osgi.fw.services.remoteaccess.exception.RemoteAccessConfigurationException;

/**
 * Remote access configuration service
 */
public interface RemoteAccessConfigurationService {

    RemoteAccessConfiguration readRemoteAccessConfiguration();
    void updateRemoteAccessConfiguration(RemoteAccessConfiguration configuration) throws RemoteAccessConfigurationException;
    String getHeartbeatMessage();
}
