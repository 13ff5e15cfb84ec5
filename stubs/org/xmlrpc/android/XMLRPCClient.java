// Stand-in for the android-xmlrpc library's XMLRPCClient (not served): an XML-RPC client over HTTP
// that hands the call to Apache's served XML-RPC client. Answers map as the library did: a struct
// is a Map, an array an Object[], a dateTime a Date. Sent values: Map, List/array, Integer,
// Boolean, String, Double, Date, byte[], plus i8 for a Long, <nil/> for null and an
// XMLRPCSerializable's struct. dateTime values are read and written in the "EST" zone the app
// formats its own date strings in (XmlRpcObjectUtils).
package org.xmlrpc.android;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import org.apache.ws.commons.util.NamespaceContextImpl;
import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcRequest;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;
import org.apache.xmlrpc.client.XmlRpcClientException;
import org.apache.xmlrpc.client.XmlRpcHttpTransportException;
import org.apache.xmlrpc.client.XmlRpcSunHttpTransport;
import org.apache.xmlrpc.common.TypeFactoryImpl;
import org.apache.xmlrpc.common.XmlRpcStreamConfig;
import org.apache.xmlrpc.parser.I8Parser;
import org.apache.xmlrpc.parser.NullParser;
import org.apache.xmlrpc.parser.TypeParser;
import org.apache.xmlrpc.serializer.TypeSerializer;
import org.apache.xmlrpc.serializer.TypeSerializerImpl;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

public class XMLRPCClient {

    /** The headers sent with every call of this client; callers may replace one between calls. */
    public static class PostMethod {
        private final Map<String, String> headers = new LinkedHashMap<>();

        public void setHeader(String name, String value) {
            headers.put(name, value);
        }
    }

    private final XmlRpcClient client = new XmlRpcClient();
    private final PostMethod postMethod = new PostMethod();

    /** The token is sent as a bearer Authorization header. */
    public XMLRPCClient(String url, String token) {
        XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
        try {
            config.setServerURL(new URL(url));
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(url, e);
        }
        config.setTimeZone(TimeZone.getTimeZone("EST"));
        client.setConfig(config);
        client.setTypeFactory(new ValueTypes(client));
        client.setTransportFactory(() -> new XmlRpcSunHttpTransport(client) {
            @Override
            protected void initHttpHeaders(XmlRpcRequest request) throws XmlRpcClientException {
                super.initHttpHeaders(request);
                for (Map.Entry<String, String> header : postMethod.headers.entrySet()) {
                    setRequestHeader(header.getKey(), header.getValue());
                }
            }
        });
        postMethod.setHeader("Authorization", "Bearer " + token);
    }

    public PostMethod getPostMethod() {
        return postMethod;
    }

    /** A lone null argument arrives here as a null array and is sent as one nil parameter. */
    public Object call(String method, Object... params) throws XMLRPCException {
        return callEx(method, params == null ? new Object[]{null} : params);
    }

    public Object callEx(String method, Object[] params) throws XMLRPCException {
        try {
            return client.execute(method, params);
        } catch (XmlRpcHttpTransportException e) {
            throw new XMLRPCException(e.getStatusCode(), e.getMessage(), e);
        } catch (XmlRpcException e) {
            // A fault answer is the only plain XmlRpcException without a linked cause.
            if (e.getClass() == XmlRpcException.class && e.linkedException == null) {
                throw new XMLRPCFault(e.getMessage(), e.code);
            }
            throw new XMLRPCException(e.getMessage(), e);
        }
    }

    /** Each call opens and closes its own connection, so there is nothing left to release. */
    public void close() {
    }

    private static class ValueTypes extends TypeFactoryImpl {
        ValueTypes(XmlRpcClient client) {
            super(client);
        }

        @Override
        public TypeSerializer getSerializer(XmlRpcStreamConfig config, Object value) throws SAXException {
            if (value instanceof XMLRPCSerializable) {
                Object struct = ((XMLRPCSerializable) value).getXmlRpcSerializable(false);
                TypeSerializer serializer = getSerializer(config, struct);
                return (handler, object) -> serializer.write(handler, struct);
            }
            if (value == null || value instanceof Long) {
                final String tag = value == null ? "nil" : "i8";
                return new TypeSerializerImpl() {
                    @Override
                    public void write(ContentHandler handler, Object object) throws SAXException {
                        write(handler, tag, object == null ? "" : object.toString());
                    }
                };
            }
            return super.getSerializer(config, value);
        }

        @Override
        public TypeParser getParser(XmlRpcStreamConfig config, NamespaceContextImpl context, String uri,
                String localName) {
            if ("".equals(uri) && "nil".equals(localName)) {
                return new NullParser();
            }
            if ("".equals(uri) && "i8".equals(localName)) {
                return new I8Parser();
            }
            return super.getParser(config, context, uri, localName);
        }
    }
}
