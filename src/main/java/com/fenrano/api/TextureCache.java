/*
 * Collects OpenGL texture names in a native-order direct int buffer sized to limit, and deletes
 * them in one glDeleteTextures call. recycle puts every id from the map into the buffer, then
 * deletes and forgets them all. The public methods lock the instance, and recycle re-enters
 * deleteTextures under the same lock.
 */
package com.fenrano.api;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Hashtable;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

public class TextureCache {

    private int limit;
    private LimitedQueue<String> keyQueue;
    private Hashtable<String, Integer> textureIdMap;
    private IntBuffer textureIds;

    public TextureCache(int limit) {
        this.limit = limit;
        keyQueue = new LimitedQueue<String>(limit);
        textureIdMap = new Hashtable<String, Integer>();
        allocateBuffer();
    }

    private void allocateBuffer() {
        if (textureIds == null) {
            // Four bytes per int, so a limit of 64 gives 256 bytes holding 64 ids; native order
            // lets GL read them as ints.
            ByteBuffer tidBuffer = ByteBuffer.allocateDirect(limit*4);
            tidBuffer.order(ByteOrder.nativeOrder());
            textureIds = tidBuffer.asIntBuffer();
        }
    }

    public synchronized void clear() {
        textureIdMap.clear();
        keyQueue.clear();
        if (textureIds != null)
            textureIds.clear();
    }

    public synchronized void deleteTextures(GL10 gl) {
        if (textureIds == null) {
            return;
        }

        // The write position is the id count, so three puts delete three textures. rewind lets GL
        // read from index 0, and clear readies the buffer for reuse.
        int count = textureIds.position();
        if (count > 0) {
            textureIds.rewind();
            gl.glDeleteTextures(count, textureIds);
            textureIds.clear();
        }
    }

    public synchronized void recycle(GL10 gl) {
        if (textureIds != null) {
            for (Map.Entry<String, Integer> entry : textureIdMap.entrySet()) {
                Integer val = entry.getValue();
                textureIds.put(val);
            }
            deleteTextures(gl);
        }
        textureIdMap.clear();
        keyQueue.clear();
    }

}
