/*
 * Carries remote access settings between the REST layer and JSON. It is a plain mutable bean, and
 * Gson reads and writes its fields directly, so the test's JSON shows fields with no getter.
 */
package com.welvera.osgi.fw.rest.remoteaccess.dto;

/**
 * Remote access configuration transport object
 */
public class RemoteAccessConfigurationDTO {

    private String login;
    private String password;
    /**
     * Has no getter; the test's expected JSON still includes it because Gson reads the field
     * itself.
     */
    private String remoteHostname;
    private String protocol;
    private boolean active;

    public String getLogin() {
        return this.login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRemoteHostname(String remoteHostname) {
        this.remoteHostname = remoteHostname;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
