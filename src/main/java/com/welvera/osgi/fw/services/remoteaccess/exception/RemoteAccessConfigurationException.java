package com.welvera.osgi.fw.services.remoteaccess.exception;

/**
 * Refused remote access configuration
 */
public class RemoteAccessConfigurationException extends Exception {
}
