/*
 * Holds the remote access settings the service keeps in memory. The service holds one instance for
 * its lifetime, returns that same object to readers and changes it in place. The public hostname
 * and protocol are set once at activation, while login, password and active change on each update.
 */
package com.welvera.osgi.fw.services.remoteaccess;

/**
 * Remote access configuration domain object
 */
public class RemoteAccessConfiguration {

    private String login;
    private String password;
    /**
     * Copied from the public.remote.hostname component property; updates never touch it.
     */
    private String publicRemoteHostname;
    private String publicProtocol;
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

    public String getPublicRemoteHostname() {
        return this.publicRemoteHostname;
    }

    public void setPublicRemoteHostname(String publicRemoteHostname) {
        this.publicRemoteHostname = publicRemoteHostname;
    }

    public String getPublicProtocol() {
        return this.publicProtocol;
    }

    public void setPublicProtocol(String publicProtocol) {
        this.publicProtocol = publicProtocol;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
