/*
 * Response converter that ignores the body: parse never reads the stream and returns null.
 */
package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;

class EmptyResponseConverter extends ResponseConverter<Object> {
    public EmptyResponseConverter() {
    }

    @Override
    public Object parse(InputStream data) throws IOException {
        return null;
    }
}
