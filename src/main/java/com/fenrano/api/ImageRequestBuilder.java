/*
 * Fluent builder for bitmap image requests on top of GenericRequest. Each GenericRequest-returning
 * override forwards to a setter here, and that setter calls the matching superclass method and
 * returns this, so chained calls keep the concrete builder type. Bitmap decoding is held in two
 * decoders, one for InputStream and one for ParcelFileDescriptor, built from the pool and Policy
 * taken from the source request's imageLoader. The decoder setters and the disk-cache methods
 * rebuild one or both decoders and pass a fresh DecoderChain of the pair to setTranscoder. Call
 * order matters, because later calls can replace a decoder set earlier.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;

public class ImageRequestBuilder<ModelType, TranscodeType>
        extends GenericRequest<ModelType, ByteSource, Bitmap, TranscodeType>
        implements LayerProvider
{
    /**
     * Taken once from the source request's imageLoader in the constructor; every decoder built
     * later reuses this pool.
     */
    private final Pool bitmapPool;
    /**
     * Starts at NONE; only the diskCache* methods change it, and only decoders built after that
     * change use it.
     */
    private DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.NONE;
    private Transformation<InputStream, Bitmap> streamBitmapDecoder;
    private Transformation<ParcelFileDescriptor, Bitmap> fileDescriptorBitmapDecoder;
    /**
     * Policy shared by the default decoders; setResourceDecoder replaces it and rebuilds both
     * decoders with the new value.
     */
    private Policy resourceDecoder;

    /**
     * The default decoders are built here but are not passed to the superclass; a DecoderChain
     * reaches setTranscoder only when a decoder setter or a diskCache* method runs.
     */
    ImageRequestBuilder(LoadProvider<ModelType, ByteSource, Bitmap, TranscodeType> provider, Class<TranscodeType> transformationClass,
                        GenericRequest<ModelType, ?, ?, ?> other) {
        super( provider, transformationClass, other);
        this.bitmapPool = other.imageLoader.getPool();
        resourceDecoder = other.imageLoader.getPolicy();

        // These two-argument forms take no disk-cache strategy, unlike the decoders rebuilt later
        // in this class.
        streamBitmapDecoder = new DefaultStreamDecoder(bitmapPool, resourceDecoder);
        fileDescriptorBitmapDecoder = new DefaultFileDecoder(bitmapPool, resourceDecoder);
    }

    /**
     * Starting the request switches the bitmap transformation to center-crop, and stopping it
     * switches to fit-center. Whichever ran last decides the transformation.
     */
    @Override
    void onStart() {
        centerCrop();
    }

    @Override
    void onStop() {
        fitCenter();
    }

    /**
     * Not a plain getter: it replaces the transformation list with center-crop and returns this
     * builder, as getSecondaryLayer does with fit-center.
     */
    @Override
    public GenericRequest getPrimaryLayer() {
        return centerCrop();
    }

    @Override
    public GenericRequest getSecondaryLayer() {
        return fitCenter();
    }

    @Override
    public GenericRequest thumbnail(float sizeMultiplier){
        return setThumbnail(sizeMultiplier);
    }

    /**
     * clone and cloneInternal both end in copy, which calls the superclass cloneInternal, so the
     * copy is made by GenericRequest.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public GenericRequest sizeMultiplier(float sizeMultiplier) {
        return setSizeMultiplier(sizeMultiplier);
    }

    @Override
    public GenericRequest placeholder(int resourceId) {
        return setPlaceholder(resourceId);
    }

    @Override
    public GenericRequest error(int resourceId) {
        return setError(resourceId);
    }

    @Override
    public GenericRequest fallback(int resourceId) {
        return setFallback(resourceId);
    }

    @Override
    public GenericRequest animationId(int animationId) {
        return setAnimationId(animationId);
    }

    @Override
    public GenericRequest cloneInternal() {
        return copy();
    }

    @Override
    public GenericRequest applyDontAnimate() {
        return dontAnimate();
    }

    @Override
    public GenericRequest applyDontTransform() {
        return dontTransform();
    }

    @Override
    public GenericRequest setSizeRange(int width, int height) {
        return setSize(width, height);
    }

    @Override
    public GenericRequest placeholderDrawable(Drawable drawable) {
        return setPlaceholder(drawable);
    }

    @Override
    public GenericRequest errorDrawable(Drawable drawable) {
        return setErrorDrawable(drawable);
    }

    @Override
    public GenericRequest fallbackDrawable(Drawable drawable) {
        return setFallbackDrawable(drawable);
    }

    @Override
    public GenericRequest animate(Animation animation) {
        return setAnimation(animation);
    }

    @Override
    public GenericRequest setTransformationsArray(ResourceEncoder[] transformations) {
        return setEncoders(transformations);
    }

    @Override
    public GenericRequest setModel(GenericRequest request) {
        return setRequest(request);
    }

    @Override
    public GenericRequest setCacheable(boolean cacheable) {
        return setCacheableInternal(cacheable);
    }

    @Override
    public GenericRequest setEncoder(SourceEncoder encoder) {
        return setEncoderInternal(encoder);
    }

    @Override
    public GenericRequest setDecoder(Transformation transformation) {
        return setDecoderInternal(transformation);
    }

    @Override
    public GenericRequest setTranscoder(Transformation transformation) {
        return setTransformation(transformation);
    }

    @Override
    public GenericRequest setOptions(Options resourceTranscoder) {
        return setOptionsInternal(resourceTranscoder);
    }

    @Override
    public GenericRequest setResourceTransform(ResourceTransform transform) {
        return setTransformations(transform);
    }

    @Override
    public GenericRequest setListener(ViewAnimation.AnimationFactory animationFactory) {
        return setAnimationFactory(animationFactory);
    }

    /**
     * The cast to ModelType is unchecked because of erasure, so an object of the wrong type is not
     * rejected here.
     */
    @Override
    public GenericRequest setPriorityObject(Object model) {
        return setModelInternal((ModelType)model);
    }

    @Override
    public GenericRequest setOptions2(ResourceTranscoder transcoder) {
        return setOptions2Internal(transcoder);
    }

    @Override
    public GenericRequest setPriority(Priority priority) {
        return setPriorityInternal(priority);
    }

    @Override
    public GenericRequest setRoutePlan(RoutePlan routePlan) {
        return setRoutePlanInternal(routePlan);
    }

    @Override
    public GenericRequest requestListener(RequestListener requestListener) {
        return setRequestListener(requestListener);
    }

    @Override
    public Target<TranscodeType> into(ImageView view){
        return super.into(view);
    }

    /**
     * This and the other public setters below call the superclass method directly, not the
     * override in this class, so they do not loop back into their own callers.
     */
    public ImageRequestBuilder<ModelType, TranscodeType> setEncoderInternal(SourceEncoder<ByteSource> encoder) {
        super.setEncoder(encoder);
        return this;
    }

    /**
     * Only the stream half changes; the file-descriptor decoder in use is kept, and both go to the
     * superclass again as a new DecoderChain.
     */
    public ImageRequestBuilder<ModelType, TranscodeType> setStreamDecoder(Transformation<InputStream, Bitmap> streamDecoder) {
        this.streamBitmapDecoder = streamDecoder;
        super.setTranscoder(new DecoderChain(streamBitmapDecoder, fileDescriptorBitmapDecoder));
        return this;
    }

    /**
     * Mirrors setStreamDecoder: the stream decoder is kept and only the file-descriptor half is
     * replaced.
     */
    public ImageRequestBuilder<ModelType, TranscodeType> setFileDescriptorDecoder(Transformation<ParcelFileDescriptor, Bitmap> fileDescriptorDecoder) {
        this.fileDescriptorBitmapDecoder = fileDescriptorDecoder;
        super.setTranscoder(new DecoderChain(streamBitmapDecoder, fileDescriptorDecoder));
        return this;
    }

    /**
     * Rebuilds both decoders from the new Policy and the current diskCacheStrategy, so any custom
     * decoder set earlier by setStreamDecoder or setFileDescriptorDecoder is dropped.
     */
    public ImageRequestBuilder<ModelType, TranscodeType> setResourceDecoder(Policy resourceDecoder) {
        this.resourceDecoder = resourceDecoder;
        this.streamBitmapDecoder = new DefaultStreamDecoder(diskCacheStrategy, bitmapPool, resourceDecoder);
        // The file-descriptor decoder is now built around an EmptyDecoder, a different form from
        // the constructor's two-argument one.
        this.fileDescriptorBitmapDecoder = new DefaultFileDecoder(new EmptyDecoder(), bitmapPool, resourceDecoder);
        // setDecoder receives its own DefaultStreamDecoder, a separate instance from the one
        // placed in the chain below.
        super.setDecoder(new ResourceDecoderWrapper(new DefaultStreamDecoder(diskCacheStrategy, bitmapPool, resourceDecoder)));
        super.setTranscoder(new DecoderChain(streamBitmapDecoder, fileDescriptorBitmapDecoder));
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType> setError(int resourceId){
        super.error(resourceId);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType> setSizeMultiplier(float sizeMultiplier){
        super.sizeMultiplier(sizeMultiplier);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType> setThumbnail(float sizeMultiplier){
        super.thumbnail(sizeMultiplier);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType> setResourceTranscoder(ImageRequestBuilder<?, TranscodeType> thumbnailRequest){
        super.setModel( thumbnailRequest);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType> setTransformations(ResourceTransform<Bitmap> transformations){
        super.setResourceTransform( transformations);
        return this;
    }
    /**
     * Replaces the transformation list with a single center-crop element from imageLoader;
     * fitCenter does the same with fit-center.
     */
    public ImageRequestBuilder<ModelType, TranscodeType> centerCrop(){
        return setBitmapTransformations(new BitmapTransformation[]{imageLoader.getCenterCrop()});
    }
    public ImageRequestBuilder<ModelType, TranscodeType> fitCenter() {
        return setBitmapTransformations(new BitmapTransformation[]{imageLoader.getFitCenter()});
    }
    /**
     * Goes to the superclass setTransformationsArray, not this class's override, which would route
     * to setEncoders.
     */
    public ImageRequestBuilder<ModelType, TranscodeType>setBitmapTransformations(BitmapTransformation... transformations) {
        super.setTransformationsArray(transformations);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType>setEncoders(ResourceEncoder<Bitmap>... encoders) {
        super.setTransformationsArray(encoders);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType>setOptionsInternal(Options resourceTranscoder){
        super.setOptions( resourceTranscoder);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType> dontTransform(){
        super.applyDontTransform();
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType> dontAnimate(){
        super.applyDontAnimate();
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType>setFallbackDrawable(Drawable drawable){
        super.fallbackDrawable(drawable);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType>setAnimationId(int animationId){
        super.animationId(animationId);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType> setErrorDrawable(Drawable errorDrawable){
        super.errorDrawable(errorDrawable);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType> setPlaceholder(Drawable placeholderDrawable){
        super.placeholderDrawable(placeholderDrawable);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType> setTransformation(Transformation<ByteSource, Bitmap>transformation){
        super.setTranscoder(transformation);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType>setAnimationFactory(ViewAnimation.AnimationFactory animationFactory){
        super.setListener(animationFactory);
        return this;
    }
    /**
     * Kept for callers that still pass an Animation; setAnimationFactory takes a factory instead.
     */
    @Deprecated
    public ImageRequestBuilder<ModelType, TranscodeType> setAnimation(Animation animation){
        super.animate( animation);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType>setCacheableInternal(boolean cacheable){
        super.setCacheable( cacheable);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType>setPlaceholder(int resourceId){
        super.placeholder(resourceId);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType>setFallback(int resourceId){
        super.fallback( resourceId);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType>setSize(int width, int height){
        super.setSizeRange( width, height);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType>setRequestListener(RequestListener<? super ModelType, TranscodeType>requestListener){
        super.requestListener( requestListener);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType>setPriorityInternal(Priority priority) {
        super.setPriority( priority);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType>setRequest(GenericRequest<?, ?, ?, TranscodeType>request){
        super.setModel( request);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType>setModelInternal(ModelType model) {
        super.setPriorityObject( model);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType>setOptions2Internal(ResourceTranscoder<Bitmap, TranscodeType> transcoder) {
        super.setOptions2( transcoder);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType>setRoutePlanInternal(RoutePlan routePlan) {
        super.setRoutePlan( routePlan);
        return this;
    }
    public ImageRequestBuilder<ModelType, TranscodeType> setDecoderInternal(Transformation<File, Bitmap>decoder) {
        super.setDecoder(decoder);
        return this;
    }
    /**
     * Only the stream decoder is rebuilt for the new strategy, and the file-descriptor decoder is
     * left as it is. For example, setStreamDecoder(custom) followed by diskCacheResult() replaces
     * custom with a DefaultStreamDecoder using RESULT. In the other order the custom decoder
     * stays, but it never receives the strategy.
     */
    private ImageRequestBuilder<ModelType, TranscodeType> setDiskCacheStrategy(DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        this.streamBitmapDecoder = new DefaultStreamDecoder(diskCacheStrategy, bitmapPool, resourceDecoder);
        super.setTranscoder(new DecoderChain(streamBitmapDecoder, fileDescriptorBitmapDecoder));
        return this;
    }

    /**
     * The three diskCache* methods are the only public way to change diskCacheStrategy; each one
     * reinstalls the decoder chain.
     */
    public ImageRequestBuilder<ModelType, TranscodeType> diskCacheNone() {
        return setDiskCacheStrategy(DiskCacheStrategy.NONE);
    }

    public ImageRequestBuilder<ModelType, TranscodeType> diskCacheResult() {
        return setDiskCacheStrategy(DiskCacheStrategy.RESULT);
    }

    public ImageRequestBuilder<ModelType, TranscodeType> diskCacheAll() {
        return setDiskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Unchecked cast of the superclass clone; it holds as long as cloneInternal returns an object
     * of this class.
     */
    public ImageRequestBuilder<ModelType, TranscodeType> copy() {
        return (ImageRequestBuilder<ModelType, TranscodeType>) super.cloneInternal();
    }
}
