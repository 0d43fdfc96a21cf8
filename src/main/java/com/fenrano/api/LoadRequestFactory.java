/*
 * Builds an EngineKey from a tag, a cache key, the target size and the transformation, encoder,
 * transcoder and signature parts, passing every argument through in order.
 */
package com.fenrano.api;

class LoadRequestFactory {
    public EngineKey createRequest(String tag, CacheKey options, int width, int height, Transformation firstTransformation, Transformation secondTransformation,ResourceEncoder encoder, Options transform, ResourceTranscoder transcoder, Signature sourceEncoder) {
        return new EngineKey(tag, options, width, height, firstTransformation,secondTransformation, encoder, transform, transcoder, sourceEncoder);
    }

}
