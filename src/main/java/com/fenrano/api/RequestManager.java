/*
 * Builds typed load requests for strings, URIs, files, resource ids, URLs, byte arrays and custom
 * loaders, each sharing this manager's RequestTracker, which pause, resume and clear act on. Every
 * builder passes its request through RequestTargetFactory.track, which reports it to an optional
 * RequestAddListener before any model is loaded into it. Lifecycle callbacks map onStart to
 * resume, onStop to pause and onDestroy to clearing the tracker. Memory callbacks go to the
 * MapEngine2 instance, and a connectivity listener restarts tracked requests when the network
 * returns.
 */
package com.fenrano.api;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

public class RequestManager implements LifecycleListener {

    /**
     * Source of the child managers that pauseAllRequests and resumeAllRequests also act on.
     */
    private final ChildTreeProvider childTree;
    private final Registry registry;
    private final RequestTracker requestTracker;
    private final Context context;
    private final MapEngine2 modelLoaders;
    /**
     * Read at each track call, so a listener set later sees only requests created after it; null
     * means no one is notified.
     */
    private RequestAddListener requestListener;

    private final RequestTargetFactory requestAdder;

    public interface RequestAddListener {
        <T> void onRequestAdded(final GenericRequest<T, ?, ?, ?> request);
    }

    /**
     * Returns null for a null model, so loadGeneric(null) and the builders' load(null) pass a null
     * class onward.
     */
    @SuppressWarnings("unchecked")
    private static <T> Class<T> getClassOf(T model) {
        return model != null ? (Class<T>) model.getClass() : null;
    }

    public RequestManager(Context context, Registry registry,
                          ChildTreeProvider childTree) {
        this(context, registry, childTree, new RequestTracker(), new ConnectivityFactory());
    }

    /**
     * Package-private so a tracker and connectivity factory can be supplied; the public
     * constructor passes new default ones.
     */
    RequestManager(Context context, final Registry registry,
                   ChildTreeProvider childTree, RequestTracker tracker,
                   ConnectivityFactory connectivityFactory) {
        // Only the application context is stored, but MapEngine2.getInstance and the connectivity
        // factory below receive the context parameter as passed.
        this.context = context.getApplicationContext();
        this.registry = registry;
        this.childTree = childTree;
        requestTracker = tracker;
        modelLoaders = MapEngine2.getInstance(context);
        requestAdder  = new RequestTargetFactory();
        
        ConnectivityMonitor monitor = connectivityFactory.createConnectivityMonitor(context,
            new ConnectivityListener(tracker));
        // registerManager always runs on the main thread: it is called directly there, and
        // otherwise posted to the main looper to run later.
        if (!Threads.isOnMainThread()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    registry.registerManager(RequestManager.this);
                }
            });
        } else {
            registry.registerManager(RequestManager.this);
        }
        // The monitor is registered at once, so off the main thread it is registered before the
        // manager itself.
        registry.registerMonitor(monitor);
    }

    public void setRequestListener(RequestAddListener requestListener) {
        this.requestListener = requestListener;
    }

    public void pauseRequests() {
        Threads.assertMainThread();
        requestTracker.pauseRequests();
    }
    
    /**
     * Pauses this manager, then calls pauseRequests, not pauseAllRequests, on each child returned
     * by childTree, so it reaches only those children's own trackers.
     */
    public void pauseAllRequests() {
        Threads.assertMainThread();
        pauseRequests();
        for (RequestManager child : childTree.getChildren()) {
            child.pauseRequests();
        }
    }

    public void resumeRequests() {
        Threads.assertMainThread();
        requestTracker.resumeRequests();
    }

    /**
     * Mirror of pauseAllRequests: this tracker is resumed first, then each returned child's.
     */
    public void resumeAllRequests() {
        Threads.assertMainThread();
        resumeRequests();
        for (RequestManager child : childTree.getChildren()) {
            child.resumeRequests();
        }
    }

    public TypedRequest<String> asString() {
        return loadModel(String.class);
    }

    public TypedRequest<Uri> asUri() {
        return loadModel(Uri.class);
    }

    /**
     * Wraps the registered Uri stream loader in UriStreamLoader and keeps the descriptor loader as
     * found. Unlike loadModel, it throws no IllegalArgumentException when neither loader is
     * registered.
     */
    public TypedRequest<Uri> asUriWithCustomLoader() {
        StreamModelLoader<Uri, InputStream> uriLoader = MapEngine2.getStreamLoader(Uri.class, this.context);
        UriStreamLoader streamLoader = new UriStreamLoader(this.context, uriLoader);
        StreamModelLoader<Uri, ParcelFileDescriptor> descriptorLoader =
            MapEngine2.getDescriptorLoader(Uri.class, this.context);
        TypedRequest<Uri> request = new TypedRequest<Uri>(Uri.class, streamLoader, descriptorLoader, context,
                modelLoaders, requestTracker, registry,
                requestAdder);
        return requestAdder.track(request);
    }

    public TypedRequest<File> asFile() {
        return loadModel(File.class);
    }

    /**
     * Integer models get a signature from ResourceIdKey.obtain for this context, set before the
     * model is loaded.
     */
    public TypedRequest<Integer> asInteger() {
        return (TypedRequest<Integer>) loadModel(Integer.class).signature(ResourceIdKey.obtain(this.context));
    }

    @Deprecated
    public TypedRequest<URL> asUrl() {
        return loadModel(URL.class);
    }

    /**
     * Each call gets a fresh random UUID signature, plus DiskCacheStrategy.NONE and
     * skipMemoryCache(true), so two calls with equal byte arrays still carry different signatures.
     */
    public TypedRequest<byte[]> asBytes() {
        return (TypedRequest<byte[]>) loadModel(byte[].class)
                .signature(new StringKey(UUID.randomUUID().toString()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
    }

    /**
     * The class comes from the model's runtime type, so a String model uses the String loaders. A
     * null model yields a null class, which skips the unknown-type check in loadModel.
     */
    public <T> TypedRequest<T> loadGeneric(T model) {
        @SuppressWarnings("unchecked")
        Class<T> resourceClass = (Class<T>) getClassOf(model);
        return (TypedRequest<T>) this.loadModel(resourceClass)
                .load(model);
    }

    public boolean isPaused() {
        Threads.assertMainThread();
        return requestTracker.isPaused();
    }

    @Override
    public void onDestroy() {
        requestTracker.clearRequests();
    }

    public void onLowMemory() {
        modelLoaders.clearMemory();
    }

    /**
     * Start and stop resume or pause only this manager's tracker, not its children.
     */
    @Override
    public void onStart() {
        resumeRequests();
    }

    @Override
    public void onStop() {
        pauseRequests();
    }

    public void onTrimMemory(int level) {
        modelLoaders.trimMemory(level);
    }

    /**
     * Takes the custom-loader path, unlike loadUriValue, which goes through loadModel with the
     * registered Uri loaders.
     */
    public TypedRequest<Uri> loadUri(Uri uri) {
        return (TypedRequest<Uri>) this.asUriWithCustomLoader()
                .load(uri);
    }

    public TypedRequest<byte[]> loadBytes(byte[] key) {
        return (TypedRequest<byte[]>) this.asBytes()
                .load(key);
    }

    /**
     * Looks up stream and descriptor loaders for modelClass and fails only when a non-null class
     * has neither. A class with just one of them is accepted, and the missing loader is passed as
     * null. The request is tracked before it is returned.
     */
    private <T> TypedRequest<T> loadModel(Class<T> modelClass) {
        StreamModelLoader<T, InputStream> streamModelLoader = MapEngine2.getStreamLoader(modelClass, context);
        StreamModelLoader<T, ParcelFileDescriptor> fileDescriptorModelLoader =
            MapEngine2.getDescriptorLoader(modelClass, context);
        if (modelClass != null && streamModelLoader == null && fileDescriptorModelLoader == null) {
            throw new IllegalArgumentException("Unknown type " + modelClass + ". You must provide a Model of a type for"
                    + " which there is a registered ModelLoader, if you are using a custom model, you must first call"
                    + " Glide#register with a ModelLoaderFactory for your custom model class");
        }

        TypedRequest<T> request = new TypedRequest<T>(modelClass, streamModelLoader, fileDescriptorModelLoader, context,
                modelLoaders, requestTracker, registry,
                requestAdder);
        return requestAdder.track(request);
    }
    /**
     * dataClass becomes the builder's modelClass field, which describe later passes next to the
     * loader when it builds a ClassRequest.
     */
    public <A, T> ModelRequestBuilder<A, T> buildModelRequest(StreamModelLoader<A, T> modelLoader, Class<T> dataClass) {
        return new ModelRequestBuilder<A, T>(modelLoader, dataClass);
    }

    public <T> StreamModelBuilder<T> buildStream(StreamModel<T> modelLoader) {
        return new StreamModelBuilder<T>(modelLoader);
    }

    public StreamModelBuilder<byte[]> buildStreamBytes(StreamBytesModel byteModelLoader) {
        return new StreamModelBuilder<byte[]>(byteModelLoader);
    }

    public <T> FileDescriptorModelBuilder<T> buildFileDescriptor(FileDescriptorModel<T> modelLoader) {
        return new FileDescriptorModelBuilder<T>(modelLoader);
    }

    public TypedRequest<String> loadString(String string) {
        return (TypedRequest<String>) asString()
                .load(string);
    }

    public TypedRequest<Uri> loadUriValue(Uri uri) {
        return (TypedRequest<Uri>) asUri()
                .load(uri);
    }

    /**
     * Builds on loadUri, so the custom Uri loader is used, then sets as signature a UrlKey made
     * from signature, expires and connectionTimeout.
     */
    @Deprecated
    public TypedRequest<Uri> loadUriWithKey(Uri uri, String signature, long expires, int connectionTimeout) {
        UrlKey urlKey = new UrlKey(signature, expires, connectionTimeout);
        return (TypedRequest<Uri>) loadUri(uri)
                .signature(urlKey);
    }

    public TypedRequest<File> loadFile(File file) {
        return (TypedRequest<File>) asFile()
                .load(file);
    }

    public TypedRequest<Integer> loadInteger(Integer resourceId) {
        return (TypedRequest<Integer>) asInteger()
                .load(resourceId);
    }

    @Deprecated
    public TypedRequest<URL> loadUrl(URL url) {
        return (TypedRequest<URL>) asUrl()
                .load(url);
    }

    /**
     * loadBytes has already set a random UUID signature; the id signature is set afterwards on the
     * same request.
     */
    @Deprecated
    public TypedRequest<byte[]> loadBytesWithId(byte[] model, String id) {
        return (TypedRequest<byte[]>) loadBytes(model)
                .signature(new StringKey(id));
    }

    public <T> TypedRequest<T> loadType(Class<T> modelClass) {
        return loadModel(modelClass);
    }

    /**
     * Builds requests that have only a stream loader; the descriptor loader is passed as null.
     */
    public final class StreamModelBuilder<T> {
        private final StreamModelLoader<T, InputStream> streamModelLoader;

        StreamModelBuilder(StreamModelLoader<T, InputStream> streamModelLoader) {
            this.streamModelLoader = streamModelLoader;
        }

        public TypedRequest<T> asClass(Class<T> resourceClass) {
            TypedRequest<T> request = new TypedRequest<T>(resourceClass, streamModelLoader, null,
                    context, modelLoaders, requestTracker, registry,
                    requestAdder);
            return requestAdder.track(request);
        }

        /**
         * The class comes from getClassOf(model), null for a null model; asClass tracks the
         * request before the model is loaded.
         */
        public TypedRequest<T> load(T model) {
            @SuppressWarnings("unchecked") TypedRequest<T> result = (TypedRequest<T>) asClass(
                getClassOf(model))
                    .load(model);
            return result;
        }
    }

    /**
     * Counterpart of StreamModelBuilder with only a descriptor loader; the stream loader is passed
     * as null.
     */
    public final class FileDescriptorModelBuilder<T> {
        private final StreamModelLoader<T, ParcelFileDescriptor> descriptorLoader;

        FileDescriptorModelBuilder(StreamModelLoader<T, ParcelFileDescriptor> descriptorLoader) {
            this.descriptorLoader = descriptorLoader;
        }

        public TypedRequest<T> load(T model) {
            @SuppressWarnings("unchecked")
            TypedRequest<T> result = (TypedRequest<T>) requestAdder
                    .track(new TypedRequest<T>(getClassOf(model),
                            null, descriptorLoader, context,
                            modelLoaders, requestTracker, registry,
                            requestAdder))
                    .load(model);
            return result;
        }
    }

    public final class ModelRequestBuilder<A, T> {
        private final StreamModelLoader<A, T> modelLoader;
        private final Class<T> modelClass;

        ModelRequestBuilder(StreamModelLoader<A, T> modelLoader, Class<T> modelClass) {
            this.modelLoader = modelLoader;
            this.modelClass = modelClass;
        }

        public ModelRequest fromClass(Class<A> modelClass) {
            return new ModelRequest(modelClass);
        }

        public ModelRequest fromModel(A model) {
            return new ModelRequest(model);
        }

        /**
         * Holds either a model type alone or a model with its runtime class. hasModel, not a null
         * check on model, decides whether describe loads it, so fromModel(null) still loads a null
         * model.
         */
        public final class ModelRequest {
            private final boolean hasModel;
            private final A model;
            private final Class<A> modelType;

            ModelRequest(Class<A> modelClass) {
                hasModel = false;
                this.model = null;
                this.modelType = modelClass;
            }

            ModelRequest(A model) {
                hasModel = true;
                this.model = model;
                modelType = getClassOf(model);
            }

            /**
             * Each call creates and tracks a new ClassRequest, so describing the same ModelRequest
             * twice gives two independent requests.
             */
            public <Z> ClassRequest<A, T, Z> describe(Class<Z> resourceClass) {
                ClassRequest<A, T, Z> request = requestAdder.track(new ClassRequest<A, T, Z>(context, modelLoaders,
                        modelType, modelLoader, modelClass, resourceClass, requestTracker, registry, requestAdder));
                if (hasModel) {
                    request.load(model);
                }
                return request;
            }
        }
    }

    static class ConnectivityListener implements ConnectivityMonitor.Listener {
        private final RequestTracker requestTracker;

        public ConnectivityListener(RequestTracker tracker) {
            this.requestTracker = tracker;
        }

        /**
         * Only a change to connected restarts requests; losing the connection does nothing here.
         */
        @Override
        public void onConnectivityChanged(boolean isConnected) {
            if (isConnected) {
                requestTracker.restartRequests();
            }
        }
    }

    class RequestTargetFactory {

        /**
         * Notifies the listener synchronously on the caller's thread, then returns the same
         * request so calls can be chained.
         */
        public <A, X extends GenericRequest<A, ?, ?, ?>> X track(X request) {
            if (null != requestListener)
                requestListener.onRequestAdded(request);
            return request;
        }
    }
}
