/*
 * Registers content providers before the application's onCreate, because Robolectric does not do
 * this when it starts the app. The shadow takes over Instrumentation.callApplicationOnCreate. It
 * first empties FirebaseApp's static registry, then reads the app's providers from the package
 * manager. It builds, attaches and registers each provider with ShadowContentResolver. Only then
 * does it hand over to the real Instrumentation method through a reflector.
 */
package com.bridevan.mobile;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.google.firebase.FirebaseApp;

import java.util.Arrays;
import java.util.Comparator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Plays the part of the system that Robolectric leaves out when it starts the app: before the
 * application's onCreate, the system creates the content providers the manifest names, highest
 * initOrder first (FirebaseInitProvider starts the default FirebaseApp from the app's Firebase
 * settings resources). Each test is a new process, so the Firebase apps of an earlier test are
 * gone. Registered for every test in robolectric.properties.
 */
@Implements(Instrumentation.class)
public class ShadowProviderInstallingInstrumentation extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application application) throws Exception {
        // Empties FirebaseApp's static registry before any provider runs, so FirebaseInitProvider
        // finds no app already registered.
        FirebaseApp.clearInstancesForTest();
        // GET_PROVIDERS is required here, because without it the providers field of the returned
        // PackageInfo is not filled in.
        ProviderInfo[] providers = application.getPackageManager()
                .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) {
            // The array is sorted in place in descending initOrder, so a provider with initOrder
            // 100 is built before one with 0, and providers that declare no order (0) come last.
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo info) -> info.initOrder).reversed());
            for (ProviderInfo info : providers) {
                // Each provider needs a no-argument constructor. If the class cannot be found or
                // built, the exception leaves this method and the application never reaches
                // onCreate.
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(application, info);
                // Registering under the manifest authority lets ContentResolver calls in the test
                // reach this provider instance.
                ShadowContentResolver.registerProviderInternal(info.authority, provider);
            }
        }
        // @Direct calls the real Instrumentation method, not this shadow, so the call does not
        // come back here. The application's onCreate therefore runs only after every provider is
        // attached.
        reflector(InstrumentationReflector.class, realObject).callApplicationOnCreate(application);
    }

    /**
     * A reflector view of Instrumentation used only to reach the unshadowed
     * callApplicationOnCreate.
     */
    @ForType(Instrumentation.class)
    interface InstrumentationReflector {
        @Direct
        void callApplicationOnCreate(Application application);
    }
}
