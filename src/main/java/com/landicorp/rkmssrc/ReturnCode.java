/*
 * Defines the byte status codes used across the library: 0 for success, small codes for transport
 * results, then device-side codes and server-side EM_RKMS_ codes. DataTransfer returns
 * EM_RETURN_SUCCESS, EM_RETURN_ERROR, EM_RETURN_TIMEOUT and EM_DEV_ErrorParam, and its recvNack
 * compares the received reply byte with EM_RETURN_NAK and returns it. Several values are shared
 * between names, so a code on its own does not always identify a single name.
 */
package com.landicorp.rkmssrc;

/**
 * Holds only static final byte constants. Values of 0x80 and above need a (byte) cast and are
 * negative in Java; for example 0x8B is -117, so compare results against these constants rather
 * than against int literals.
 */
public class ReturnCode {
	/*********************返回错误码*****************************************/
	
	public static final byte EM_SUCCESS = 0;
    /**
     * Same value as EM_SUCCESS; every DataTransfer method returns this on success, and callers
     * test for 0.
     */
    public static final byte EM_RETURN_SUCCESS = 0;
   
    /**
     * General failure, returned by DataTransfer for bad frames, wrong ACK replies and failed
     * sub-steps.
     */
    public static final byte EM_RETURN_ERROR = 1;
    /**
     * Returned by sendData when onSendOK does not arrive in time and by recvData when no new bytes
     * arrive within the wait; it shares 0x02 with EM_DEV_CmdNotSupport.
     */
    public static final byte EM_RETURN_TIMEOUT = 2;
    public static final byte EM_RETURN_NODATA = 3;
    /**
     * Shares 0x04 with EM_DEV_ErrorGeneratNonce.
     */
    public static final byte EM_RETURN_LRCERROR = 4;

    /**
     * Shares 0x05 with EM_DEV_VerifySignError.
     */
    public static final byte EM_RETURN_OPEN_BLUETOOTH_FAIL = 0x05;

    /**
     * Same value, 0x8B (-117 as a byte), as EM_DEV_ErrorParam, which sendPack and sendMsg return
     * for null or empty input.
     */
    public static final byte EM_RETURN_ERRPARAM = (byte)0x8B;

    /**
     * Also the byte placed after 0x90 in a control packet to mean NAK, and the value recvNack
     * returns when it sees one. It shares 0x15 with EM_DEV_RecvRkmsCrtError.
     */
    public static final byte EM_RETURN_NAK = 0x15;									//数据接收过程中，返回的数据不正确时，发送NAK消息给RKMS服务器

    /*EM_General_NotHaveRF*/
    public static final byte EM_General_NotHaveRF  =	(byte)0X82;
    /**
     * Shares 0x82 with EM_General_NotHaveRF.
     */
    public static final byte EM_General_Hex2BinErr = (byte)0x82;						//Hex to binary err
    public static final byte EM_General_Bin2HexErr = (byte)0x83;						//binary to Hex err
    public static final byte EM_General_TLVTagErr  = (byte)0x81;						//TLV tag err
    /**
     * 0x80 is -128 as a byte, the smallest byte value.
     */
    public static final byte EM_General_TLVLenghthErr = (byte)0x80;						//must be 2 length

    /*EM_DEV_ErrorParam*/
    public static final byte EM_DEV_ErrorParam = (byte)0x8B;						    //parameter err

    /*EM_DEV_CmdNotSupport*/
    public static final byte EM_DEV_CmdNotSupport = 0x02;								//command err

    /*EM_DEV_ErrorGeneratNonce 生成随机数错误--*/
    public static final byte EM_DEV_ErrorGeneratNonce  =	0x04;							//Error Generating Random Nonce

    /*EM_DEV_VerifySignError 验证签名错误*/
    public static final byte EM_DEV_VerifySignError = 	0x05;								//verify sign err

    /*EM_DEV_CalHashError 计算hash值错误*/
    public static final byte EM_DEV_CalHashError = 	0x07;									//cal hash err

    /*EM_DEV_GenerateSignErr  生成签名错误*/
    public static final byte EM_DEV_GenerateSignErr = 0x0A;                             //generate sign err

    /*EM_DEV_GetRkmsPubKeyErr 从RKMS服务器得到public key err */
    public static final byte EM_DEV_GetRkmsPubKeyErr = 0x0B;                            //get RKMS public key err

	/*EM_DEV_GetIPAndPortError 得到IP地址和端口错误*/
    public static final byte EM_DEV_GetIPAndPortError = 0x0C;							//get IP and Port err

    /*EM_DEV_GetDevCrtError 得到设备证书错误*/
    public static final byte EM_DEV_GetDevCrtError = 0x12;                              //get device certificate err

    /*EM_DEV_RecvRkmsCrtError 从RKMS得到证书错误 */
    public static final byte EM_DEV_RecvRkmsCrtError = 0x15;                             //receive RKMS certificate error

    /*EM_DEV_VerRkmsCrtError 验证RKMS证书错误 */
    public static final byte EM_DEV_VerRkmsCrtError = 0x16;

    /*EM_DEV_WrongKeyName*/
    public static final byte EM_DEV_WrongKeyName = 0x1A;

    /*EM_DEV_GetSkError 得到秘钥错误*/
    public static final byte EM_DEV_GetSkError	= 0x20;

    /*EM_DEV_GetTkError获得TK错误*/
    public static final byte EM_DEV_GetTkError = 0x21;

    /*EM_DEV_RecvRkmsRetErr  从rkms接收响应值错误 */
    public static final byte EM_DEV_RecvRkmsRetErr	= 0x22;

    /*EM_DEV_CompleteInjectErr 完成injection错误，跟错误核对*/
    public static final byte EM_DEV_CompleteInjectErr = 0X23;

    /*EM_DEV_RecvMsgErr recv 从rkms 接收消息错误 */
    public static final byte EM_DEV_RecvMsgErr = 0x24;

    /*RKMS接口通讯模块返回值*/

    /* RKMS请求解析不到消息*/
    public static final byte EM_RKMS_NotGetCmdTag	=	0x47;

    /* RKMS接收设备数据超时*/
    public static final byte EM_RKMS_RecvDataTimeOut	=	0x46;

    /* RKMS发送注入请求时失败*/
    public static final byte EM_RKMS_SendPEDIErr =	0x45;

    /* 创建socket失败*/
    public static final byte EM_RKMS_CreateSocketErr = 0x40;

    /*初始化socket连接失败(连接RKMS服务器失败，请检查以下几点：&lt;br&gt;1、RKMS服务器IP地址和端口号是否配置正确&lt;br&gt;2、手机网络 设置是否正确&lt;br&gt;3、RKMS服务器是否在线)*/
    public static final byte EM_RKMS_InitSocketErr	=	0x41;

    /*设置socket超时时间失败*/
    public static final byte EM_RKMS_SetSocketTimeoutErr	=	0x44;

    /*RKMS_SDK向RKMS发送或读取加解密请求错误*/
    public static final byte EM_RKMS_SendPEDKErr = 0x48;

    /*ENC_CERT_IS_NONE=    ENCCERT的tag丢失  */
    public static final byte EM_RKMS_EncCertIsNone = 0x30;

    /*SIGN_CERT_IS_NONE=   SIGNCER的tag丢失    */
    public static final byte EM_RKMS_SignCertIsNone = 0x31;

    /*RAMDOM_NUM_IS_NONE=  RANDNUM的tag丢失    */
    public static final byte EM_RKMS_RandomNumIsNone = 0x32;

    /**
     * Sits in the 0x30 to 0x39 group of codes for a missing field or tag.
     */
    public static final byte EM_RKMS_KeyNumIsNone = 0x33;

    /*RKMS发送读取验签请求时失败*/
    public static final byte EM_RKMS_SendPEDVErr = 0x4A;

    /*TR34_BLOB_IS_NONE=   TL34BLOB的tag丢失   */
    public static final byte EM_RKMS_TR34BlobIsNone = 0x34;

    /*TR31_BLOCK_IS_NONE=  TR31BLOCK的tag丢失  */
    public static final byte EM_RKMS_TR31BlockIsNone = 0x35;

    /*PAD_METHOD_IS_NONE=  PADMETHOD的tag丢失  */
    public static final byte EM_RKMS_PadMethodIsNone = 0x36;

    /*SIGNEDDATA_IS_NONE=  SIGNEDDATA的tag丢失 */
    public static final byte EM_RKMS_SignedDataIsNone = 0x37;

    /*BASE16的数据长度必须为偶数*/
    public static final byte EM_RKMS_BBIsNone = 0x39;

    /*AN的值为空*/
    public static final byte EM_RKMS_ANIsNone = 0x38;

    /* 导入工作密钥时，找不到对应工作密钥*/
    public static final byte EM_RKMS_GetANVauleIsN = 0x49;

    /* RKMS返回失败响应,通用错误*/
    public static final byte EM_RKMS_CommunicationErr	   =	0x58;

    /* 调用PCI接口成功但函数返回错误*/
    public static final byte EM_RKMS_FunNotSupport		  =	0x59;

    /* PCI硬件错误*/
    public static final byte EM_RKMS_HardwareFail		  =	0x55;

    /* 报文头不完整(缺失TLV 、有未识别的TLV等)*/
    public static final byte EM_RKMS_InvalidMsgFormat	  =	0x56;

    /* 报文长度错误*/
    public static final byte EM_RKMS_InvalidMsgLen		  =	0x57;

    /* RKMS_FUNCTION_NOT_FOUND*/
    public static final byte EM_RKMS_FunNotFound		  =	0x5C;

    /* 控制和状态信息错误 (控制信息错误/ 访问控制字错误)*/
    public static final byte EM_RKMS_InvalidToken		  =	0x5A;

    /* INVALID_KEYBLOCK*/
    public static final byte EM_RKMS_InvalidKeyBlock	  =	0x5B;

    /* 字段错误*/
    public static final byte EM_RKMS_ValueOutOfRange	  =	0x52;

    /* |字段值异常,该字段长度、值不合法*/
    public static final byte EM_RKMS_InvalidChar		    =	0x51;

    /* 字段缺失*/
    public static final byte EM_RKMS_FiledOutOfRange	  =	0x50;

    /* 找不到对应父密钥*/
    public static final byte EM_RKMS_TokenMissing			=	0x53;

    /* 找不到MFK*/
    public static final byte EM_RKMS_MFKMissing			  =	0x54;

    /* INVALID_PUB_KEY_DATA*/
    public static final byte EM_RKMS_InvalidPubKeyData	=	0x5D;

    /* INVALID_PRI_KEY_DATA*/
    public static final byte EM_RKMS_InvalidPriKeyData	=	0x5E;

    /* INVALID_CERTDATA*/
    public static final byte EM_RKMS_InvalidCertData	  =	0x5F;

    /* INVALID_CERT_REQUEST*/
    public static final byte EM_RKMS_InvalidCertRequest	=	0x60;

    /* NO_CERTS_IN_PKCS7*/
    public static final byte EM_RKMS_NoCertsInPKCS7		  =	0x61;

    /* 'NO_NAMES_MATCH_SPEC_NAME'*/
    public static final byte EM_RKMS_NoNamesMatchSpecName	=	0x62;

    /* INCORRECT_KEY_TYPE*/
    public static final byte EM_RKMS_IncorrectKeyType	=	0x63;

    /* 无法校验该设备*/
    public static final byte EM_RKMS_InvalidDevice			=	0x64;

    /* 无法识别设备*/
    public static final byte EM_RKMS_DevNotIdentified		=	0x65;

    /* REG_KEY_NOT_REG_SLOT*/
    public static final byte EM_RKMS_RegKeyNotInRegSlot	=	0x66;

    /* CANNOT_LOAD_KEY*/
    public static final byte EM_RKMS_CannotLoadKey		=	0x67;

    /* CERTS_ALGO_MISMATCH*/
    public static final byte EM_RKMS_CertsAlgoMismatch	=	0x68;

    /* DG_NOT_SUPPORT_ALGO*/
    public static final byte EM_RKMS_DGNotSupportAlgo	=	0x69;

    /* 创建密钥块错误 (密钥类型错误/密钥当前使用模式错误/密钥推荐使用模式错误/创建扩展类密钥错误)*/
    public static final byte EM_RKMS_CreateKBSErr			=	0x71;

    /* INTERNAL_ERROR*/
    public static final byte EM_RKMS_InternalErr			=	0x72;

    /* 处理密钥信息失败*/
    public static final byte EM_RKMS_ProccessSKErr		=	0x73;

    /* 设备被锁定*/
    public static final byte EM_RKMS_DevIsLocked			=	0x74;

    /**
     * The codes 0x6A to 0x70 fill the gap between EM_RKMS_DGNotSupportAlgo (0x69) and
     * EM_RKMS_CreateKBSErr (0x71).
     */
    public static final byte EM_RKMS_MissDevEncCert    =  0x70;

    public static final byte EM_RKMS_NoSupCmdInProtoVer	=	0x6F;

    public static final byte EM_RKMS_CertsTreeIsNotChain	=	0x6D;

    public static final byte EM_RKMS_ValidateDevNameErr	=	0x6E;

    public static final byte EM_RKMS_VerNotSupported	=	0x6C;

    public static final byte EM_RKMS_GenerateNonceErr	=	0x6B;

    public static final byte EM_RKMS_HashAlgoMissing	=	0x6A;

    /**
     * Falls in the 0x40 to 0x4A group, alongside the socket and request codes.
     */
    public static final byte EM_RKMS_DGLenIsZero = 0x43;
}
