package com.fenrano.api;

import java.io.InputStream;

public class StreamRequestBuilder<ModelType> extends GenericRequestBuilder<ModelType> {
    private final StreamModelLoader<ModelType, InputStream> modelLoader;
    private final RequestManager.RequestTargetFactory requestManager;

    @SuppressWarnings("unchecked")
    StreamRequestBuilder(GenericRequest<ModelType, ?, ?, ?> other,
                         StreamModelLoader<ModelType, InputStream> streamModelLoader, RequestManager.RequestTargetFactory requestOptionsApplier) {
        // The provider is built with the engine's default transcoder; a null model loader yields a
        // null provider.
        super(buildProvider(other.mapEngine, streamModelLoader, StreamData.class, null /*transcoder*/),
                StreamData.class, other);
        modelLoader = streamModelLoader;
        requestManager = requestOptionsApplier;

        // Cross-fade is turned on for every builder this constructor creates.
        crossFade();
    }

    // Returns null when there is no model loader; uses the engine's transcoder when none is given.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <A, R> StreamLoadProvider<A, InputStream, StreamData, R> buildProvider(
            MapEngine2 engine, StreamModelLoader<A, InputStream> modelLoader,
            Class<R> resourceClass, ResourceTranscoder<StreamData, R> transcoder) {
        // Callers must cope with a null provider; nothing here rejects a missing loader.
        if (modelLoader == null) {
            return null;
        }

        if (transcoder == null) {
            // A transcoder passed by the caller always wins over the engine's default.
            transcoder = engine.buildTranscoder(StreamData.class, resourceClass);
        }

        // The encoder is always taken from the engine, whatever transcoder is used.
        DataEncoder2 encoder = engine.buildEncoder(InputStream.class, StreamData.class);
        return new StreamLoadProvider<A, InputStream, StreamData, R>(modelLoader, transcoder, encoder);
    }

    /**
     * Requests that the decoded {@link StreamData} be transcoded into a byte array.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public GenericRequest<ModelType, InputStream, StreamData, byte[]> asBytes() {
        return transcode(new ByteArrayTranscoder(), byte[].class);
    }

    /**
     * Builds a request whose decoded {@link StreamData} is transcoded by the given transcoder.
     *
     * @param transcoder     The transcoder to use.
     * @param transcodeClass The type the transcoder produces.
     */
    public <R> GenericRequest<ModelType, InputStream, StreamData, R> transcode(
            ResourceTranscoder<StreamData, R> transcoder, Class<R> transcodeClass) {
        // A new provider is built on each call, so a builder can be transcoded into several result
        // types.
        StreamLoadProvider<ModelType, InputStream, StreamData, R> loadProvider = buildProvider(mapEngine, modelLoader,
                transcodeClass, transcoder);
        // The request manager hands the request to its listener before it is returned.
        return requestManager.track(new GenericRequest<ModelType, InputStream, StreamData, R>(loadProvider,
                transcodeClass, this));
    }
}
