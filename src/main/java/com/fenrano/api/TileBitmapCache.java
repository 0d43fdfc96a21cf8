/*
 * Two-level bitmap cache keyed by URL string: a LinkedLruCache in memory sized by the host, backed
 * by the host's DiskCache under file names the host derives from each key. get tries memory, then
 * reads and decodes disk bytes and promotes the result to memory. decodeAndStore decodes fresh
 * bytes, caches the bitmap in memory and writes the bytes to disk on a background MapTask. Every
 * public method synchronizes on the instance, so memory lookups and inserts do not interleave.
 */
package com.fenrano.api;

import android.graphics.Bitmap;

import com.didi.hawaii.task.MapTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TileBitmapCache {
   private LinkedLruCache<String, Bitmap> memoryCache;
   private CacheHost host;
   private DiskCache diskCache;

   public TileBitmapCache(CacheHost holder) {
      this.host = holder;
      // The capacity is read from the host once, at construction.
      this.memoryCache = new LinkedLruCache(this.host.getCacheSize());
      this.diskCache = this.host.getDiskCache();
   }

   /**
    * Reads the whole file for the key's host file name in 1024-byte chunks, so 2500 bytes arrive
    * as 1024, 1024 and 452. It returns null for an empty name, no stream or any read error, and
    * closes the stream once it was opened.
    */
   private byte[] readFromDisk(String mapUrl) {
      String fileName = this.host.toFileName(mapUrl);
      if(NaviStringUtil.isEmpty(fileName)) {
         return null;
      } else {
         InputStream inputStream = this.diskCache.openRead(fileName);
         if(inputStream != null) {
            try {
               ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

               int length;
               byte[] buffer = new byte[1024];
               while((length = inputStream.read(buffer)) != -1) {
                  outputStream.write(buffer, 0, length);
               }

               byte[] bytes = outputStream.toByteArray();
               return bytes;
            } catch (Exception e) {
               e.printStackTrace();
            } finally {
               try {
                  inputStream.close();
               } catch (IOException e) {
                  e.printStackTrace();
               }

            }
         }

         return null;
      }
   }

   public synchronized Bitmap getFromMemory(String key) {
      return key == null?null:this.memoryCache.get(key);
   }

   /**
    * Returns the cached bitmap without decoding when one exists; if decoding fails, nothing is
    * cached.
    */
   public synchronized Bitmap decodeAndStore(String key, final byte[] bytes) {
      Bitmap bmp = this.getFromMemory(key);
      if(bmp == null && bytes != null) {
         bmp = this.host.decodeBitmap(bytes);
         if(bmp == null) {
            return null;
         }

         this.memoryCache.put(key, bmp);
         // Keys containing this marker stay in memory only.
         if(key.contains("DynamicEnLargePic")) {
            return bmp;
         }

         // The background MapTask writes the caller's own array after this method returns.
         final String fileName = this.host.toFileName(key);
         new MapTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
               TileBitmapCache.this.diskCache.putBytes(fileName, bytes);
               return null;
            }
         }.execute(new Void[0]);
      }

      return bmp;
   }

   /**
    * Memory first, then disk; a decoded disk hit is promoted to memory, and null means neither
    * level had a decodable entry.
    */
   public synchronized Bitmap get(String key) {
      Bitmap bmp = this.getFromMemory(key);
      if(bmp != null) {
         return bmp;
      } else {
         byte[] bytes = this.readFromDisk(key); //可能为null
         if(bytes != null) {
            bmp = this.host.decodeBitmap(bytes);
         }

         if (bmp != null) {
            this.memoryCache.put(key, bmp);
         }

         return bmp;
      }
   }

   public synchronized void clearMemory() {
      // Disk entries stay, so later get calls can restore bitmaps from disk.
      this.memoryCache.clear();
   }

   /**
    * Supplies decoding, the key-to-file-name mapping, the memory capacity and the disk store.
    */
   public interface CacheHost {
      Bitmap decodeBitmap(byte[] bytes);

      String toFileName(String url);
      
      int getCacheSize();

      DiskCache getDiskCache();
   }
}
