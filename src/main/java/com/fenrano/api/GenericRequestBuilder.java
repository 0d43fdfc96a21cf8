/*
 * Typed builder for requests that decode an InputStream model into StreamData: every setter
 * forwards to the GenericRequest parent and returns this, narrowed to GenericRequestBuilder, so
 * calls chain without casts. Bitmap-level transformations are wrapped by toTransforms into
 * DecodeTransform objects that share the loader's bitmap pool, then handed to transforms, which is
 * also the path centerCrop and fitCenter take. The package-level hooks applyFitCenter and
 * applyCenterCrop route back into those public methods, and clone delegates to the parent's
 * cloneRequest.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;

import java.io.File;
import java.io.InputStream;

/**
 * Request builder for {@link StreamData} resources loaded from an {@link InputStream}.
 *
 * @param <ModelType>         The type of model representing the resource.
 */
public class GenericRequestBuilder<ModelType>
        extends GenericRequest<ModelType, InputStream, StreamData, StreamData>
        implements ModelBuilder, TargetBuilder {

    /**
     * Takes the load provider, the StreamData class the result is transcoded to, and another
     * request, all passed unchanged to the parent constructor.
     */
    GenericRequestBuilder(LoadProvider<ModelType, InputStream, StreamData, StreamData> modelLoader,
                          Class<StreamData> transcodeClass, GenericRequest<ModelType, ?, ?, ?> other) {
        super(modelLoader, transcodeClass, other);
    }

    /**
     * Applies the center crop transformation.
     */
    @Override
    public GenericRequestBuilder<ModelType> centerCrop() {
        // Asks the image loader for its center-crop Bitmap transformation and sends it through
        // transform, so it is wrapped exactly like a caller-supplied one.
        return transform(imageLoader.centerCropTransform());
    }

    /**
     * Applies the fit center transformation.
     */
    @Override
    public GenericRequestBuilder<ModelType> fitCenter() {
        return transform(imageLoader.fitCenterTransform());
    }

    /**
     * Uses the default animation factory.
     *
     * @return This request builder.
     */
    @Override
    public GenericRequestBuilder<ModelType> crossFade() {
        // crossFade, animationResId, animationSize and animate all feed the same parent
        // animationFactory setter and differ only in how the AnimationFactory is built; this one
        // uses its no-argument form.
        super.animationFactory(new AnimationFactory());
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> skipMemoryCache() {
        super.skipMemoryCache();
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> disallowCache() {
        super.disallowCache();
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> cloneRequest() {
        // The cast succeeds only if the parent's cloneRequest returns an instance of this class;
        // it keeps chained callers typed as this builder.
        return (GenericRequestBuilder<ModelType>) super.cloneRequest();
    }

    @Override
    public GenericRequestBuilder<ModelType> fallbackDrawable(Drawable drawable) {
        super.fallbackDrawable(drawable);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> fallbackResId(int resId) {
        super.fallbackResId(resId);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> animationResId(int resId) {
        super.animationFactory(new AnimationFactory(resId));
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> animationSize(int width, int height) {
        // Combines the inherited context with the requested width and height.
        super.animationFactory(new AnimationFactory(context, width, height));
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> timeout(int timeout) {
        super.timeout(timeout);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> errorResId(int resId) {
        super.errorResId(resId);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> placeholderResId(int resId) {
        super.placeholderResId(resId);
        return this;
    }

    public GenericRequestBuilder<ModelType> transform(BitmapTransformation... transformations) {
        // Converts the Bitmap transformations to StreamData ones before storing them; an empty
        // argument list reaches transforms as an empty array.
        return transforms(toTransforms(transformations));
    }

    public GenericRequestBuilder<ModelType> transformBitmaps(ResourceEncoder<Bitmap>... transformations) {
        return transforms(toTransforms(transformations));
    }

    /**
     * Accepts a builder of any model type, which fits because each GenericRequestBuilder is a
     * GenericRequest ending in StreamData, the type thumbnailRequest expects.
     */
    public GenericRequestBuilder<ModelType> thumbnailBuilder(GenericRequestBuilder<?> request) {
        super.thumbnailRequest(request);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> thumbnailRequest(GenericRequest<?, ?, ?, StreamData> request) {
        super.thumbnailRequest(request);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> thumbnailMultiplier(float sizeMultiplier) {
        super.thumbnailMultiplier(sizeMultiplier);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> cacheKey(CacheKey key) {
        super.cacheKey(key);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> transforms(ResourceEncoder<StreamData>... transformations) {
        // Every transformation path in this class ends here, including centerCrop, fitCenter,
        // transform and transformBitmaps.
        super.transforms(transformations);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> fileDecoder(Transformation<File, StreamData> decoder) {
        super.fileDecoder(decoder);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> streamDecoder(Transformation<InputStream, StreamData> decoder) {
        super.streamDecoder(decoder);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> sizeMultiplier(float sizeMultiplier) {
        super.sizeMultiplier(sizeMultiplier);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> listener(RequestListener<? super ModelType, StreamData> listener) {
        super.listener(listener);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> overrideSize(int width, int height) {
        super.overrideSize(width, height);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> priority(Priority priority) {
        super.priority(priority);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> errorDrawable(Drawable drawable) {
        super.errorDrawable(drawable);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> placeholder(Drawable drawable) {
        super.placeholder(drawable);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> model(ModelType model) {
        super.model(model);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> target(Targets.Target target) {
        super.target(target);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> skipCache(boolean skip) {
        super.skipCache(skip);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> resourceDecoder(ResourceDecoder decoder) {
        super.resourceDecoder(decoder);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> signature(Signature<InputStream> signature) {
        super.signature(signature);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> options(Options<StreamData> options) {
        super.options(options);
        return this;
    }

    @Override
    public GenericRequestBuilder<ModelType> decoderOptions(ResourceTranscoder<StreamData, StreamData> options) {
        super.decoderOptions(options);
        return this;
    }

    @Deprecated
    @Override
    public GenericRequestBuilder<ModelType> animation(Animation animation) {
        super.animation(animation);
        return this;
    }

    @Deprecated
    @Override
    public GenericRequestBuilder<ModelType> animate(Animation animation, int animationId) {
        super.animationFactory(new AnimationFactory(animation, animationId));
        return this;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to cloneRequest, so clone and cloneRequest produce the same kind of copy.
        return cloneRequest();
    }

    @Override
    void applyFitCenter() {
        // Routing through fitCenter makes this hook apply exactly what the public method applies.
        fitCenter();
    }

    @Override
    void applyCenterCrop() {
        // Same pattern as applyFitCenter, going through the public centerCrop.
        centerCrop();
    }

    // 把 Bitmap 变换包装成对 StreamData 的变换
    private DecodeTransform[] toTransforms(ResourceEncoder<Bitmap>[] transformations) {
        // Output keeps input order and length, one DecodeTransform per element, each built with
        // the image loader's bitmapPool; for example, two transformations give a two-element
        // array.
        DecodeTransform[] transforms = new DecodeTransform[transformations.length];
        for (int i = 0; i < transformations.length; i++) {
            transforms[i] = new DecodeTransform(transformations[i], imageLoader.bitmapPool());
        }
        return transforms;
    }
}
