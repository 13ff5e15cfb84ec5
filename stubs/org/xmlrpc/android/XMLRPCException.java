// Stand-in for the android-xmlrpc library's XMLRPCException (not served): a failed call, with the
// HTTP status when the server answered with one.
package org.xmlrpc.android;

public class XMLRPCException extends Exception {
    private final int statusCode;

    public XMLRPCException(String message, Throwable cause) {
        this(-1, message, cause);
    }

    public XMLRPCException(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    /** The HTTP status of the answer, or -1 when there was none or it was 200. */
    public int getStatusCode() {
        return statusCode;
    }
}
