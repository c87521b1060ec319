/*
 * Converts remote access configuration between the domain object used by the service layer and the
 * DTO exchanged over REST, in both directions. Both methods return null for null input.
 */
package com.welvera.osgi.fw.rest.remoteaccess.mapper;

import com.welvera.osgi.fw.rest.remoteaccess.dto.RemoteAccessConfigurationDTO;
import com.welvera.osgi.fw.services.remoteaccess.RemoteAccessConfiguration;

/**
 * Mapper between transport objets and domain objects
 *
 */
public class RemoteAccessConfigurationMapper {

    public RemoteAccessConfigurationDTO remoteAccessConfigurationToRemoteAccessConfigurationDTO(RemoteAccessConfiguration input) {

        if (input == null) {
            return null;
        }

        RemoteAccessConfigurationDTO output = new RemoteAccessConfigurationDTO();

        output.setLogin(input.getLogin());
        output.setPassword(input.getPassword());
        // The DTO's hostname and protocol are filled from the domain object's public hostname and
        // public protocol values.
        output.setRemoteHostname(input.getPublicRemoteHostname());
        output.setProtocol(input.getPublicProtocol());
        output.setActive(input.isActive());

        return output;
    }

    public RemoteAccessConfiguration remoteAccessConfigurationDTOToRemoteAccessConfiguration(RemoteAccessConfigurationDTO input) {

        if (input == null) {
            return null;
        }

        RemoteAccessConfiguration output = new RemoteAccessConfiguration();

        // Only login, password and active are copied back. A hostname or protocol set on the DTO
        // is dropped here.
        output.setLogin(input.getLogin());
        output.setPassword(input.getPassword());
        output.setActive(input.isActive());

        return output;
    }
}
