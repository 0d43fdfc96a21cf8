/* Stand-in for the image loader's content-URI data fetcher (no served package provides it): opens the URI's data through the context's ContentResolver and releases it. */
package com.fenrano.api;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class ContentLoader {
    private final Context context;
    private final Uri uri;
    private Object data;

    public ContentLoader(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public Object loadData() throws FileNotFoundException {
        data = loadData(uri, context.getContentResolver());
        return data;
    }

    public void cleanup() throws IOException {
        if (data != null) {
            releaseData(data);
            data = null;
        }
    }

    protected abstract Object loadData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    protected abstract void releaseData(Object data) throws IOException;
}
