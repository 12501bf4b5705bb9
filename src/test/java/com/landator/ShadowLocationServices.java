/*
 * Serves the fused location client from Robolectric's LocationManager by swapping
 * LocationServices' static factories for a JDK dynamic proxy. The Activity overload goes through
 * the Context overload, so both read the same LocationManager.
 */
package com.landator;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

/**
 * Stand-in for Play services' fused location provider, which is absent here: its last location is
 * the device's last known GPS fix from android.location.LocationManager (a run sets it through
 * ShadowLocationManager). Other calls of the client are not served.
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(android.app.Activity activity) {
        // The cast picks the Context overload, so this call does not recurse into itself.
        return getFusedLocationProviderClient((Context) activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    // Only getLastLocation with no arguments is answered. The overloads that take
                    // arguments, and every other method, throw. That includes equals, hashCode and
                    // toString, since a proxy routes them through this handler too.
                    if (!method.getName().equals("getLastLocation") || args != null) throw new UnsupportedOperationException(method.getName());
                    // Tasks.forResult gives an already completed Task, so success listeners run at
                    // once. Its result is null when no GPS fix has been set.
                    return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                });
    }
}
