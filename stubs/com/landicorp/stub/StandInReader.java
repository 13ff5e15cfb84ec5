// Stand-in card reader device for the key injection library (com.landicorp.rkmssrc): a reader on a
// CommunicationManagerBase link, answering the library's framed commands with real behaviour. It
// holds its own RSA signing and encryption keys, trusts one key server's signing key, and stores
// the keys it is sent once that server's signature over them verifies. The key server address it
// reports at hand-shake is its setting, as on a real reader.
package com.landicorp.stub;

import com.landicorp.emv.comm.api.CommunicationCallBack;
import com.landicorp.emv.comm.api.CommunicationManagerBase;
import com.landicorp.emv.comm.api.DownloadCallback;
import com.landicorp.rkmssrc.ReturnCode;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StandInReader extends CommunicationManagerBase {
    private static final int MAX_PACK = 2040;

    private final String keyServerAddress;
    private final PublicKey trustedServerKey;
    private final KeyPair signKeys;
    private final KeyPair encKeys;
    private final SecureRandom random = new SecureRandom();
    private final List<byte[]> keys = new ArrayList<>();

    private final ByteArrayOutputStream request = new ByteArrayOutputStream();
    private final Deque<byte[]> answerFrames = new ArrayDeque<>();

    private PublicKey serverSignKey;
    private byte[] deviceRandom = new byte[0];
    private byte[] hashed = new byte[0];
    private byte[] transportKey;
    private boolean signatureVerified;
    private boolean injectionComplete;

    /** keyServerAddress is "host;port", as the reader reports it to the library. */
    public StandInReader(String keyServerAddress, PublicKey trustedServerKey) throws GeneralSecurityException {
        this.keyServerAddress = keyServerAddress;
        this.trustedServerKey = trustedServerKey;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        signKeys = generator.generateKeyPair();
        encKeys = generator.generateKeyPair();
    }

    /** The keys injected so far, in order. */
    public List<byte[]> getKeys() {
        return keys;
    }

    public boolean isInjectionComplete() {
        return injectionComplete;
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    /**
     * Takes one frame (STX 02, version 01, frame number, data length, data, LRC, ETX): acknowledges a
     * request pack and answers once the last pack (ETX 03) is in; the host's ACK of an answer pack
     * releases the next one (ETX 17 marks more to come).
     */
    @Override
    public int exchangeData(List<Byte> data, long timeout, CommunicationCallBack callback) {
        byte[] frame = new byte[data.size()];
        for (int i = 0; i < frame.length; i++) {
            frame[i] = data.get(i);
        }
        callback.onSendOK();
        int length = frame.length < 8 ? -1 : (frame[4] & 0xff) << 8 | (frame[5] & 0xff);
        if (length < 0 || frame.length != length + 8 || frame[0] != 0x02 || lrc(frame, length) != frame[6 + length]) {
            callback.onReceive(frame(1, new byte[]{(byte) 0x90, ReturnCode.EM_RETURN_NAK}, (byte) 0x03));
            return 0;
        }
        if (length == 2 && frame[6] == (byte) 0x90) {
            if (!answerFrames.isEmpty()) {
                callback.onReceive(answerFrames.poll());
            }
            return 0;
        }
        request.write(frame, 6, length);
        callback.onReceive(frame(1, new byte[]{(byte) 0x90, 0x06}, (byte) 0x03));
        if (frame[7 + length] == 0x03) {
            byte[] answer = answer(request.toByteArray());
            request.reset();
            for (int start = 0, number = 1; start < answer.length; start += MAX_PACK, number++) {
                int end = Math.min(answer.length, start + MAX_PACK);
                answerFrames.add(frame(number, Arrays.copyOfRange(answer, start, end),
                        end == answer.length ? (byte) 0x03 : (byte) 0x17));
            }
            callback.onReceive(answerFrames.poll());
        }
        return 0;
    }

    /** The reader keeps no files. */
    @Override
    public int downLoad(String fileName, DownloadCallback callback) {
        callback.onDownloadError(ReturnCode.EM_DEV_CmdNotSupport);
        return ReturnCode.EM_DEV_CmdNotSupport;
    }

    private byte[] answer(byte[] command) {
        if (command.length == 2 && command[0] == (byte) 0x99 && command[1] == 0x30) {
            return ok(command, keyServerAddress.getBytes(StandardCharsets.US_ASCII));
        }
        if (command.length < 2 || command[0] != 'B') {
            return status(command, ReturnCode.EM_DEV_CmdNotSupport);
        }
        byte[] body = Arrays.copyOfRange(command, 2, command.length);
        try {
            switch (command[1]) {
                case 12: // algorithm info: tag, length, value
                    return ok(command, new byte[]{1, 1, '1', 2, 1, '1', 3, 1, '1'});
                case 3: // device certificate: '1' encryption, '0' signing
                    return ok(command, (body[0] == '1' ? encKeys : signKeys).getPublic().getEncoded());
                case 10: // the host's return code to the key server's answer
                case 11: // the key server's random
                    return ok(command);
                case 4: // key server certificate: flag 0 signing, 1 encryption
                    return serverCertificate(command, body);
                case 2: // number of keys held
                    return ok(command, (byte) (keys.size() >> 8), (byte) keys.size());
                case 6: // a fresh device random
                    deviceRandom = new byte[8];
                    random.nextBytes(deviceRandom);
                    return ok(command, deviceRandom);
                case 7: // signed data: 2 the random, 4 the random and the key check values
                    return ok(command, sign(body[0] == 4 ? concat(deviceRandom, checkValues()) : deviceRandom));
                case 1: // data to verify next: flag, type, data
                    hashed = Arrays.copyOfRange(body, 2, body.length);
                    signatureVerified = false;
                    return ok(command);
                case 0: // the key server's signature over that data
                    signatureVerified = verify(body);
                    return signatureVerified ? ok(command) : status(command, ReturnCode.EM_DEV_VerifySignError);
                case 8: // transport key, encrypted for this reader
                    return transportKey(command, body);
                case 9: // key block, encrypted under the transport key
                    return keyBlock(command, body);
                case 13: // key check values
                    return ok(command, checkValues());
                case 15: // injection complete, once the key server's last answer verified
                    injectionComplete = signatureVerified;
                    return injectionComplete ? ok(command) : status(command, ReturnCode.EM_DEV_CompleteInjectErr);
                default:
                    return status(command, ReturnCode.EM_DEV_CmdNotSupport);
            }
        } catch (GeneralSecurityException | ArrayIndexOutOfBoundsException e) {
            return status(command, ReturnCode.EM_DEV_ErrorParam);
        }
    }

    private byte[] serverCertificate(byte[] command, byte[] body) {
        PublicKey key;
        try {
            key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Arrays.copyOfRange(body, 2, body.length)));
        } catch (GeneralSecurityException e) {
            return status(command, ReturnCode.EM_DEV_RecvRkmsCrtError);
        }
        if (body[0] == 0) {
            if (!key.equals(trustedServerKey)) {
                return status(command, ReturnCode.EM_DEV_VerRkmsCrtError);
            }
            serverSignKey = key;
        }
        return ok(command);
    }

    private byte[] transportKey(byte[] command, byte[] body) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, encKeys.getPrivate());
            transportKey = cipher.doFinal(body);
            return ok(command);
        } catch (GeneralSecurityException e) {
            return status(command, ReturnCode.EM_DEV_GetTkError);
        }
    }

    private byte[] keyBlock(byte[] command, byte[] body) {
        if (!signatureVerified || transportKey == null) {
            return status(command, ReturnCode.EM_DEV_GetSkError);
        }
        try {
            keys.add(aes(Cipher.DECRYPT_MODE, transportKey, body));
        } catch (GeneralSecurityException e) {
            return status(command, ReturnCode.EM_DEV_GetSkError);
        }
        signatureVerified = false;
        transportKey = null;
        return ok(command);
    }

    private boolean verify(byte[] signature) throws GeneralSecurityException {
        if (serverSignKey == null) {
            return false;
        }
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(serverSignKey);
        verifier.update(hashed);
        return verifier.verify(signature);
    }

    private byte[] sign(byte[] data) throws GeneralSecurityException {
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(signKeys.getPrivate());
        signer.update(data);
        return signer.sign();
    }

    private byte[] checkValues() throws GeneralSecurityException {
        byte[] values = new byte[0];
        for (byte[] key : keys) {
            values = concat(values, checkValue(key));
        }
        return values;
    }

    /** The first 3 bytes of a zero block encrypted under the key. */
    static byte[] checkValue(byte[] key) throws GeneralSecurityException {
        return Arrays.copyOf(aes(Cipher.ENCRYPT_MODE, key, new byte[16]), 3);
    }

    static byte[] aes(int mode, byte[] key, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }

    static byte[] concat(byte[] first, byte[] second) {
        byte[] both = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, both, first.length, second.length);
        return both;
    }

    private static byte[] ok(byte[] command, byte... data) {
        return concat(new byte[]{command[0], 0}, data);
    }

    private static byte[] status(byte[] command, byte code) {
        return new byte[]{command.length > 0 ? command[0] : 0, code};
    }

    private static byte[] frame(int number, byte[] data, byte etx) {
        byte[] frame = new byte[data.length + 8];
        frame[0] = 0x02;
        frame[1] = 0x01;
        frame[2] = (byte) (number >> 8);
        frame[3] = (byte) number;
        frame[4] = (byte) (data.length >> 8);
        frame[5] = (byte) data.length;
        System.arraycopy(data, 0, frame, 6, data.length);
        frame[6 + data.length] = lrc(frame, data.length);
        frame[7 + data.length] = etx;
        return frame;
    }

    /** XOR of the two length bytes and the data. */
    private static byte lrc(byte[] frame, int length) {
        byte lrc = (byte) (frame[4] ^ frame[5]);
        for (int i = 0; i < length; i++) {
            lrc ^= frame[6 + i];
        }
        return lrc;
    }
}
