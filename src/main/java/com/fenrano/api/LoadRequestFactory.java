package com.fenrano.api;

class LoadRequestFactory {
    /**
     * Forwards every argument unchanged and in the same order, with no defaults or checks.
     */
    public LoadRequest createRequest(String tag, Options options, int width, int height, Transformation firstTransformation, Transformation secondTransformation,ResourceEncoder encoder, ResourceTransform transform, Options2 options2, SourceEncoder sourceEncoder) {
        return new LoadRequest(tag, options, width, height, firstTransformation,secondTransformation, encoder, transform, options2, sourceEncoder);
    }

}
