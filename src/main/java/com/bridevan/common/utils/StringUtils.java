/*
 * Static string helpers: joining arrays with a separator, reading an InputStream into bytes or
 * UTF-8 text, null-safe emptiness, equality and ordering, and a one-shot builder producing
 * ClassName{key=value, ...} text. toString on a stream decodes what toByteArray collects, and
 * isEmpty and equals delegate to TextUtils.
 */
package com.bridevan.common.utils;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Delegates with a one-character separator, so both overloads share the same null and empty
     * rules.
     */
    public static String join(char separator, boolean discardNull, String... strings) {
        String joinedString = Character.toString(separator);
        return join(joinedString, discardNull, strings);
    }

    /**
     * A null or empty array gives null, while an array whose elements were all discarded gives an
     * empty string.
     */
    public static String join(String separator, boolean discardNull, String... strings) {
        int lengthOfStrings = strings != null ? strings.length : 0;

        String joinedString = null;
        if (lengthOfStrings > 0) {
            StringBuilder builder = new StringBuilder();
            String element;
            for(int index = 0; index < lengthOfStrings; index++) {
                element = strings[index];
                if (discardNull) {
                    if (element != null) {
                        builder.append(element);
                        builder.append(separator);
                    }
                } else {
                    // A null element kept here is appended as the text null.
                    builder.append(element);
                    builder.append(separator);
                }
            }

            if (builder.length() > 0) {
                // The separator is appended after every element, so its last occurrence is the
                // trailing one: with "," and {"a", null, "b"} and discardNull true the builder
                // holds "a,b," and the cut leaves "a,b".
                joinedString = builder.substring(0, builder.lastIndexOf(separator));
            } else {
                joinedString = "";
            }
        }

        return joinedString;
    }
    

    public static byte[] toByteArray(InputStream stream) throws IOException {
    	
    	ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		byte buffer[]	= new byte[1024];
		int size;
		// Reads 1024-byte chunks until read returns -1; the stream is left open for the caller.
		while ((size = stream.read(buffer, 0, 1024)) != -1)
		{
			outputStream.write(buffer, 0, size);
		}

		return outputStream.toByteArray();
    }
    
    public static String toString(InputStream is) throws IOException {
    	byte bytes[] = toByteArray(is);
    	
    	return new String(bytes, "UTF-8");
    }
    
    /**
     * Small class for simple easy created toString representation.
     */
    public static class ToStringBuilder {

        private String mSimpleName;
        private Map<String, String> mKeyValues;

        public ToStringBuilder(Object object) {
        	if (object != null) {
        		mSimpleName = object.getClass().getSimpleName();
        	}
            // Insertion order is kept; re-adding a key replaces its value but keeps its first
            // position.
            mKeyValues = new LinkedHashMap<String, String>();
        }

        /**
         * Will call toString on the value.
         * @param key name of value/field
         * @param value object with toString
         * @return
         */
        public ToStringBuilder add(String key, Object value) {
        	if (value != null) {
        		return add(key, value.toString());
        	} else {
        		return this;
        	}
        }
        
        /**
         * Add value.
         *
         * @param key
         * @param value
         * @return
         */
        public ToStringBuilder add(String key, String value) {

            // Pairs with a null or empty key or value are dropped.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                mKeyValues.put(key, value);
            }
            return this;
        }

        /**
         * Return String representation.
         *
         * @return
         */
        @Override
        public String toString() {

            String string = null;

            if (mSimpleName != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(mSimpleName).append('{');

                // countdown runs from the key count down to 1, so a separator follows every pair
                // but the last; three keys give two separators.
                for (int i = 0, keys = mKeyValues.keySet().size(), countdown = keys; i < keys; i++, countdown--) {
                    String key = mKeyValues.keySet().toArray()[i].toString();
                    sb.append(key).append('=').append(mKeyValues.get(key));
                    if (countdown > 1) {
                        sb.append(", ");
                    }
                }

                sb.append('}');

                string = sb.toString();
            }

            // Memory clean
            this.mSimpleName = null;
            this.mKeyValues = null;

            // Both fields were cleared above, so the builder is single-use: a second toString
            // returns null and a later add of a non-empty pair throws NullPointerException.
            return string;
        }
    }
    
    public static boolean isEmpty(CharSequence string) {
        return TextUtils.isEmpty(string);
    }

    /**
     * Two nulls are equal; a null and a non-null are not.
     */
    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /**
     * Null-safe compareTo; null sorts before any string.
     */
    public static int compare(String a, String b) {
        if (a == null || b == null) {
            // Two nulls compare equal.
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        return a.compareTo(b);
    }

    /**
     * Returns the given String, or an empty String if it is <code>null</code>.
     * @param string
     * @return
     */
    public static String stringOrEmpty(String string) {
    	
    	if (string == null) {
    		return "";
    	} else {
    		return string;
    	}
    }
}
