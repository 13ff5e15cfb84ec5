/*
 * Checked base for failures to reach the network, carrying only a message.
 */
package com.bridevan.mobile.common.exception;

public class ConnectionException extends Exception
{
    public ConnectionException(String message)
    {
        super(message);
    }
}
