package com.fenrano.api;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Writes a bean or Map as key=value pairs joined by '&'; keys and values are percent-encoded
 * as UTF-8.
 */
public class FormUrlEncodedConverter extends Converter<Object> {

    @Override
    public InputStream encode(Object o) throws IOException {
        final StringBuilder builder = new StringBuilder();
        final JSONObject jsonObject = new JSONObject(o instanceof Map ? (Map) o : MapUtils.toMap(o, true));
        try {
            final Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = jsonObject.opt(key);
                // A null entry in a Map source is rendered by String.valueOf as the text "null".
                builder.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
                if (iterator.hasNext()) {
                    builder.append("&");
                }
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        // getBytes() uses the platform default charset; the percent-encoded text is plain
        // ASCII.
        return new ByteArrayInputStream(builder.toString().getBytes());
    }

}
