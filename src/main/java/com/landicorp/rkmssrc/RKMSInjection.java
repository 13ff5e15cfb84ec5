/*
 * Runs a remote key injection session between a card device reached through a
 * CommunicationManagerBase and an RKMS server reached over a TCP socket, relaying each step
 * between the two. InjectionJob drives the whole session in a fixed order. A handshake with the
 * device yields the server's ip and port. Then come a PEDIS/PEDIS2 exchange of certificates, a
 * repeated PEDKS/PEDKS2 exchange that delivers keys until the server reports none remaining, and a
 * closing PEDVS/PEDVS2 verification. Each doPed*s method builds a bracketed "TAGvalue;" text
 * message in the shared buffer for the server. Each doPed*s2 method parses the server's reply from
 * the shared response string and forwards its parts to the device through 'B'-prefixed binary
 * commands.
 */
package com.landicorp.rkmssrc;

import android.os.StrictMode;
import android.util.Log;

import com.landicorp.emv.comm.api.CommunicationManagerBase;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/*******************************************************************************
 * RKMS Injection Process
 *******************************************************************************/
public class RKMSInjection {
	/**
	 * socket, inputStream and outputStream are set together by openSocket and closed together by
	 * closeSocket; they stay null until the first successful open.
	 */
	private Socket       		           	 socket           = null;			//socket
	private InputStream      			     inputStream      = null;			//inputStream
	private OutputStream     				 outputStream     = null;			//outputStream
	/**
	 * Outgoing server message; each doPed*s builder resets bufferLength to 0 and writes from index
	 * 0, so only one message lives here at a time.
	 */
	private byte[]           				 buffer           = new byte[6*1024];	//buffer to send RKMS
	private int              		         bufferLength     = 0;				//buffer length
	/**
	 * Server reply text accumulated by readFromRkms; InjectionJob clears it before each read loop,
	 * and getResponseField parses it.
	 */
	private String           				 response         = "";				//response string
	/**
	 * Device random saved by doPedks and doPedvs and read back by doPedks2 and doPedvs2 as hash
	 * input, so each *2 step depends on the random from its own preceding request.
	 */
	private byte[]           				 deviceRandom     = new byte[10];		//device random
	private int              				 deviceRandomLength = 0;				//device random length
	/**
	 * Shared device channel; InjectionJob attaches the manager to it before any command is sent.
	 */
	private DataTransfer     				 transfer         = new DataTransfer();
	/**
	 * Caller's devInfo, sent to the server as the DG field of the PEDIS message.
	 */
	private String		             		terminalData     = "";
	/**
	 * ip and port are filled by shakeHand from the device's reply and used by openSocket.
	 */
	private String           			     ip               = "";
	private int      	     				 port             = 0;
	/**
	 * Set from KN in doPedks2; the PEDKS/PEDKS2 loop in InjectionJob repeats until it reads 0.
	 */
	private int                   	         remainingLength  = 0;	//remaining key count reported by RKMS (KN)
	
	/**
	 * Sends the two-byte handshake command to the device with a 35000 timeout and expects a reply
	 * where index 1 is a zero status and the bytes from index 2 are the text "ip;port". It returns
	 * 1 on a send failure or a nonzero status and 0 once ip and port are stored. A payload with no
	 * ';' or a non-numeric port makes substring or parseInt throw.
	 */
	private byte shakeHand() {
		//shake command
		byte[] data = {(byte) 0x99,(byte) 0x30};		
		List<Byte> recv = new ArrayList<Byte>();
		byte ret = 0;
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--shake hand begin--");		
		//sent shake command
		ret = this.transfer.SentRecvMSG(data, 2, 35000, recv);
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_ShakeHandhand:shake cmd sent fail");
			return 1;
		}
		
		if(recv.get(1) != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_ShakeHandhand:hand shake fail!");
			return 1;
		}
		
		//get IP and port
		String tmp = "";
		// Each reply byte is cast straight to a char, so the text is read one byte per character.
		for(int i = 2; i < recv.size(); i++) {
			tmp += (char)(byte)recv.get(i);
		}
		
		// Example: a payload of "host;8000" gives ip "host" and port 8000.
		int index = tmp.indexOf(";");
		ip = tmp.substring(0,index);
		index++;
		port = Integer.parseInt(tmp.substring(index, tmp.length()));
		Log.d("RKMS_Injection&Switch", "1.0.3.0107IP="+ip+"  Port="+tmp.substring(index,tmp.length()));
		
		return ret;
	}
	
	/**
	 * Sends 'B',0 followed by signLength signature bytes, so the device checks the signature
	 * against the data last given to hashData. It returns 1 on a send failure or a nonzero status,
	 * else 0.
	 */
	private byte verifySign(byte[] sign, int signLength) {
		byte[] data = new byte[signLength+256];
		List<Byte> recv = new ArrayList<Byte>();
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKIStartVerifySign begin--");
		byte ret = 0;
		data[0] = 'B';
		data[1] = 0;		
		System.arraycopy(sign, 0, data, 2, signLength);
		
		ret = this.transfer.SentRecvMSG(data, 2+signLength, 35000, recv);
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKIStartVerifySign:sent command fail");
			return 1;
		}
		
		if(recv.get(1) != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKIStartVerifySign:verifysign fail!");
			return 1;
		}
		
		return ret;
	}
	
	/**
	 * Sends 'B',12 and copies the reply payload (bytes from index 2) to the start of data. It
	 * returns the device status byte, or 1 if sending failed.
	 */
	private byte getAlgorithmInfo(byte[] data, int[] dataLength) {
		byte[] sendData = new byte[2];
		byte ret = 0;
		List<Byte> recv = new ArrayList<Byte>();
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKIGetAlgrithminfo begin--");
		
		sendData[0] = 'B';
		sendData[1] = 12;
		
		ret = this.transfer.SentRecvMSG(sendData, 2, 35000, recv);
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKIGetAlgrithminfo:sent command fail");
			return 1;
		}
		
		ret = recv.get(1);
		if(ret == 0){
			byte[] tmp = new byte[512];
			for(int i = 2; i < recv.size(); i++){
				tmp[i] = recv.get(i);
			}
			
			System.arraycopy(tmp, 2, data, 0, recv.size());
		}
		
		// Payload length is set even when the status is nonzero; callers check the return value
		// before trusting it.
		dataLength[0] = recv.size() - 2;
		
		return ret;
	}
	
	/**
	 * Sends 'B',3,flag. doPedis passes '1' for the cert reported as CC and '0' for the one
	 * reported as CD, and the payload is copied to data from index 0. It returns the device
	 * status, or 1 when sending fails.
	 */
	private byte getDeviceCert(byte flag, byte[] data, int[] dataLength) {
		byte[] sendData = new byte[3];
		byte ret = 0;
		List<Byte> recv = new ArrayList<Byte>();
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKIGetDeviceCert begin--");
		
		sendData[0] = 'B';
		sendData[1] = 3;
		sendData[2] = flag;
		
		ret = this.transfer.SentRecvMSG(sendData, 3, 35000, recv);
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKIGetDeviceCert:devicecert fail");
			return 1;
		}
		
		ret = recv.get(1);
		if(ret == 0){
			for(int i = 2; i < recv.size(); i++){
				data[i-2] = recv.get(i);
			}
		}
		
		dataLength[0] = recv.size() - 2;
		
		return ret;
	}
	
	/**
	 * Sends 'B',10,code to report a step result to the device. The doPed*s2 methods send 0 after
	 * an accepted answer and a nonzero code before giving up. It returns the device status, or 1
	 * if the send fails.
	 */
	private byte sendReturnCode(byte code) {
		List<Byte> recv = new ArrayList<Byte>();
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKISendRetCode begin--");
		byte[] data = new byte[3];
		data[0] = 'B';
		data[1] = 10;
		data[2] = code;
		byte ret = 0;
	
		ret = this.transfer.SentRecvMSG(data, 3, 35000, recv);
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKISendRetCode:sent return code fail");
			return 1;
		}
		
		ret = recv.get(1);
		if(ret == 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKISendRetCode:done");
		}
		
		return ret;
	}
	
	/**
	 * Sends 'B',4,flag,type followed by the cert bytes. doPedis2 uses flag 0 for the CD cert and
	 * flag 1 for the CC cert. The data array has 256 spare bytes beyond len, which covers the
	 * 4-byte header.
	 */
	private byte sendRkmsCert(byte flag, byte type, byte[] cert, int len) {
		byte[] data = new byte[len+256];
		List<Byte> recv = new ArrayList<Byte>();
		byte ret = 0;
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKISendRKMSCert begin--");
		data[0] = 'B';
		data[1] = 4;
		data[2] = flag;
		data[3] = type;
		System.arraycopy(cert, 0, data, 4, len);
		
		ret = this.transfer.SentRecvMSG(data, 4+len, 35000, recv);
		
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKISendRKMSCert: sent RKMS cert fail!");
			return 1;
		}
		
		ret = recv.get(1);
		return ret;
	}
	
	/**
	 * Sends 'B',1,flag,type followed by len bytes for the device to hash. doPedks2 uses type 3 and
	 * doPedvs2 uses type 5, and both follow it with verifySign. It returns the device status, or 1
	 * if the send fails.
	 */
	private byte hashData(byte flag, byte type, byte[] hashData, int len) {
		byte[] sendData = new byte[len+256];
		List<Byte> recv = new ArrayList<Byte>();
		byte ret = 0;
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKIHashData begin--");
		
		sendData[0] = 'B';
		sendData[1] = 1;
		sendData[2] = flag;
		sendData[3] = type;
		System.arraycopy(hashData, 0, sendData, 4, len);
		
		ret = this.transfer.SentRecvMSG(sendData, 4+len, 35000, recv);
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKIHashData: sent hash fail!");
			return 1;
		}
		ret = recv.get(1);
		return ret;
	}
	
	/**
	 * Sends 'B',6,mode and copies the payload into data. Both callers pass mode 4 and then keep
	 * the result in deviceRandom, whose 10-byte capacity bounds the usable length.
	 */
	private byte getDeviceRandom(byte mode, byte[] data, int[] dataLength) {
		byte[] sendData = new byte[3];
		List<Byte> recv = new ArrayList<Byte>();
		byte ret = 0;
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKIGetDeviceRandom begin--");
		
		sendData[0] = 'B';
		sendData[1] = 6;
		sendData[2] = mode;
		
		ret = this.transfer.SentRecvMSG(sendData, 3, 35000, recv);
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKIGetDeviceRandom:get device random fail!");
			return 1;
		}
		ret = recv.get(1);
		
		if(ret == 0){
			for(int i = 2; i < recv.size(); i++){
				data[i-2] = recv.get(i);
			}
		}
		
		dataLength[0] = recv.size() - 2;
		
		return ret;
	}
	
	/**
	 * Sends 'B',7,flag and copies the returned signature into data. doPedks uses flag 2 and
	 * doPedvs uses flag 4, and the hex of the result becomes the KA field.
	 */
	private byte getSignData(byte flag, byte[] data, int[] dataLength) {
		byte[] sendData = new byte[3];
		List<Byte> recv = new ArrayList<Byte>();
		byte ret = 0;
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKIGetSignData begin--");
		
		sendData[0] = 'B';
		sendData[1] = 7;
		sendData[2] = flag;
		
		ret = this.transfer.SentRecvMSG(sendData, 3, 35000, recv);
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKIGetSignData:get sign data fail");
			return 1;
		}
		
		ret = recv.get(1);
		if(ret == 0){
			for(int i = 2; i < recv.size(); i++){
				data[i-2] = recv.get(i);
			}
		}
		
		dataLength[0] = recv.size() - 2;
		
		return ret;
	}
	
	/**
	 * Sends 'B',8 followed by the bytes decoded from the server's AP field.
	 */
	private byte sendEncTk(byte[] data, int len) {
		byte[] sendData = new byte[len+256];
		List<Byte> recv = new ArrayList<Byte>();
		byte ret = 0;
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKISendEncTK begin--");
		
		sendData[0] = 'B';
		sendData[1] = 8;
		System.arraycopy(data, 0, sendData, 2, len);
		
		ret = this.transfer.SentRecvMSG(sendData, 2+len, 35000, recv);
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKISendEncTK:sent command fail!");
			return 1;
		}
		
		ret = recv.get(1);
		return ret;
	}
	
	/**
	 * Sends 'B',9 followed by the bytes decoded from the server's KB field; doPedks2 sends it only
	 * after sendEncTk succeeds.
	 */
	private byte sendEncKey(byte[] data, int len) {
		byte[] sendData = new byte[len+256];
		List<Byte> recv = new ArrayList<Byte>();
		byte ret = 0;
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKISendEnckey begin--");
		
		sendData[0] = 'B';
		sendData[1] = 9;
		System.arraycopy(data, 0, sendData, 2, len);
		
		ret = this.transfer.SentRecvMSG(sendData, 2+len, 35000, recv);
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKISendEnckey:send enckey fail");
			return 1;
		}
		
		ret = recv.get(1);
		return ret;
	}
	
	/**
	 * Sends 'B',11 followed by the server's RD bytes. Unlike the other helpers, a send failure
	 * returns 4 rather than 1.
	 */
	private byte sendRkmsRandom(byte[] data, int len) {
		byte[] sendData = new byte[len+256];
		List<Byte> recv = new ArrayList<Byte>();
		byte ret = 0;
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKISendRKMSRandom begin--");
		
		sendData[0] = 'B';
		sendData[1] = 11;
		System.arraycopy(data, 0, sendData, 2, len);
		
		ret = this.transfer.SentRecvMSG(sendData, 2+len, 35000, recv);
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKISendRKMSRandom:sent RD-RKMS fail");
			return 4;
		}
		
		ret = recv.get(1);
		return ret;
	}
	
	/**
	 * Sends 'B',13 and copies the payload into data; doPedvs sends its hex as the KV field.
	 */
	private byte getKv(byte[] data, int[] dataLength) {
		byte[] sendData = new byte[2];
		List<Byte> recv = new ArrayList<Byte>();
		byte ret = 0;
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKIGetKV begin--");
		
		sendData[0] = 'B';
		sendData[1] = 13;
		
		ret = this.transfer.SentRecvMSG(sendData, 2, 35000, recv);
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKIGetKV:get kv fail");
			return 1;
		}
		
		ret = recv.get(1);
		if(ret == 0) {
			for(int i = 2; i < recv.size(); i++) {
				data[i-2] = recv.get(i);
			}
		}
		
		dataLength[0] = recv.size() - 2;
		
		return ret;
	}
	
	/**
	 * Sends 'B',2 and copies the payload into data. doPedks reads its first two bytes as the key
	 * count.
	 */
	private byte getKeyNum(byte[] data, int[] dataLength) {
		byte[] sendData = new byte[2];
		List<Byte> recv = new ArrayList<Byte>();
		byte ret = 0;
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKIGetKeyNum begin--");
		
		sendData[0] = 'B';
		sendData[1] = 2;
		
		ret = this.transfer.SentRecvMSG(sendData, 2, 35000, recv);
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKIGetKeyNum:get key num fail");
			return 1;
		}
		
		ret = recv.get(1);
		if(ret == 0) {
			for(int i = 2; i < recv.size(); i++) {
				data[i-2] = recv.get(i);
			}
		}
		
		dataLength[0] = recv.size() - 2;
		
		return ret;
	}
	
	/**
	 * Sends 'B',15,0 as the last device command of a successful job. It returns the device status,
	 * or 1 if the send fails.
	 */
	private byte completeInject() {
		List<Byte> recv = new ArrayList<Byte>();
		byte ret = 0;
		byte[] data = new byte[3];
		
		data[0] = 'B';
		data[1] = 15;
		data[2] = 0;
		ret = this.transfer.SentRecvMSG(data, 3, 35000, recv);
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--EA_RKICompleteInject:send CompleteInject command fail");
			return 1;
		}
		
		ret = recv.get(1);
		
		return ret;		
	}

	/**
	 * Builds the PEDIS message "[AOPEDI;VS2;DG<devInfo>;RG..;RF..;CC<hex>;CD<hex>;CE1;]" in buffer
	 * from device data. It returns 0 only when the algorithm info holds a tag 3. Otherwise it
	 * returns a device status, 1 for a length larger than the info, -127 for an unknown or empty
	 * tag, or -126 when there is no tag 3.
	 */
	private byte doPedis()
	{
		byte[] DeviceCert = new byte[1024*2];
		byte[] Tv = new byte[512];
		int[] DeviceCertLen = new int[1];
		bufferLength = 0;
		byte Ret = 0;
		int TLVlen = 0;
		boolean bEncCert = false;
		
		// Every server message is wrapped in '[' and ']'; the reader loop in InjectionJob stops on
		// the closing ']'.
		buffer[bufferLength++] = '[';
		
		appendTlv("AO", "PEDI");
		appendTlv("VS", "2");
		// DeviceCert is first used as scratch space for the algorithm info and is later reused for
		// the certificates.
		Ret = getAlgorithmInfo(DeviceCert, DeviceCertLen);
		if(Ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDIS:get Algrithm info fail!");
			return Ret;
		}
		
		// DG is written after the algorithm info has been fetched but before it is parsed, so DG
		// always comes before RG and RF.
		appendTlv("DG",terminalData);
		
		//algorithm info is a list of one byte tag, one byte length, value
		while(TLVlen + 1 < DeviceCertLen[0]) {
			// Each entry is a tag byte, a length byte, then the value, and the loop needs at least
			// a tag and a length left. Example: 02 01 '1' 03 01 '0' appends RG1 and RF0, sets
			// bEncCert, and ends with TLVlen 6.
			byte tag = DeviceCert[TLVlen];
			byte len = DeviceCert[TLVlen + 1];
			if(len > DeviceCertLen[0]) {
				Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDIS:TLV length error!");
				return 1;
			}
			
			System.arraycopy(DeviceCert, TLVlen + 2, Tv, 0, len);
			TLVlen += 2 + len;
			
			switch(tag) {
				case 0x01:
					break;
				case 0x02:
					Log.d("", "");
					if(Tv[0] == '1')
						appendTlv("RG", "1");
					else
						appendTlv("RG","0");						
					break;
				case 0x03:
					if(Tv[0] == '1')
						appendTlv("RF","1");
					else
						appendTlv("RF", "0");
					
					bEncCert = true;					
					break;
				default:
					len = 0;
					break;
			}
			
			//unknown tag or empty value
			if(len == 0) {
				Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDIS:TLV Tag error");
				return -127;
			}
		}
		
		// Without a tag 3 entry the message is left without its closing ']' and -126 is returned,
		// so InjectionJob stops before sending it.
		if(bEncCert) {	
			//EncCert
			Ret = getDeviceCert((byte)'1', DeviceCert, DeviceCertLen);
			
			if(Ret != 0) {
				Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDIS:EA_RKIGetDeviceCert encrypt cert error!");
				return Ret;
			}
			
			// The cert fetched with flag '1' goes out as CC, and the one fetched with flag '0'
			// overwrites DeviceCert and goes out as CD.
			appendTlv("CC", bytesToHex(DeviceCert, DeviceCertLen[0]));
			
			//SignCert
			Ret = getDeviceCert((byte)'0', DeviceCert, DeviceCertLen);
			
			if(Ret != 0) {
				Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDIS:EA_RKIGetDeviceCert sign cert error!");
				return Ret;
			}
			
			appendTlv("CD", bytesToHex(DeviceCert, DeviceCertLen[0]));
			appendTlv("CE", "1");
			buffer[bufferLength++] = ']';			
		} else {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDIS:do not have RKMS cert return method");
			Ret = -126;
		}
		
		return Ret;
	}	
	
	/**
	 * Checks the server's PEDIS reply and forwards its certificates and random to the device. AO
	 * must be PEDI and AN must be Y. CD is sent with flag 0, then CC with flag 1, then RD. A
	 * missing field gives 0x30, 0x31 or 0x32 after return code 1 is sent; device failures return
	 * the device status.
	 */
	private byte doPedis2() {
		byte[] DeviceCert = new byte[1024*8];
		int[] DeviceCertLen = new int[1];
		
		// An empty AO returns 0x47 without sending a return code. Any other AO sends code 1 and is
		// passed to handleErrorResponse, so an ERRO reply is turned into its AM code.
		String CodeID = getResponseField("AO");
		if(CodeID.length() == 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDIS2:can't get code id");
			return 0x47;
		} else if(CodeID.compareTo("PEDI") !=0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDIS2:it's not PEDI");
			sendReturnCode((byte)0x01);
			return handleErrorResponse(CodeID);
		}
		
		// AN "N" sends and returns 0x01; any value other than Y or N sends and returns 0x49.
		String AVC = getResponseField("AN");
		if(AVC.length() == 0) {
			sendReturnCode((byte)0x01);
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDIS2:can not get answer code");
			return 0x01;
		} else if(AVC.compareTo("Y") != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDIS2:answer code is wrong");
			
			if(AVC.compareTo("N") != 0) {
				sendReturnCode((byte)0x49);
				return 0x49;
			}
			
			sendReturnCode((byte)0x01);
			return 0x01;
		} 
		
		//Do you agree with the key-injection request?Y, then is ok
		//send return code 0
		byte ret = sendReturnCode((byte)0x00);
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDIS2:send retcode fail");
			return ret;
		}
		
		//get RKMS cert info
		String CD = getResponseField("CD");
		// hexFits checks the decoded size against the 8 KB scratch array before hexToBytes writes
		// into it.
		if(CD.length() == 0 || !hexFits(CD, DeviceCert.length)) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDIS2:get RKMS(CD) sign cert fail");
			sendReturnCode((byte)0x01);
			return 0x30;
		} 
		
		hexToBytes(CD,DeviceCert,DeviceCertLen);
		ret = this.sendRkmsCert((byte)0, (byte)0,DeviceCert,DeviceCertLen[0]);
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDIS2:send RKMS(CD) sign cert fail");
			return ret;
		}
		
		// The same scratch array is reused, so the CD bytes are already with the device before CC
		// overwrites them.
		String CC = getResponseField("CC");
		//encrypt cert
		if(CC.length() == 0 || !hexFits(CC, DeviceCert.length)) {
			sendReturnCode((byte)0x01);
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDIS2:can not get encrypt cert");
			return 0x31;
		} 
		
		hexToBytes(CC,DeviceCert,DeviceCertLen);
		ret = sendRkmsCert((byte)1,(byte)0,DeviceCert,DeviceCertLen[0]);
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDIS2:sent RKMS cert fail");
			return ret;
		}
		
		// RD's decoded bytes go to the device by sendRkmsRandom; its status becomes this method's
		// result.
		String RD = getResponseField("RD");
		if(RD.length() == 0 || !hexFits(RD, DeviceCert.length)) {
			sendReturnCode((byte)0x01);
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDIS2:get random data fail");
			return 0x32;
		}
		
		hexToBytes(RD,DeviceCert,DeviceCertLen);
		ret = sendRkmsRandom(DeviceCert,DeviceCertLen[0]);
		if(ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDIS2:send random data fail");
			return ret;
		}
		
		return ret;
	}
	
	/**
	 * Builds the PEDK request "[AOPEDK;FC1;CE1;KN<n>;RD<hex>;KA<hex>;]" from three device calls
	 * made in this order: key count, random in mode 4, and signature with flag 2. The random is
	 * also kept in deviceRandom for the doPedks2 that follows.
	 */
	private byte doPedks() {
		byte[] DeviceCert = new byte[1024*2];
		int[] DeviceCertLen = new int[1];
		byte Ret = 0;
		
		bufferLength = 0;
		
		buffer[bufferLength++] = '[';
		
		appendTlv("AO", "PEDK");
		appendTlv("FC", "1");
		appendTlv("CE", "1");
		//get key number
		Ret = getKeyNum(DeviceCert,DeviceCertLen);
		if(Ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS:get key num fail");
			return Ret;
		}
		
		int temp1 = 0;
		int temp2 = 0;
		int temp3 = 0;
		// KN is the first byte times 256 plus the second byte read as 0..255, since the two
		// nibbles rebuild it without sign. Example: bytes 0x01,0x2C give 256 + 2*16 + 12 = 300,
		// sent as "300".
		temp1 = (DeviceCert[1]&0x0f);
		temp2 = ((DeviceCert[1]>>4)&0x0f)*16;
		temp3 = DeviceCert[0]*256;
		temp3 += temp2 + temp1;
		String s = Integer.toString(temp3);
		
		appendTlv("KN", s);
		
		//get device random
		Ret = getDeviceRandom((byte)4, DeviceCert, DeviceCertLen);
		if(Ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS:get dev RD fail");
			return Ret;
		}
		
		// Kept so doPedks2 can place the same random in its hash input.
		deviceRandomLength = DeviceCertLen[0];
		System.arraycopy(DeviceCert,0,deviceRandom,0,DeviceCertLen[0]);
		appendTlv("RD", bytesToHex(DeviceCert, DeviceCertLen[0]));
		
		//get sign data
		Ret = getSignData((byte)2, DeviceCert,DeviceCertLen);
		if(Ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS:get sign data fail");
			return Ret;
		}
		
		appendTlv("KA", bytesToHex(DeviceCert, DeviceCertLen[0]));
		buffer[bufferLength++] = ']';
		
		return Ret;
	}

	/**
	 * Handles one PEDKS2 reply and delivers one key to the device. It stores KN in remainingLength
	 * and checks AO=PEDK and AN=Y. It builds KN-hi, KN-lo, 'Y', AP||KB bytes, the device random,
	 * the server random and 0x01 in InBlock, and has the device hash it and verify KA. Only then
	 * does it send AP with sendEncTk and KB with sendEncKey. It returns 0 on success.
	 */
	private byte doPedks2() {
		int[] DeviceCertLen = new int[1];
		byte[] DeviceCert = new byte[1024*8];
		byte[] InBlock = new byte[1024*8];
		byte Ret;
		
		String CodeID = getResponseField("AO");
		if(CodeID.length() == 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2:AO[cannot get code id]");
			sendReturnCode((byte)0x47);
			return 0x47;
		} else if(CodeID.compareTo("PEDK") != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2:PEDK[code id error]");
			sendReturnCode((byte)0x01);
			return handleErrorResponse(CodeID);
		}
		
		// An empty KN sends code 1 and returns 0x33. A non-numeric KN makes parseInt throw
		// NumberFormatException, which nothing in this class catches.
		String KeyNoRemain = getResponseField("KN");
		if(KeyNoRemain.length() == 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2:PEDK[code id error]");
			sendReturnCode((byte)0x01);
			return 0x33;
		}
		
		int KCount = Integer.parseInt(KeyNoRemain);
		// Stored before the answer code is checked, so remainingLength holds the server's count
		// even when this step fails.
		this.remainingLength = KCount;
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2: RemainLen="+Integer.toString(KCount));
		// The count is split in decimal, not base 256. Example: 42 gives bytes 0,42, and 250 gives
		// bytes 2,50.
		if((KCount > -1) && (KCount < 100)) {
			InBlock[0] = 0x0;
			InBlock[1] = (byte)(KCount&0xff);
		} else {
			InBlock[0] = (byte)(KCount/100);
			InBlock[1] = (byte)(KCount%100);
		}
		
		// Here AN "N" gives 0x49 and other values give 0x01, and an empty AN sends and returns
		// 0x38.
		String AVC = getResponseField("AN");
		if(AVC.length() == 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2:AN[cannot get answer code]");
			sendReturnCode((byte)0x38);
			return 0x38;
		} else if(AVC.compareTo("Y") != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2:answer code is wrong");
			
			if(AVC.compareTo("N") == 0) {
				sendReturnCode((byte)0x49);
				return 0x49;
			}
			sendReturnCode((byte)0x01);
			return 0x01;
		} 
		
		// A 'Y' at index 2 records the accepted answer inside the hashed block.
		InBlock[2] = (byte)'Y';
		Ret = sendReturnCode((byte)0x00);
		if(Ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2:sent return code fail");
			return Ret;
		}
		
		//get padding ASN1kb
		String AP = getResponseField("AP");
		if(AP.length() == 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2:AP[cannot get tr34block]");
			sendReturnCode((byte)0x01);
			return 0x34;
		}
		
		// The hex of AP and KB are joined before decoding so their bytes sit back to back from
		// InBlock index 3.
		String asn1 = "" + AP;
		String KB = getResponseField("KB");
		if(KB.length() == 0) 	{
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2:KB[cannot get asn1kb]");
			sendReturnCode((byte)0x01);
			return 0x35;
		}
		
		asn1 += KB;
		// Capacity leaves room for the 3 leading bytes and the device random that follow. An
		// oversized value sends code 1 and returns 0x35.
		if(!hexFits(asn1, InBlock.length - 3 - deviceRandomLength)) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2:KB[asn1kb too long]");
			sendReturnCode((byte)0x01);
			return 0x35;
		}
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2:KB="+KB);
		hexToBytes(asn1,DeviceCert,DeviceCertLen);
		System.arraycopy(DeviceCert,0,InBlock,3, DeviceCertLen[0]);
		// index marks the next free byte of InBlock: 3 plus the AP||KB bytes, then plus the device
		// random.
		int index = DeviceCertLen[0]+3;
		System.arraycopy(deviceRandom,0,InBlock,index,deviceRandomLength);
		index += deviceRandomLength;
		
		//get RD(RKMS)
		String RD = getResponseField("RD");
		// One byte is held back for the trailing 0x01 written after the server random.
		if(RD.length() == 0 || !hexFits(RD, InBlock.length - index - 1))
		{
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2:RD[cannot not get padding method]");
			sendReturnCode((byte)0x01);
			return 0x32;
		}
		
		hexToBytes(RD,DeviceCert,DeviceCertLen);
		// The server random goes to the device first and is then appended to InBlock, so the
		// device's copy and the hashed copy are the same bytes.
		Ret = sendRkmsRandom(DeviceCert,DeviceCertLen[0]);
		if(Ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2:sent RKMS Random fail");
			return Ret;
		}
		
		System.arraycopy(DeviceCert, 0, InBlock, index, DeviceCertLen[0]);
		index += DeviceCertLen[0];
		
		// Only CE's presence is checked; 0x01 is always written whatever CE holds.
		if(getResponseField("CE").length() == 0) 	{
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2:CE[cannot get padding method]");
			sendReturnCode((byte)0x01);
			return 0x36;
		}
		
		InBlock[index++] = (byte)0x01;
		
		//hash
		Ret = hashData((byte)0, (byte)3, InBlock, index);
		if(Ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2:sent HASH fail");
			return Ret;
		}
		
		//get signdata
		String KA = getResponseField("KA");
		if(KA.length() == 0 || !hexFits(KA, DeviceCert.length))
		{
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2:get sign data fail");
			sendReturnCode((byte)0x01);
			return 0x37;
		}
		
		hexToBytes(KA,DeviceCert,DeviceCertLen);
		Ret = verifySign(DeviceCert,DeviceCertLen[0]);
		if(Ret != 0)	{
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2:KA[verifysign fail]");
			return Ret;
		}
		
		// The AP and KB strings are decoded again from their own fields because DeviceCert was
		// overwritten by RD and KA.
		hexToBytes(AP,DeviceCert,DeviceCertLen);
		Ret = sendEncTk(DeviceCert,DeviceCertLen[0]);
		if(Ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2:sent EncTK fail");
			return Ret;
		}
		
		hexToBytes(KB, DeviceCert, DeviceCertLen);
		Ret = sendEncKey(DeviceCert,DeviceCertLen[0]);
		if(Ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDKS2:sent Enckey fail");
			return Ret;
		}

		return 0;
	}
	
	/**
	 * Builds "[AOPEDV;CE1;RD<hex>;KV<hex>;KA<hex>;]" from a device random in mode 4, the KV data
	 * and a flag-4 signature. The random replaces deviceRandom for doPedvs2. It always returns 0
	 * when all three calls succeed.
	 */
	private byte doPedvs() {
		byte[] DeviceCert = new byte[1024*2];
		int[] DeviceCertLen = new int[1];
		byte Ret;
		
		bufferLength = 0;
		
		buffer[bufferLength++] = '[';
		
		appendTlv("AO","PEDV");
		appendTlv("CE","1");
		
		Ret = getDeviceRandom((byte)4,DeviceCert,DeviceCertLen);
		if(Ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDVS:get dev RD fail");
			return Ret;
		}
					
		deviceRandomLength = DeviceCertLen[0];
		System.arraycopy(DeviceCert, 0, deviceRandom, 0, DeviceCertLen[0]);
		appendTlv("RD",bytesToHex(DeviceCert,DeviceCertLen[0]));
		
		Ret = getKv(DeviceCert,DeviceCertLen);
		if(Ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDVS:get KV fail!");
			return Ret;
		}
		
		appendTlv("KV",bytesToHex(DeviceCert,DeviceCertLen[0]));
		
		Ret = getSignData((byte)4, DeviceCert,DeviceCertLen);
		if(Ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDVS:get sign data fail");
			return Ret;
		}
		
		appendTlv("KA",bytesToHex(DeviceCert,DeviceCertLen[0]));
		buffer[bufferLength++] = ']';
		
		return 0;
	}
	
	/**
	 * Checks the server's PEDV reply. It needs AO=PEDV and a BB answer of Y. It hashes 'Y', the
	 * device random, the server random and 0x01 with type 5, has the device verify KA, and
	 * finishes with completeInject. Unlike PEDKS2, the server RD is only hashed here and never
	 * sent through sendRkmsRandom.
	 */
	private byte doPedvs2() {
		byte[] DeviceCert = new byte[1024*2];
		byte[] InBlock = new byte[1024];
		int[] DeviceCertLen = new int[1];
		byte Ret;
		
		String CodeID = getResponseField("AO");
		if(CodeID.length() == 0) {
			sendReturnCode((byte)0x47);
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDVS2:cannot get code id");
			return 0x47;
		} else if(CodeID.compareTo("PEDV") != 0 ) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDVS2:cod id is not PEDV");
			sendReturnCode((byte)0x01);
			return handleErrorResponse(CodeID);
		} 
		
		// In this reply the answer is read from BB rather than AN; an empty BB sends and returns
		// 0x39.
		String AVC = getResponseField("BB");
		if(AVC.length() == 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDVS2:cannot get return code");
			sendReturnCode((byte)0x39);
			return 0x39;
		} else if(AVC.compareTo("Y") != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDVS2:answer code is error!");
			
			if(AVC.compareTo("N") == 0) {
				sendReturnCode((byte)0x49);
				return 0x49;
			}
			
			sendReturnCode((byte)0x01);
			return 0x01;
		} 
		
		// InBlock is 1 KB here; 'Y' at index 0 is followed by the device random from index 1.
		InBlock[0] = 'Y';
		Ret = sendReturnCode((byte)0x00);
		if(Ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDVS2:send return code fail");
			return Ret;
		}
		
		System.arraycopy(deviceRandom, 0, InBlock, 1, deviceRandomLength);
		int index = deviceRandomLength + 1;
		
		//get RD(RKMS)
		AVC = getResponseField("RD");
		// Capacity keeps one byte free for the trailing 0x01.
		if(AVC.length() == 0 || !hexFits(AVC, InBlock.length - index - 1)) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDVS2:get RKMS RD fail");
			sendReturnCode((byte)0x32);
			return 0x32;
		}
		
		hexToBytes(AVC,DeviceCert,DeviceCertLen);
		System.arraycopy(DeviceCert,0,InBlock,index,DeviceCertLen[0]);
		index += DeviceCertLen[0];
		
		//hash RD(Dev)||RD(RKMS)
		AVC = getResponseField("CE");
		if(AVC.length() == 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDVS2:CE[cannot get padding method]");
			sendReturnCode((byte)0x36);
			return 0x36;
		}
		
		// Example: with a 10-byte device random and an 8-byte server random, 0x01 is at index 19
		// and 20 bytes are hashed.
		InBlock[index++] = (byte)0x01;
		Ret = hashData((byte)0, (byte)5, InBlock, index);
		if(Ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDVS2:send RKIHashData fail");
			return Ret;
		}
		
		//get sign data
		AVC = getResponseField("KA");
		if(AVC.length() == 0 || !hexFits(AVC, DeviceCert.length)) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDVS2:get sign data fail");
			sendReturnCode((byte)0x37);
			return 0x37;
		}
		
		hexToBytes(AVC,DeviceCert,DeviceCertLen);
		Ret = verifySign(DeviceCert,DeviceCertLen[0]);
		if(Ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDVS2:sent VerifySign fail");
			return Ret;
		}
		
		// Runs only after the signature has been verified; its status is the final result of this
		// method.
		Ret = completeInject();
		if(Ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--PEDVS2:send CompleteInject command fail");
			return Ret;
		}
	
		return Ret;
	}
	
	/**
	 * Connects to ip:port and takes both streams, returning 0 on success and 1 on any
	 * UnknownHostException or IOException. On failure the fields keep their earlier values.
	 */
	private  byte openSocket(String ip, int port) 	{
		byte Ret = 1;
		// Replacing the thread policy with one whose only penalty is logging means a blocking
		// network call on this thread is logged rather than rejected.
		StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build(); 
        StrictMode.setThreadPolicy(threadPolicy);
        
        try {
			socket = new Socket(ip, port);
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--openSocket:socket open success");
			outputStream = socket.getOutputStream();  
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--openSocket:get outputstream success");
			inputStream  = socket.getInputStream();
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--openSocket:get inputstream success");
			Ret = 0;
		} catch (UnknownHostException e) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--openSocket:the ip address is not resolved!");
			e.printStackTrace();
		} catch (IOException e) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--openSocket:an error occurs while creating the socket");
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--openSocket:"+e.getMessage());
			e.printStackTrace();
		}
        
		return Ret;
	}

	/**
	 * Writes size bytes of data and flushes, returning 1 if either throws an IOException and 0
	 * otherwise.
	 */
	private  byte sendToRkms(byte[] data, int size) {
		byte Ret = 0;
		try {
			outputStream.write(data, 0, size);
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--Send2RKMS:write data to stream success");
			outputStream.flush();
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--Send2RKMS:flush stream success");
		}
		catch (IOException e) {
			Ret = 1;
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--Send2RKMS:an error occurs while writing to this stream");
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--Send2RKMS:"+e.getMessage());
			e.printStackTrace();
		}		
		
		return Ret;
	}

	/**
	 * Makes one read of up to 15 KB, decodes each byte as one char, and appends it to response,
	 * returning the whole accumulated text. A read of 0 or fewer bytes, including a failed read
	 * that leaves Len at 0 or end of stream at -1, clears response and returns "error".
	 */
	private String readFromRkms() {
		byte[] inBuf = new byte[1024*15];
		int Len = 0;
		StringBuilder sb = new StringBuilder();
		try {
			Len = inputStream.read(inBuf, 0, inBuf.length);
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--ReadfromRKMS:read from stream success:"+Integer.toString(Len));
		} catch (IOException e) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--ReadfromRKMS:the stream is closed or another IOException occurs");
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--ReadfromRKMS:"+e.getMessage());
			e.printStackTrace();
		}

		for (int i = 0; i<Len; i++) {
			sb.append((char) inBuf[i]);			
		}
		
		// Because response is cleared here, a following doPed*s2 finds no AO and returns 0x47.
		if (Len<1) {
			response = ""; 
			return "error";
		}
		
		response += sb.toString();		
		return response;
	}

	/**
	 * Closes input, output, then socket. An exception from one close skips the later ones.
	 * InjectionJob calls it only after openSocket succeeded, because the fields are null before
	 * that.
	 */
	private void closeSocket() {
		try {
			inputStream.close();
			outputStream.close();
			socket.close();
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--colseSocket:close socket success");
		} catch (IOException e) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--colseSocket:close socket fail"+e.getMessage());
			e.printStackTrace();
		}
	}
	
	/**
	 * Turns each byte into two uppercase hex digits, high nibble first.
	 */
	private String bytesToHex(byte[] data, int length) {
		String str = "";
		
		for (int i = 0; i < length; i++) {			
			// Masking after the shift handles negative bytes: 0xA5 is -91, and -91>>4 is -6, which
			// &0x0f gives 10 and 'A', so the result is "A5".
			switch ((data[i]>>4)&0x0f) {
				case 0:
					str += '0';
					break;
				case 1:
					str += '1';
					break;
				case 2:
					str += '2';
					break;
				case 3:
					str += '3';
					break;
				case 4:
					str += '4';
					break;
				case 5:
					str += '5';
					break;
				case 6:
					str += '6';
					break;
				case 7:
					str += '7';
					break;
				case 8:
					str += '8';
					break;
				case 9:
					str += '9';
					break;
				case 10:
					str += 'A';
					break;
				case 11:
					str += 'B';
					break;
				case 12:
					str += 'C';
					break;
				case 13:
					str += 'D';
					break;
				case 14:
					str += 'E';
					break;
				case 15:
					str += 'F';
					break;
			}
			
			switch (data[i] & 0x0f) {
				case 0:
					str += '0';
					break;
				case 1:
					str += '1';
					break;
				case 2:
					str += '2';
					break;
				case 3:
					str += '3';
					break;
				case 4:
					str += '4';
					break;
				case 5:
					str += '5';
					break;
				case 6:
					str += '6';
					break;
				case 7:
					str += '7';
					break;
				case 8:
					str += '8';
					break;
				case 9:
					str += '9';
					break;
				case 10:
					str += 'A';
					break;
				case 11:
					str += 'B';
					break;
				case 12:
					str += 'C';
					break;
				case 13:
					str += 'D';
					break;
				case 14:
					str += 'E';
					break;
				case 15:
					str += 'F';
					break;
			}			
		}
		
		return str;
	}

	/**
	 * Each two hex digits make one byte, and an odd trailing digit is counted as a whole byte.
	 * Example: "ABC" gives (3+1)/2 = 2.
	 */
	private boolean hexFits(String hex, int capacity) {
		return (hex.length() + 1) / 2 <= capacity;
	}

	/**
	 * Decodes pairs of uppercase hex digits into resultBytes from index 0 and puts the byte count
	 * in length[0]. Lowercase or other characters are not matched, and such a character leaves
	 * that nibble of the output byte as it was.
	 */
	private void hexToBytes(String hex, byte[] resultBytes,  int[] length) {		
		byte high = 0, low;
		int i = 0;
		int j = 0;
		int len = hex.length();
		
		while (i < len) {
			boolean b = true;
			
			switch (hex.charAt(i)) {
				case '0':
					high = 0x00;
					break;
				case '1':
					high = 0x10;
					break;
				case '2':
					high = 0x20;
					break;
				case '3':
					high = 0x30;
					break;
				case '4':
					high = 0x40;
					break;
				case '5':
					high = 0x50;
					break;
				case '6':
					high = 0x60;
					break;
				case '7':
					high = 0x70;
					break;
				case '8':
					high = (byte) 0x80;
					break;
				case '9':
					high = (byte) 0x90;
					break;
				case 'A':
					high = (byte) 0xA0;
					break;
				case 'B':
					high = (byte) 0xB0;
					break;
				case 'C':
					high = (byte) 0xC0;
					break;
				case 'D':
					high = (byte) 0xD0;
					break;
				case 'E':
					high = (byte) 0xE0;
					break;
				case 'F':
					high = (byte) 0xF0;
					break;
				default:
					b = false;
					break;
			}
			
			// When the high digit is not recognised, resultBytes[j] keeps its previous value and
			// only its low nibble may be replaced below.
			if (b) {
				resultBytes[j] = high;
			}
			
			// An odd trailing digit is written as a high nibble but never counted. Example: "ABC"
			// writes 0xAB and 0xC0, yet length[0] is 1.
			if (++i == len) {
				break;
			}
			
			// Each case clears the low nibble before setting it, so the high nibble written above
			// is kept.
			switch (hex.charAt(i)) {
				case '0':
					low = 0x00;
					resultBytes[j] &= 0xf0;
					resultBytes[j] |=(int)(low);
					break;
				case '1':
					low = 0x01;
					resultBytes[j] &= 0xf0;
					resultBytes[j] |=(int)(low);
					break;
				case '2':
					low = 0x02;
					resultBytes[j] &= 0xf0;
					resultBytes[j] |=(int)(low);
					break;
				case '3':
					low = 0x03;
					resultBytes[j] &= 0xf0;
					resultBytes[j] |=(int)(low);
					break;
				case '4':
					low = 0x04;
					resultBytes[j] &= 0xf0;
					resultBytes[j] |=(int)(low);
					break;
				case '5':
					low = 0x05;
					resultBytes[j] &= 0xf0;
					resultBytes[j] |=(int)(low);
					break;
				case '6':
					low = 0x06;
					resultBytes[j] &= 0xf0;
					resultBytes[j] |=(int)(low);
					break;
				case '7':
					low = 0x07;
					resultBytes[j] &= 0xf0;
					resultBytes[j] |=(int)(low);
					break;
				case '8':
					low = 0x08;
					resultBytes[j] &= 0xf0;
					resultBytes[j] |=(int)(low);
					break;
				case '9':
					low = 0x09;
					resultBytes[j] &= 0xf0;
					resultBytes[j] |=(int)(low);
					break;
				case 'A':
					low = 0x0A;
					resultBytes[j] &= 0xf0;
					resultBytes[j] |=(int)(low);
					break;
				case 'B':
					low = 0x0B;
					resultBytes[j] &= 0xf0;
					resultBytes[j] |=(int)(low);
					break;
				case 'C':
					low = 0x0C;
					resultBytes[j] &= 0xf0;
					resultBytes[j] |=(int)(low);
					break;
				case 'D':
					low = 0x0D;
					resultBytes[j] &= 0xf0;
					resultBytes[j] |=(int)(low);
					break;
				case 'E':
					low = 0x0E;
					resultBytes[j] &= 0xf0;
					resultBytes[j] |=(int)(low);
					break;
				case 'F':
					low = 0x0F;
					resultBytes[j] &= 0xf0;
					resultBytes[j] |=(int)(low);
					break;
				default:
					break;
			}
			
			j += 1;
			i += 1;		
		}
		
		length[0] = j;
	}

	/**
	 * Returns the text after a tag up to the next ';', or "" when the tag is absent or no ';'
	 * follows. Example: in "[AOPEDI;ANY;", AN is found as ";AN" at 7, and reading from 10 to the
	 * ';' at 11 gives "Y".
	 */
	private String getResponseField(String tag) {	    
		int index = 0;
		
		// AO is the first field after '[' and has no ';' in front of it, so it is matched
		// anywhere. A non-AO tag must follow a ';', which skips 3 characters, while AO skips 2.
		if (tag.compareTo("AO") == 0 ) {
			index = response.indexOf(tag);
		} else {
			index = response.indexOf(";"+tag);
		}
		
		if (index < 0) {
			return ""; 
		}
		
		if (tag.compareTo("AO") == 0) {
			index += 2;
		} else {
			index += 3;
		}
		
		int b = index;
		
		while (b < response.length()) {
			if(response.charAt(b) == ';') {
				break;
			}
			
			b++;
		}
		
		// A value that runs to the end of response with no ';' counts as missing, so a reply cut
		// short by the read loop reads as empty fields.
		if(b == response.length()) {
			return "";
		}
		
		String sub = response.substring(index,b);
		return sub;
	}
	
	/**
	 * Appends two tag characters, the value with each char cast to a byte, then ';', advancing
	 * bufferLength. There is no bound, so one whole message must fit in the 6*1024-byte buffer.
	 */
	private void appendTlv(String Tag,String Value) 	{
		buffer[bufferLength++] = (byte)Tag.charAt(0);
		buffer[bufferLength++] = (byte)Tag.charAt(1);
		
		for(int i =0; i<Value.length();i++)			{
			buffer[bufferLength++] = (byte)Value.charAt(i);
		}
		
		buffer[bufferLength++] = (byte)';';
	}
		
	//**INJECTION_JOB_BEGIN**//
	public  byte InjectionJob(CommunicationManagerBase mManager,String devInfo) {
		// Runs the whole session and returns 0 on success or the first failing step's code. The
		// codes are 67 for empty devInfo, 1 for no connected manager, 64 for a socket open
		// failure, and 69, 72 or 74 for a failed PEDIS, PEDKS or PEDVS send; other steps return
		// their own codes. The socket is closed on every exit after it was opened.
		byte Ret = 0;
		// transfer.wp and transfer.rp are set to 0 before the first device command of each job.
		transfer.wp = 0;
		transfer.rp = 0;
		
		if(devInfo == null || devInfo.length() == 0)
		{
			return 67;
		}
		
		terminalData = devInfo;
		
		// The manager must be connected before it is handed to the transfer object; no command is
		// sent otherwise.
		if (mManager == null || mManager.isConnected() == false) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:bluetooth is close;mManager == null");
			return 1;
		}
		transfer.mManager = mManager;
		
		//shake hand
		Ret = shakeHand();
		// A failed handshake returns before any socket exists, so there is nothing to close.
		if(Ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:shake hand fail!");
			return Ret;
		}
		
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:shake hand success!");
		
		//open socket
		Ret = openSocket(ip,port);
		// The handshake must come first because openSocket uses the ip and port it stored.
		if(Ret != 0) {
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:InjectionJob:openSocket fail");
			return 64;
		}
		
		//PEDIS:get data from RP75X
		Ret = doPedis();
		if(Ret != 0) {
			closeSocket();
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:get data from RP75X fail!");
			return Ret;
		}
		
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:PEDIS:get data from RP75X success!");
		
		//PEDIS:send data to RKMS
		Ret = sendToRkms(buffer,bufferLength);
		if(Ret != 0) {
			closeSocket();
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:send data to RKMS fail!");
			return 69;
		}
		
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:send data to RKMS success!");		
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:PEDIS operation success!");		
		
		//PEDIS response from RKMS
		response = "";
		// Each reply is read up to 10 times and appended to response. The loop stops early on
		// "error" or when the text ends with ']'; after 10 reads without ']' the partial text is
		// parsed as it is.
		int verifyTimes = 10;
		for(int i=0;i<verifyTimes;i++)
		{
			String str = readFromRkms();
			
			if(str.compareTo("error") == 0)	{			
				break;
			}
			
			// readFromRkms never returns an empty string, so the last character always exists.
			if(str.charAt(str.length()-1) == ']') {
				break;
			}
		}
		
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:read data from RKMS success!recvlen:"+Integer.toString(response.length()));
		
		//PEDIS2 excution after PEDIS
		Ret = doPedis2();
		if(Ret != 0)
		{
			//close socket
			closeSocket();
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:PEDIS2 operation fail!");
			return Ret;
		}
		
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:PEDIS2 operation success!");
		
		//loop[do PEDKS - do PEDKS2]
		remainingLength = 0;
		// The loop runs at least once and repeats while the KN that doPedks2 stored is nonzero,
		// one key per pass. remainingLength is set to 0 first only so that the field starts each
		// job clean.
		do {
			//PEDKS:get data from RP75X
			Ret = doPedks();
			if(Ret != 0)
			{				
				closeSocket();
				Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:PEDKS:get data from RP75X fail!");
				return Ret;
			}
			
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:PEDKS:get data from RP75X success!");
			
			//PEDKS:send data to RKMS
			Ret = sendToRkms(buffer,bufferLength);
			if(Ret !=0)
			{			
				closeSocket();
				Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:PEDKS:send data to RKMS fail!");
				return 72;
			}
			
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:send data to RKMS success!");		
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:PEDKS operation success!");
			
			//read PEDKS2 response from RKMS
			response = "";
			// response is cleared just before this loop so that each PEDKS2 parse sees only its
			// own reply.
			for(int i=0;i<verifyTimes;i++)
			{
				String str = readFromRkms();
				
				if(str.compareTo("error") == 0)	{				
					break;
				}
				
				if(str.charAt(str.length()-1) == ']') {				
					break;
				}
			}
			
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:read data from RKMS success!recvlen:"+Integer.toString(response.length()));
			
			//PEDKS2
			Ret = doPedks2();
			if(Ret != 0)
			{
				//close socket
				closeSocket();
				Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:PEDKS2:operation fail!");
				return Ret;
			}
			
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:PEDKS2:operation success!");			
		}while(remainingLength != 0);		 
		
		//PEDVS-get data from RP75X ---  verify services
		//PEDVS
		Ret = doPedvs();
		// Runs only after the key loop ends, so deviceRandom is refreshed here for doPedvs2.
		if(Ret != 0)
		{			
			closeSocket();
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:PEDVS:get data from RP75X fail!");
			return Ret;
		}
		
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:PEDV:get data from RP75X success!");
		
		//PEDVS:send data to RKMS
		Ret = sendToRkms(buffer,bufferLength);
		if(Ret !=0) 	{
			closeSocket();
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:PEDVS:send data to RKMS fail!");
			return 74;
		}
		
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:PEDVS:send data to RKMS success!");
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:PEDVS operation success!");

		//read PEDVS2 response from RKMS
		response = "";
		// Same bounded read as for the earlier replies, now gathering the PEDVS2 reply.
		for(int i=0;i<verifyTimes;i++)
		{
			String str = readFromRkms();
			
			if(str.compareTo("error") == 0)	{			
				break;
			}		
			
			if(str.charAt(str.length()-1) == ']') {
				break;
			}
		}
		
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:read data from RKMS success!recvlen:"+Integer.toString(response.length()));		
		
		//PEDVS2
		Ret = doPedvs2();
		// A zero result here means completeInject also succeeded.
		if(Ret != 0)
		{			
			closeSocket();
			Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:PEDVS2:send data to RP75X fail!");
			return Ret;
		}
		
		Log.d("RKMS_Injection&Switch", "1.0.3.0107--InjectionJob:PEDVS2:send data to RP75X success!");

		//close socket
		closeSocket();
		
		return 0;
	}
	
	/**
	 * Used when AO is not the expected code. Only AO "ERRO" is translated, through its AM field;
	 * any other value gives 1.
	 */
	private byte handleErrorResponse(String CodeID) {
		byte Ret = 1;
		
		if(CodeID.compareTo("ERRO") == 0)
		{
			String error = getResponseField("AM");
			Ret = mapErrorCode(error);
		}
		
		return Ret;
	}
	
	/**
	 * Maps the server's two-digit AM code to a local byte code from 0x50 upward, in order of the
	 * listed codes. Example: "13" gives 0x57. Unlisted codes such as "05", and an empty AM, give
	 * 1.
	 */
	private byte mapErrorCode(String error) {
		byte Ret = 1;
		//Error Codes
		if(error.compareTo("01") == 0) {
			Ret = (byte)0x50;
		} else if(error.compareTo("02") == 0) {
			Ret = (byte)0x51;
		} else if(error.compareTo("03") == 0) {
			Ret = (byte)0x52;
		} else if(error.compareTo("04") == 0) {
			Ret = (byte)0x53;
		} else if(error.compareTo("06") == 0) {
			Ret = (byte)0x54;
		} else if(error.compareTo("08") == 0) {
			Ret = (byte)0x55;
		} else if(error.compareTo("09") == 0) {
			Ret = (byte)0x56;
		} else if(error.compareTo("13") == 0) {
			Ret = (byte)0x57;
		} else if(error.compareTo("14") == 0) {
			Ret = (byte)0x58;
		} else if(error.compareTo("19") == 0) {
			Ret = (byte)0x59;
		} else if(error.compareTo("34") == 0) {
			Ret = (byte)0x5A;
		} else if(error.compareTo("48") == 0) {
			Ret = (byte)0x5B;
		} else if(error.compareTo("52") == 0) {
			Ret = (byte)0x5C;
		} else if(error.compareTo("57") == 0) {
			Ret = (byte)0x5D;
		} else if(error.compareTo("58") == 0) {
			Ret = (byte)0x5E;
		} else if(error.compareTo("59") == 0) {
			Ret = (byte)0x5F;
		} else if(error.compareTo("60") == 0) {
			Ret = (byte)0x60;
		} else if(error.compareTo("61") == 0) {
			Ret = (byte)0x61;
		} else if(error.compareTo("62") == 0) {
			Ret = (byte)0x62;
		} else if(error.compareTo("63") == 0) {
			Ret = (byte)0x63;
		} else if(error.compareTo("65") == 0) {
			Ret = (byte)0x64;
		} else if(error.compareTo("66") == 0) {
			Ret = (byte)0x65;
		} else if(error.compareTo("67") == 0) {
			Ret = (byte)0x66;
		} else if(error.compareTo("68") == 0) {
			Ret = (byte)0x67;
		} else if(error.compareTo("70") == 0) {
			Ret = (byte)0x68;
		} else if(error.compareTo("71") == 0) {
			Ret = (byte)0x69;
		} else if(error.compareTo("72") == 0) {
			Ret = (byte)0x6A;
		} else if(error.compareTo("73") == 0) {
			Ret = (byte)0x6B;
		} else if(error.compareTo("74") == 0) {
			Ret = (byte)0x6C;
		} else if(error.compareTo("75") == 0) {
			Ret = (byte)0x6D;
		} else if(error.compareTo("76") == 0) {
			Ret = (byte)0x6E;
		} else if(error.compareTo("77") == 0) {
			Ret = (byte)0x6F;
		} else if(error.compareTo("78") == 0) {
			Ret = (byte)0x70;
		} else if(error.compareTo("79") == 0) {
			Ret = (byte)0x71;
		} else if(error.compareTo("80") == 0) {
			Ret = (byte)0x72;
		} else if(error.compareTo("81") == 0) {
			Ret = (byte)0x73;
		} else if(error.compareTo("82") == 0) {
			Ret = (byte)0x74;
		}
		
		return Ret;
	}
	//**INJECTION_JOB_END**//
	
	public int GetPort()
	{
		// Port stored by the last shakeHand, or 0 before one has run.
		return port;
	}
	
	public String GetIP()
	{
		// IP text stored by the last shakeHand, or "" before one has run.
		return this.ip;
	}
	
	public static String getLibVersion()
	{
		// Same string as the prefix of every log message in this class.
		return "1.0.3.0107";
	}
}
