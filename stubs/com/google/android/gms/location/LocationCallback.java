// Stand-in for Play services' location.LocationCallback (no registry serves Play services here):
// receives the updates that FusedLocationProviderClient.requestLocationUpdates asked for.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
