/*
 * Wraps one ServiceHelper in a final field for passing around.
 */
package app.di2;

import app.services.ServiceHelper;

public final class ServiceHolder {
    public final ServiceHelper service;

    public ServiceHolder(ServiceHelper service) {this.service = service;}
}
