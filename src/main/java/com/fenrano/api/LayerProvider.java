/*
 * Package-private contract that supplies a primary and a secondary layer request.
 */
package com.fenrano.api;

/**
 * ClassName: LayerProvider
 * 图层数据提供者
 */
interface LayerProvider {

    GenericRequest<?, ?, ?, ?> getPrimaryLayer();

    GenericRequest<?, ?, ?, ?> getSecondaryLayer();

}
