// Stand-in for com.alibaba.sdk.android.oss.internal.OSSAsyncTask of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served
// by any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.internal;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSResult;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Handle of an asynchronous request; its future ends after the completion callback has run. */
public class OSSAsyncTask<T extends OSSResult> {

    private final Future<T> future;

    public OSSAsyncTask(Future<T> future) {
        this.future = future;
    }

    public void cancel() {
        future.cancel(true);
    }

    public boolean isCompleted() {
        return future.isDone();
    }

    public boolean isCanceled() {
        return future.isCancelled();
    }

    public void waitUntilFinished() {
        try {
            future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException | CancellationException ignored) {
            // the outcome was delivered to the callback
        }
    }

    public T getResult() throws ClientException, ServiceException {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ClientException(e);
        } catch (CancellationException e) {
            throw new ClientException(e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof ServiceException) {
                throw (ServiceException) cause;
            }
            if (cause instanceof ClientException) {
                throw (ClientException) cause;
            }
            throw new ClientException(cause);
        }
    }
}
