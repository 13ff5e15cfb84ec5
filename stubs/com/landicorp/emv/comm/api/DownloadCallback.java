// Stand-in for the card reader communication API's file download callbacks (com.landicorp EMV comm
// API, not served).
package com.landicorp.emv.comm.api;

public interface DownloadCallback {
    void onDownloadComplete();

    void onDownloadProgress(int done, int total);

    void onDownloadError(int errorCode);
}
