// Stand-in for the card reader communication API's link to a reader (com.landicorp EMV comm API,
// not served): a subclass is one reader device.
package com.landicorp.emv.comm.api;

import java.util.List;

public abstract class CommunicationManagerBase {
    public abstract boolean isConnected();

    /**
     * Sends data to the reader; the callback hears onSendOK once it is sent and onReceive with
     * what the reader answers. Returns 0 when the send was started.
     */
    public abstract int exchangeData(List<Byte> data, long timeout, CommunicationCallBack callback);

    /** Loads a file into the reader; the callback hears completion or an error. */
    public abstract int downLoad(String fileName, DownloadCallback callback);
}
