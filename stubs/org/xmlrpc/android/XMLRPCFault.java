// Stand-in for the android-xmlrpc library's XMLRPCFault (not served): the server's fault answer.
package org.xmlrpc.android;

public class XMLRPCFault extends XMLRPCException {
    private final int faultCode;
    private final String faultString;

    public XMLRPCFault(String faultString, int faultCode) {
        super("XMLRPC Fault: " + faultString + " [code " + faultCode + "]", null);
        this.faultString = faultString;
        this.faultCode = faultCode;
    }

    public int getFaultCode() {
        return faultCode;
    }

    public String getFaultString() {
        return faultString;
    }
}
