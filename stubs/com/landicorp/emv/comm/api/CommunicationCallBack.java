// Stand-in for the card reader communication API's exchange callbacks (com.landicorp EMV comm API,
// not served).
package com.landicorp.emv.comm.api;

public interface CommunicationCallBack {
    /** The data handed to exchangeData has been sent to the reader. */
    void onSendOK();

    void onProgress(byte[] data);

    /** Bytes from the reader, in the order it sent them. */
    void onReceive(byte[] data);

    void onTimeout();

    void onError(int code, String message);
}
