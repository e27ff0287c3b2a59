package app.services;

/**
 * The service reference that app.di2.ServiceHolder keeps. No caller calls a member of it yet.
 */
public interface ServiceHelper {
}
