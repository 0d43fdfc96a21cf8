package com.fenrano.api;

class LoadRequestFactory {
    /**
     * Forwards every argument unchanged and in the same order, with no defaults or checks.
     */
    public EngineKey createRequest(String tag, CacheKey options, int width, int height, Transformation firstTransformation, Transformation secondTransformation,ResourceEncoder encoder, Options transform, ResourceTranscoder options2, Signature sourceEncoder) {
        return new EngineKey(tag, options, width, height, firstTransformation,secondTransformation, encoder, transform, options2, sourceEncoder);
    }

}
