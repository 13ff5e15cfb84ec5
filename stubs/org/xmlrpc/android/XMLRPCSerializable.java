// Stand-in for the android-xmlrpc library's XMLRPCSerializable (not served): an object the client
// sends as the struct it serializes to.
package org.xmlrpc.android;

public interface XMLRPCSerializable {
    /** The value sent for this object: a Map for a struct. */
    Object getXmlRpcSerializable(boolean forUpdate);

    /** The server table this object's rows live in. */
    String getTableName();
}
