/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/** One request of a client, run on a worker thread; the callback is told on the main thread. */
public final class HttpCall {
    private final HttpRpcClient client;
    private final HttpRequest request;

    HttpCall(HttpRpcClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    public HttpResponse execute() throws IOException {
        return client.run(request);
    }

    public void enqueue(final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final HttpResponse response = execute();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(response);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(request, e);
                        }
                    });
                }
            }
        }, "rpc-call").start();
    }

    public interface Callback {
        void onSuccess(Object response);

        void onFailure(Object request, IOException e);
    }
}
