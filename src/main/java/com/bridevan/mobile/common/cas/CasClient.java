/*
 * Contract for exchanging a username and password at a path for a LoginResponse.
 */
package com.bridevan.mobile.common.cas;

import com.bridevan.mobile.common.exception.LoginException;

public interface CasClient {

    LoginResponse login(String path, String username, String password) throws LoginException;

}
