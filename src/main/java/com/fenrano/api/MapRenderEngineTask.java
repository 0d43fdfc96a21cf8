/*
 * On each render call, when the engine's native wrapper exists, refreshes its current time and has
 * the texture cache delete textures through the given GL; renderEngine must be assigned first.
 */
package com.fenrano.api;

import javax.microedition.khronos.opengles.GL10;

class MapRenderEngineTask implements MapRenderEngine.RenderTask {
	
	MapRenderEngine renderEngine ;
	
	@Override
	public void render(GL10 gl) {
		if (renderEngine.mMapJniWrapper != null) {
			renderEngine.mMapJniWrapper.updateCurrentTime();
			renderEngine.textureCache.deleteTextures(gl);
		}
	}

}
