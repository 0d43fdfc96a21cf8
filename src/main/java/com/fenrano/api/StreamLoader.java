/*
 * Loads a content Uri as an InputStream through ContentResolver and closes it on release; opening
 * and closing are split into overridable methods.
 */
package com.fenrano.api;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class StreamLoader extends ContentLoader {
    public StreamLoader(Context context, Uri uri) {
        super(context, uri);
    }

    /**
     * Throws FileNotFoundException when the resolver cannot open the Uri.
     */
    protected Object loadData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        return this.openStream(uri, contentResolver);
    }

    protected InputStream openStream(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        return contentResolver.openInputStream(uri);
    }

    /**
     * Expects the object loadData returned; anything that is not an InputStream fails the cast.
     */
    protected void releaseData(Object data) throws IOException {
        this.closeStream((InputStream)data);
    }

    protected void closeStream(InputStream dataStream) throws IOException {
        dataStream.close();
    }
}
