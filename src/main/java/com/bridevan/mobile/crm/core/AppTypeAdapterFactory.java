/*
 * Gives Gson the generated type adapter factory for the app's request, response and model value
 * types.
 */
package com.bridevan.mobile.crm.core;

import com.google.gson.TypeAdapterFactory;

public abstract class AppTypeAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_AppTypeAdapterFactory();
    }
}
