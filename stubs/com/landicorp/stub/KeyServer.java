// Stand-in remote key server for the key injection library (com.landicorp.rkmssrc), on localhost:
// it answers the library's PEDI, PEDK and PEDV messages ("[" then TAGvalue; fields, then "]")
// with real behaviour. It checks the reader's signatures with the certificates the reader sent,
// sends each of its keys under a fresh transport key encrypted for the reader, signs what the
// reader must verify, and confirms the injection only when the reader's key check values match.
package com.landicorp.stub;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

public class KeyServer implements Closeable {
    // Error codes of an ERRO answer (AM field).
    private static final String INVALID_MESSAGE = "09";
    private static final String INVALID_CERT = "59";
    private static final String DEVICE_NOT_IDENTIFIED = "66";
    private static final String CANNOT_LOAD_KEY = "68";

    private final ServerSocket serverSocket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    private final SecureRandom random = new SecureRandom();
    private final KeyPair signKeys;
    private final KeyPair encKeys;
    private final List<byte[]> keys = new ArrayList<>();

    /** Starts serving keyCount fresh AES-128 keys on a free loopback port. */
    public KeyServer(int keyCount) throws IOException, GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        signKeys = generator.generateKeyPair();
        encKeys = generator.generateKeyPair();
        for (int i = 0; i < keyCount; i++) {
            keys.add(randomBytes(16));
        }
        Thread thread = new Thread(this::serve, "key-server");
        thread.setDaemon(true);
        thread.start();
    }

    /** "host;port", the form a reader reports the key server address in. */
    public String getAddress() {
        return serverSocket.getInetAddress().getHostAddress() + ";" + serverSocket.getLocalPort();
    }

    public PublicKey getSignKey() {
        return signKeys.getPublic();
    }

    public List<byte[]> getKeys() {
        return Collections.unmodifiableList(keys);
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    private void serve() {
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {
                Session session = new Session();
                String message;
                while ((message = read(socket.getInputStream())) != null) {
                    socket.getOutputStream().write(session.answer(message).getBytes(StandardCharsets.US_ASCII));
                    socket.getOutputStream().flush();
                }
            } catch (IOException e) {
                // the connection or the server closed
            }
        }
    }

    /** One message, up to and including its closing ']'; null when the connection ends first. */
    private static String read(InputStream in) throws IOException {
        StringBuilder message = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            message.append((char) c);
            if (c == ']') {
                return message.toString();
            }
        }
        return null;
    }

    private class Session {
        private PublicKey deviceSignKey;
        private PublicKey deviceEncKey;

        String answer(String message) {
            Map<String, String> fields = new HashMap<>();
            for (String field : message.replaceAll("^\\[|]$", "").split(";")) {
                if (field.length() >= 2) {
                    fields.put(field.substring(0, 2), field.substring(2));
                }
            }
            try {
                switch (String.valueOf(fields.get("AO"))) {
                    case "PEDI":
                        return injectionRequest(fields);
                    case "PEDK":
                        return keyRequest(fields);
                    case "PEDV":
                        return verification(fields);
                    default:
                        return error(INVALID_MESSAGE);
                }
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                return error(INVALID_MESSAGE);
            }
        }

        /** PEDI: takes the reader's certificates and sends the server's own and a random. */
        private String injectionRequest(Map<String, String> fields) throws GeneralSecurityException {
            try {
                KeyFactory factory = KeyFactory.getInstance("RSA");
                deviceSignKey = factory.generatePublic(new X509EncodedKeySpec(unhex(fields.get("CD"))));
                deviceEncKey = factory.generatePublic(new X509EncodedKeySpec(unhex(fields.get("CC"))));
            } catch (GeneralSecurityException | RuntimeException e) {
                return error(INVALID_CERT);
            }
            return "[AOPEDI;ANY;CD" + hex(signKeys.getPublic().getEncoded()) + ";CC" + hex(encKeys.getPublic().getEncoded())
                    + ";RD" + hex(randomBytes(8)) + ";]";
        }

        /** PEDK: the reader holds KN keys, so it gets key KN, with the count still to come. */
        private String keyRequest(Map<String, String> fields) throws GeneralSecurityException {
            byte[] deviceRandom = unhex(fields.get("RD"));
            if (deviceSignKey == null || !verify(deviceRandom, unhex(fields.get("KA")))) {
                return error(DEVICE_NOT_IDENTIFIED);
            }
            int index = Integer.parseInt(fields.get("KN"));
            if (index < 0 || index >= keys.size()) {
                return error(CANNOT_LOAD_KEY);
            }
            byte[] transportKey = randomBytes(16);
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, deviceEncKey);
            byte[] encryptedTransportKey = rsa.doFinal(transportKey);
            byte[] keyBlock = StandInReader.aes(Cipher.ENCRYPT_MODE, transportKey, keys.get(index));
            int remaining = keys.size() - index - 1;
            byte[] serverRandom = randomBytes(8);
            // What the reader hashes: the remaining count, 'Y', both blocks, both randoms, padding 01.
            byte[] count = remaining < 100 ? new byte[]{0, (byte) remaining}
                    : new byte[]{(byte) (remaining / 100), (byte) (remaining % 100)};
            byte[] signed = StandInReader.concat(StandInReader.concat(StandInReader.concat(count, new byte[]{'Y'}),
                    StandInReader.concat(encryptedTransportKey, keyBlock)),
                    StandInReader.concat(StandInReader.concat(deviceRandom, serverRandom), new byte[]{1}));
            return "[AOPEDK;KN" + remaining + ";ANY;AP" + hex(encryptedTransportKey) + ";KB" + hex(keyBlock)
                    + ";RD" + hex(serverRandom) + ";CE1;KA" + hex(sign(signed)) + ";]";
        }

        /** PEDV: confirms when the reader's signed key check values match the server's keys. */
        private String verification(Map<String, String> fields) throws GeneralSecurityException {
            byte[] deviceRandom = unhex(fields.get("RD"));
            byte[] checkValues = unhex(fields.get("KV"));
            if (deviceSignKey == null
                    || !verify(StandInReader.concat(deviceRandom, checkValues), unhex(fields.get("KA")))) {
                return error(DEVICE_NOT_IDENTIFIED);
            }
            byte[] expected = new byte[0];
            for (byte[] key : keys) {
                expected = StandInReader.concat(expected, StandInReader.checkValue(key));
            }
            if (!java.util.Arrays.equals(expected, checkValues)) {
                return "[AOPEDV;BBN;]";
            }
            byte[] serverRandom = randomBytes(8);
            byte[] signed = StandInReader.concat(StandInReader.concat(new byte[]{'Y'}, deviceRandom),
                    StandInReader.concat(serverRandom, new byte[]{1}));
            return "[AOPEDV;BBY;RD" + hex(serverRandom) + ";CE1;KA" + hex(sign(signed)) + ";]";
        }

        private boolean verify(byte[] data, byte[] signature) throws GeneralSecurityException {
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(deviceSignKey);
            verifier.update(data);
            return verifier.verify(signature);
        }
    }

    private byte[] sign(byte[] data) throws GeneralSecurityException {
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(signKeys.getPrivate());
        signer.update(data);
        return signer.sign();
    }

    private byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    private static String error(String code) {
        return "[AOERRO;AM" + code + ";]";
    }

    private static String hex(byte[] data) {
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    /** Throws IllegalArgumentException for a missing or malformed field. */
    private static byte[] unhex(String hex) {
        if (hex == null || hex.length() % 2 != 0 || !hex.matches("[0-9A-F]*")) {
            throw new IllegalArgumentException("hex field");
        }
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return data;
    }
}
