/*
 * Signs a user in by posting the username and password as a form to the given URL and turning the
 * reply into a LoginResponse. A 200 JSON reply is parsed into a full response; any other
 * successful reply comes back holding only the raw body and media type. HTTP client errors and
 * other REST failures become a LoginException, which uses the server's message and code when a 401
 * body parses.
 */
package com.bridevan.mobile.common.cas;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.bridevan.mobile.common.exception.LoginException;

import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

public class CasRestClient implements CasClient {

    private static final String TAG = CasRestClient.class.getName();

    @Override
    public LoginResponse login(String webUrl, String username,
            String password) throws LoginException {

        // A new template is built on each call, so converters and state are never shared between
        // logins.
        final RestTemplate template = new RestTemplate();

        final MultiValueMap<String, String> formParamsMap = new LinkedMultiValueMap<String, String>();
        formParamsMap.add("username", username);
        formParamsMap.add("password", password);
        
        template.getMessageConverters().add(new FormHttpMessageConverter());
        template.getMessageConverters().add(new StringHttpMessageConverter());
        template.getMessageConverters().add(new GsonHttpMessageConverter());

        LoginResponse loginResponse = new LoginResponse();
        
        try {
            // The form map goes out through the form converter, and the body is read as a plain
            // string so it can be kept whatever its type.
            final ResponseEntity<String> response = template.postForEntity(webUrl, formParamsMap, String.class);

            // A response without a Content-Type header leaves this null, so it is only read when
            // present.
            final MediaType mediaType = response.getHeaders().getContentType();
            final String responseBody = response.getBody();
                
            loginResponse.setRawResponse(responseBody);
            loginResponse.setMediaType(mediaType == null ? null : mediaType.toString());

            // Only a 200 with a JSON-compatible type is parsed. A 200 text/html page skips this,
            // which leaves casGlobalId at 0 so isPopulated reports false.
            if(response.getStatusCode().value() == 200 && mediaType != null && mediaType.isCompatibleWith(MediaType.APPLICATION_JSON)) {
                // Gson builds a new object, so the raw body and media type set above are lost and
                // must be set again.
                loginResponse = new Gson().fromJson(responseBody, LoginResponse.class);
                loginResponse.setRawResponse(responseBody);
                loginResponse.setMediaType(mediaType.toString());
            }
            
            return loginResponse;
            
        } catch (final HttpClientErrorException e) {
            e.printStackTrace();
            // Only a 401 is read for a JSON message and code; if that body fails to parse or
            // parses to null, the generic message below is used.
            if(e.getStatusCode().value() == 401) {
                LoginExceptionResponse loginExceptionResponse = null;
                try {
                    loginExceptionResponse = new Gson().fromJson(e.getResponseBodyAsString(), LoginExceptionResponse.class);
                } catch (final JsonParseException parseException) {
                    parseException.printStackTrace();
                }
                if(loginExceptionResponse != null) {
                    throw new LoginException(loginExceptionResponse.getMessage(), loginExceptionResponse.getCode(), e);
                }
            }
            throw new LoginException("Couldn't login. Please check your username /password.", null, e);
        } catch (final RestClientException e) {
            e.printStackTrace();
            throw new LoginException("Couldn't login. Please check your username /password.", null, e);
        }
    }

}
