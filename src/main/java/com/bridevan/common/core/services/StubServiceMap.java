/*
 * Map from URL fragments to stub responses, searched in insertion order.
 */
package com.bridevan.common.core.services;

import com.bridevan.common.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class StubServiceMap extends LinkedHashMap<String, StubServiceResponse> {

    public StubServiceResponse responseForUrl(String url) {
        StubServiceResponse result = null;
        if (!StringUtils.isEmpty(url)) {
            for (Map.Entry<String, StubServiceResponse> entry : entrySet()) {
                // This is a substring test, so the first registered key found anywhere in the URL
                // wins. With "/users" added before "/users/42", a URL ending in "/users/42" gets
                // the "/users" stub.
                if (url.contains(entry.getKey())) {
                    result = entry.getValue();
                    break;
                }
            }
        }

        return result;
    }
}
