/*
 * Supplies marker icons by handing each request straight to BitmapDescriptorFactory, with no
 * caching, validation or fallback here. Each method returns whatever descriptor that factory
 * produces. OverlayManager uses it for its asset, resource and bitmap marker overloads.
 */
package com.torsavio.library.dmap

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.fenrano.api.IconFactory
import com.fenrano.api.maps.model.BitmapDescriptor
import com.fenrano.api.maps.model.BitmapDescriptorFactory

/**
 * 图标工厂的 DiDi 实现。底层调用 BitmapDescriptorFactory
 */
class MarkerIconFactory : IconFactory<BitmapDescriptor> {
    override fun fromResource(ctx: Context, id: Int): BitmapDescriptor {
        return BitmapDescriptorFactory.fromResource(ctx, id)
    }

    override fun fromView(view: View): BitmapDescriptor {
        return BitmapDescriptorFactory.fromView(view)
    }

    override fun fromBitmap(bitmap: Bitmap): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun fromAsset(ctx: Context, assetName: String): BitmapDescriptor {
        return BitmapDescriptorFactory.fromAsset(ctx, assetName)
    }
}
