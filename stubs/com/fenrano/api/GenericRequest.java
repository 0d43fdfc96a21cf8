/* Stand-in for the image loader's request type (model, data, resource and transcode types): LayerProvider names it for its two layers and uses no member of it. */
package com.fenrano.api;

public class GenericRequest<ModelType, DataType, ResourceType, TranscodeType> {
}
