/*
 * Frames byte messages into packets of STX 0x02, version 0x01, two-byte frame number, two-byte
 * length, data, LRC and ETX, sends them through a CommunicationManagerBase, and reads replies out
 * of a ring buffer that the receive callback fills. Outgoing messages are cut into packets of at
 * most 2040 data bytes. Each packet must be answered by a two-byte ACK packet before the next one
 * goes out. Each received packet is acknowledged in turn until one ends with ETX 0x03. Sends,
 * received bytes and file downloads are synchronised through two ConditionVariables that the
 * callbacks open, and mManager must be assigned before any public call.
 */
package com.landicorp.rkmssrc;

import android.os.ConditionVariable;
import android.util.Log;

import com.landicorp.emv.comm.api.CommunicationCallBack;
import com.landicorp.emv.comm.api.CommunicationManagerBase;
import com.landicorp.emv.comm.api.DownloadCallback;

import java.util.ArrayList;
import java.util.List;

public class DataTransfer implements CommunicationCallBack, DownloadCallback {
    /**
     * Circular receive store of 6144 bytes: onReceive writes at wp and recvData reads at rp, and
     * both indices wrap to 0 after index 6143.
     */
    private byte[] ringBuffer = new byte[6 * 1024];                //缓存
    private List<Byte> byteList = new ArrayList<Byte>();
    /**
     * Advanced only by onReceive and reset to 0 past the end of ringBuffer.
     */
    public int wp = 0;                                        //数组写入的目标下标
    /**
     * Advanced only by recvData; when it equals wp there are no unread bytes.
     */
    public int rp = 0;                                         //数组读数据的目标下标
    /* Counter of received chunks, shown in the receive trace.*/
    private int receiveCount = 0;
    /**
     * Transport used by both exchangeData and downLoad; sendData returns EM_RETURN_ERROR while it
     * is null.
     */
    public CommunicationManagerBase mManager = null;
    /* The condition variable,for sending data and for download completion.*/
    private ConditionVariable sendCond = new ConditionVariable();
    /* Condition variable,for receive data from phone.*/
    private ConditionVariable recvCond = new ConditionVariable();
    /* Indicated whether recvCond has already been opened for newly received data*/
    private boolean recvSignaled = false;

    /* Indicated whether the download has completed*/
    private boolean downloadDone = false;
    /* The record of download return value  */
    private int downloadError = 0;
    /* Represent the value of etx when recieve data */
    private byte etx;

    /**
     * Copies the first sendLen bytes into a List<Byte> and hands them to exchangeData with this
     * object as the callback, then waits up to timeOut ms for onSendOK to open sendCond. A nonzero
     * exchangeData result is returned truncated to a byte, and a missed signal yields
     * EM_RETURN_TIMEOUT (2).
     */
    private byte sendData(byte[] snedBuf, int sendLen, long timeOut) {//bluetooth sent data
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--sentData:sent data by bluetooth-----");
        List<Byte> sendData = new ArrayList<Byte>();
        for (int i = 0; i < sendLen; i++) {
            sendData.add(snedBuf[i]);
        }
        if (mManager != null) {
            int sendRet;
            sendRet = mManager.exchangeData(sendData, timeOut, this);//using condition variable to use it after sent data,
            if (sendRet != 0) {
                Log.d("RKMS_Injection&Switch", "1.0.3.0107sent data fail");
                return (byte) sendRet;
            }
            if (!sendCond.block(timeOut)) {
                Log.d("RKMS_Injection&Switch", "1.0.3.0107--sentData:sent data timeout");
                return ReturnCode.EM_RETURN_TIMEOUT;
            }
            // Re-arms the condition so the next send waits for its own onSendOK instead of passing
            // straight through.
            sendCond.close();
            return ReturnCode.EM_RETURN_SUCCESS;
        }
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--sentData:mManager == null");
        return ReturnCode.EM_RETURN_ERROR;
    }

    /**
     * Wakes the sender blocked in sendData.
     */
    @Override
    public void onSendOK() {
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--Send Command OK");
        sendCond.open();

    }

    @Override
    public void onProgress(byte[] data) {
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--onProgress---");
    }

    /**
     * Appends every received byte to ringBuffer, logs the chunk in hex with a running count, then
     * wakes recvData. Bytes are stored even when nobody is waiting and stay there until recvData
     * consumes them.
     */
    @Override
    public void onReceive(byte[] data) {//store data in byte Array
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--onReceive begin------");
        String log = "";
        for (int i = 0; i < data.length; i++) {
            ringBuffer[wp++] = data[i];
            log += Integer.toHexString(data[i] & 0xff);
            log += ",";
            if (wp > ringBuffer.length - 1) {
                wp = 0;
            }
        }
        String log1 = Integer.toString(receiveCount++ & 0xffffffff);
        log1 += "-";
        log1 += log;
        Log.d("rx_11", log1);

        // Only the first chunk after recvData clears recvSignaled opens the condition; later
        // chunks just add bytes, which recvData picks up when it rechecks the unread count.
        if (!recvSignaled) {
            recvSignaled = true;
            recvCond.open();
        }
    }

    @Override
    public void onTimeout() {
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--onTimeout----");
    }

    @Override
    public void onError(int i, String s) {
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--onError--code:" + Integer.toString(i) + s);
    }

    /**
     * Completion and error both open sendCond, and EA_UNSDownload tells the two apart by
     * downloadDone.
     */
    @Override
    public void onDownloadComplete() {
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--onDownloadComplete");
        downloadDone = true;
        sendCond.open();
    }

    @Override
    public void onDownloadProgress(int i, int i1) {
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--onDownloadProgress");
    }

    /**
     * Keeps the code so that EA_UNSDownload can return it after waking.
     */
    @Override
    public void onDownloadError(int errorCode) {
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--onDownloadError");
        downloadError = errorCode;
        sendCond.open();
    }


    /********************************************************************
     * @param inData 需要计算lrc的数据
     * @param inLen  数据长度
     * @return lrc值
     * @功能 lrc的计算
     *******************************************************************/
    private byte calcLrc(byte[] inData, int inLen) { //Lrc calculate
        // XOR of the first inLen bytes; with inLen 1 it returns inData[0] itself. Example: 0x90,
        // 0x06 gives 0x96.
        byte lrc;
        lrc = inData[0];
        if (inLen < 2) {
            return lrc;
        }
        for (int i = 1; i < inLen; i++) {
            lrc ^= inData[i];
        }
        return lrc;

    }

    /********************************************************************
     * @param FrameNo  包数
     * @param inData  待发送的数组
     * @param inLen   数组长度
     * @param Etx  结束位
     * @param timeout 超时
     * @return 0，成功；其他表示失败
     * // 功能：发送数据包pack(STX 1, 版本 1, 帧序号 2, 数据域长度 2, 数据域, LRC 1, ETX 1)
     * ******************************************************************/
    private byte sendPack(short FrameNo, byte[] inData, int inLen, byte Etx, int timeout) {
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--SentPack begin--");
        byte lrc;
        if (inData == null) {
            return ReturnCode.EM_DEV_ErrorParam;
        }

        // A frame is 8 bytes of overhead plus the data, so inLen up to 4088 fits this buffer;
        // sendMsg passes at most 2040.
        byte[] tmp = new byte[1024 * 4];
        tmp[0] = 0x02;
        tmp[1] = 0x01;
        // Frame number and data length are written big-endian, high byte first; a length of 2040
        // becomes 0x07, 0xF8.
        tmp[2] = (byte) (FrameNo / 256);
        tmp[3] = (byte) (FrameNo % 256);
        tmp[4] = (byte) (inLen / 256);
        tmp[5] = (byte) (inLen % 256);

        // The checksum covers the two length bytes and the data, but not STX, version or frame
        // number. Example: data 0x90,0x06 with length 0x00,0x02 gives 0x00^0x02^0x90^0x06 = 0x94.
        lrc = (byte) (tmp[4] ^ tmp[5]);//calculate LRC over the data field length bytes

        System.arraycopy(inData, 0, tmp, 6, inLen);//copy data to tmp
        lrc ^= calcLrc(inData, inLen);
        tmp[6 + inLen] = lrc;
        tmp[7 + inLen] = Etx;
        // Any sendData failure, including a timeout, is reported as 2 rather than as the
        // underlying code.
        if ((sendData(tmp, 8 + inLen, timeout)) != 0) { //send data
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--SentPack:send pack fail!");
            return 2;
        }
        return ReturnCode.EM_RETURN_SUCCESS;
    }

    /**********************************************************
     * @param inData 待发送的数据
     * @param inLen  数据长度
     * @param timeout 超时时间
     * @return 0 为成功，其他为失败
     * @功能 分包发送
     ***********************************************************/
    private byte sendMsg(byte[] inData, int inLen, int timeout) {
        // Splits inData into consecutive packets. Example: 5000 bytes go as frames 1 and 2 of 2040
        // bytes with ETX 0x17, then frame 3 of 920 bytes with ETX 0x03.
        byte Etx;
        int PackLen;//max length of send package
        byte[] pData = new byte[2040];//send pack buffer,separately send the data if its length > 2040
        int nStart = 0;
        short FN = 1;//the number of pack number
        int len = inLen;
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--SentMSG begin--");
        if (inData == null || inLen == 0) {
            return ReturnCode.EM_DEV_ErrorParam;
        }
        while (len != 0) {
            if (len > 2040) {
                PackLen = 2040;
                Etx = 0x17;//more packets follow
            } else {
                PackLen = len;
                Etx = 0x03;//last packet
            }
            // pData is reused for every packet; only its first PackLen bytes are sent.
            System.arraycopy(inData, nStart, pData, 0, PackLen);
            if ((sendPack(FN, pData, PackLen, Etx, timeout)) != 0) {
                Log.d("RKMS_Injection&Switch", "1.0.3.0107--SentMSG:send pack fail");
                return ReturnCode.EM_RETURN_ERROR;
            }
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--SentMSG:send pack done");

            nStart += PackLen;
            len -= PackLen;

            // Each packet must be acknowledged before the next is sent. A NAK or any malformed
            // reply ends the whole message with EM_RETURN_ERROR, and nothing is resent.
            if ((recvNack()) != 0) {
                Log.d("RKMS_Injection&Switch", "1.0.3.0107--SentMSG:recv nack fail");
                return ReturnCode.EM_RETURN_ERROR;
            }
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--SentMSG:recv nack success");
            FN++;
            FN = (short) FN;
        }
        return ReturnCode.EM_RETURN_SUCCESS;
    }

    /**
     * Sends a two-byte control packet, 0x90 followed by ack (0x06 or 0x15), as frame 1 with ETX
     * 0x03, which makes a 10-byte frame on the wire.
     */
    private byte sendNack(byte ack, int timeOut) {
        byte[] Nack = new byte[1024 * 2];//nack will send to it
        byte FN;
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--SentNACK begin--flag(0x06-ACK;0x15-NAK):" + Integer.toHexString(ack));
        FN = 0x01;
        Nack[0] = (byte) 0x90;//nack marker
        Nack[1] = ack;//nack=0x06(ACK),=0x15-NAK
        if ((sendPack(FN, Nack, 2, (byte) 0x03, timeOut)) != 0) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--SentNACK:sent NACK fail!");
            return ReturnCode.EM_RETURN_ERROR;
        }
        return ReturnCode.EM_RETURN_SUCCESS;
    }

    /*****************************************************************
     * 功能 从缓冲区接收一个数据包
     * @param recvBuf  接收到的数据
     * @param recvLen  接收到的数据长度
     * @param timeOut 最长超时时间
     * @return 0 为成功，其他为失败
     *****************************************************************/
    private byte recvPack(byte[] recvBuf, int[] recvLen, int timeOut) {
        // Reads one packet field by field from the ring buffer, with each read waiting up to
        // timeOut. STX must be 0x02 and version 0x01. The frame number is read into RecvData and
        // then overwritten by the length, so it is not checked.
        byte[] RecvData = new byte[1024 * 4];
        byte[] tmp = new byte[1];

        Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvPack begin---");
        if ((recvData(RecvData, 1, timeOut)) != 0 || RecvData[0] != 0x02) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvPack:get STX fail");
            return ReturnCode.EM_RETURN_ERROR;
        }
        if ((recvData(RecvData, 1, timeOut)) != 0 || RecvData[0] != 0x01) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvPack:get version fail");
            return ReturnCode.EM_RETURN_ERROR;
        }
        if ((recvData(RecvData, 2, timeOut)) != 0) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvPack:get frame No fail");
            return ReturnCode.EM_RETURN_ERROR;
        }
        if ((recvData(RecvData, 2, timeOut)) != 0) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvPack:get data fiel length fail");
            return ReturnCode.EM_RETURN_ERROR;
        }
        // Big-endian length in which the low byte is rebuilt from its two nibbles, which equals
        // its unsigned value. Example: bytes 0x01, 0x2A give 256 + 10 + 2*16 = 298.
        recvLen[0] = (RecvData[0] & 0xff) * 256 + (RecvData[1] & 0x0f) + ((RecvData[1] >> 4) & 0x0f) * 16;
        // A length above 4096, or above the caller's buffer, is rejected before any data is read,
        // so the rest of that frame stays in the ring buffer.
        if (recvLen[0] > RecvData.length || recvLen[0] > recvBuf.length) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvPack:data fiel length out of range");
            return ReturnCode.EM_RETURN_ERROR;
        }
        // Computed before the data read, because that read overwrites RecvData[0] and RecvData[1].
        byte lrc = (byte) (RecvData[0] ^ RecvData[1]);//lrc starts with FDL1^FDL2

        if ((recvData(RecvData, recvLen[0], timeOut)) != 0) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvPack:get data fiel fail");
            return ReturnCode.EM_RETURN_ERROR;
        }
        lrc ^= calcLrc(RecvData, recvLen[0]);//calculate input parameter value
        // Data is copied to recvBuf only after the received LRC matches the XOR of the length and
        // data bytes.
        if ((recvData(tmp, 1, timeOut)) != 0 || tmp[0] != lrc) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvPack:lrc fail");
            return ReturnCode.EM_RETURN_ERROR;
        }
        System.arraycopy(RecvData, 0, recvBuf, 0, recvLen[0]);
        //  get the data from RecvData to recvBuf from the pos 0 to recvLen[0]

        if ((recvData(tmp, 1, timeOut)) != 0) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvPack:get etx fail");
            return ReturnCode.EM_RETURN_ERROR;
        }
        // The accepted ETX is kept in the etx field for recvMsg and recvNack. 0x03 ends a message
        // and 0x17 means more packets follow; any other value is zeroed and rejected.
        this.etx = tmp[0];

        if ((this.etx != 3) && (this.etx != 0x17)) {
            this.etx = 0;
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvPack:etx is wrong!");
            return ReturnCode.EM_RETURN_ERROR;
        }
        return ReturnCode.EM_RETURN_SUCCESS;
    }

    /*****************************************************************
     * @param RecvBuf  接收数据放到recvBuf
     * @param needLen  欲接收的数据长度
     * @param timeOut 最常超时时间
     * @return
     * @功能 从帧缓冲区接收数据
     ******************************************************************/

    private byte recvData(byte[] RecvBuf, int needLen, int timeOut) {//receive data
        // Blocks until needLen unread bytes exist, then copies them to the start of RecvBuf and
        // advances rp.
        if (RecvBuf == null) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvData:RecvBuf is null");
            return ReturnCode.EM_RETURN_ERROR;
        }
        if (needLen < 0 || needLen > RecvBuf.length) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvData:needLen out of range");
            return ReturnCode.EM_RETURN_ERROR;
        }
        // The unread count wraps with the ring. Example: wp 10 and rp 6100 give (10 - 6100 + 6144)
        // % 6144 = 54 bytes.
        while ((wp - rp + ringBuffer.length) % ringBuffer.length < needLen) {
            // Cleared before waiting so that the next onReceive opens recvCond again.
            recvSignaled = false;
            // timeOut applies to each wait for new data, not to the whole read, so a steady
            // trickle of chunks can stretch the total time.
            if (!recvCond.block(timeOut)) {
                Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvData:blok fail");
                return ReturnCode.EM_RETURN_TIMEOUT;
            }
            // Closed after each wake so the next pass blocks until another chunk arrives.
            recvCond.close();
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvData:blok end");
        }
        //rp is the read posistion of the data.makesure that We can read data from the data buffer
        recvCond.close();
        String trace = "";
        // Each byte is taken at rp, wrapping to 0 at the end of ringBuffer.
        for (int i = 0; i < needLen; i++) {
            RecvBuf[i] = ringBuffer[rp];
            rp++;
            if (rp > ringBuffer.length - 1) {
                rp = 0;
            }
            trace += Integer.toHexString(RecvBuf[i] & 0xff);
            trace += ",";
        }
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvData:the getting data:" + trace + "recvlen:" + Integer.toString(needLen));
        return ReturnCode.EM_RETURN_SUCCESS;
    }

    /************************************************************************
     * 功能 组帧，组包，接收数据放到recvList
     * @param recvList 接收到的数据
     * @param timeOut 超时时间
     * @return 0 为成功，其他为失败
     * *************************************************************************/
    private byte recvMsg(List<Byte> recvList, int timeOut) {
        // Receives packets and appends their data to recvList, which is not cleared first, until
        // one packet ends with ETX 0x03.
        int[] recvLen = new int[1];
        byte[] recvData = new byte[1024 * 4];

        Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvMSG begin--");

        while (recvPack(recvData, recvLen, timeOut) == 0) {
            for (int i = 0; i < recvLen[0]; i++) {
                recvList.add(recvData[i]);
            }

            // Every good packet is answered with ACK using a fixed 120000 ms send timeout,
            // independent of timeOut.
            if ((sendNack((byte) 0x06, 120000)) != 0) {
                Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvMSG:sent NACK fail!");
                return ReturnCode.EM_RETURN_ERROR;
            }
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvMSG:send nack ok");
            // ETX 0x17 falls through, clears etx and waits for the next packet.
            if (this.etx == 3) {
                Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvMSG:done");
                return 0;
            }
            this.etx = 0;

        }
        // Reached only when a packet fails to arrive or to validate. No NAK is sent, and recvList
        // keeps the data gathered so far.
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvMSG:recieve MSG fail!");
        return ReturnCode.EM_RETURN_ERROR;
    }

    /**
     * Waits up to 120000 ms for the peer's reply to a sent packet and checks that it is a single
     * final packet of exactly two bytes starting with 0x90. Returns 0 for ACK 0x06, EM_RETURN_NAK
     * for 0x15 and EM_RETURN_ERROR for anything else.
     */
    private byte recvNack() {
        byte[] Nack = new byte[1024 * 2];
        int[] recvLen = new int[1];
        byte ret;
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvNack begin----");

        ret = recvPack(Nack, recvLen, 120000);

        if (ret != 0) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107get NACK fail!");
            return ReturnCode.EM_RETURN_ERROR;
        }
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvNack:RecvNack success");

        if (this.etx != 3) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvNack:the etx is wrong when recieve nack!");
            return ReturnCode.EM_RETURN_ERROR;
        }
        this.etx = 0;
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvNack:the etx is right when recieve nack!");

        if (recvLen[0] != 2) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvNack:the length of nack is wrong!");
            return ReturnCode.EM_RETURN_ERROR;
        }
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvNack:the length of nack is right!");

        if (Nack[0] != (byte) 0x90) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvNack:the nack is wrong!");
            return ReturnCode.EM_RETURN_ERROR;
        }
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvNack:the nack is right!");

        if (Nack[1] == 0x06) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvNack:ACK!");
            return 0;
        } else if (Nack[1] == ReturnCode.EM_RETURN_NAK) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvNack:NAK!");
            return ReturnCode.EM_RETURN_NAK;
        }
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--RecvNack:recieve error!");
        return ReturnCode.EM_RETURN_ERROR;
    }

    /**public functions--include sentRecvMsg and download******************************************/
    public static String getLibVersion() {
        // The same version string used as the prefix of every log line.
        return "1.0.3.0107";
    }

    /**
     * Sends inData as a packet sequence, then receives the reply into recvList; timeOut bounds
     * each send and each wait for received bytes. A send failure returns its code without reading
     * any reply.
     */
    public byte SentRecvMSG(byte[] inData, int inLen, int timeOut, List<Byte> recvList) {
        byte ret;
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--SentRecvMSG begin--len=" + Integer.toString(inLen));
        if ((ret = sendMsg(inData, inLen, timeOut)) != 0) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--SentRecvMSG sent data fail!");
            return ret;
        }
        ret = recvMsg(recvList, timeOut);
        if (ret != 0) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--SentRecvMSG:receive data fail!");
        }
        return ret;
    }

    /**
     * Starts a file download through mManager and blocks with no timeout until onDownloadComplete
     * or onDownloadError opens sendCond.
     */
    public byte EA_UNSDownload(String filename) {
        Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_UNSDSownload begin----");
        // Reset so that a completion flag left over from an earlier download is not taken for this
        // one.
        downloadDone = false;
        mManager.downLoad(filename, this);
        sendCond.block();
        // On error, the code from onDownloadError is returned truncated to a byte.
        if (downloadDone == false) {
            Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_UNSDSownload:UNS file download fail;error code" + Integer.toString(downloadError));
            return (byte) downloadError;
        }
        // Re-armed so the next send or download waits for its own signal.
        sendCond.close();
        return ReturnCode.EM_RETURN_SUCCESS;
    }


}
/*------------------------------------end-------------------------------------*/
