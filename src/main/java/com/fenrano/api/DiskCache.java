/*
 * Stores data as files under cacheDir, with a subfolder per dirKey and a file per itemKey, and
 * reads the files back as streams or byte arrays. Each write first calls hasSpaceFor, which checks
 * a running byte total against maxBytes and against free disk space. When the data would not fit,
 * it deletes whole top-level entries. The total, kept in remainingBytes, is loaded from the folder
 * size on the first check. After that it rises with each write and falls with each eviction.
 */
package com.fenrano.api;

import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Comparator;

public class DiskCache {

    private String cacheDir;
    private File cacheFolder;
    private long maxBytes;
    /**
     * After the first space check, this holds the bytes counted as stored, not the bytes left.
     */
    private long remainingBytes; // -1 if uninitialized
    private Object lock;


    public DiskCache(String cacheDir, long maxBytes) {
        this.cacheDir = cacheDir;
        this.cacheFolder = new File(cacheDir);
        this.remainingBytes = -1;
        if (!cacheFolder.exists()) {
            // mkdir creates only the last path level, so the parent of cacheDir must already
            // exist.
            cacheFolder.mkdir();
        }
        this.maxBytes = maxBytes;
        this.lock = new Object();
    }

    public void setComparator(Comparator<File> comparator) {

    }

    public boolean put(String itemKey, InputStream in) {
        return putStream("", itemKey, in);
    }

    public boolean writeBytes(String dirKey, String itemKey, byte[] in) {
        // A null array throws here, before the space check.
        int dataSize = in.length;
        if (!hasSpaceFor(dataSize)) return false;

        File file = resolveFile(dirKey, itemKey);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(in);
            // The bytes are counted only after the whole array is written, so a failed write adds
            // nothing.
            remainingBytes += in.length;
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public boolean putStream(String dirKey, String itemKey, InputStream in) {
        // The stream length is unknown, so only zero bytes are checked for; the tracked total
        // is raised by each chunk written.
        if (!hasSpaceFor(0)) return false;
        FileOutputStream out = null;
        try {
            out = openForWrite(dirKey, itemKey);
            byte[] buf = new byte[10 * 1024];
            int numRead;
            while ((numRead = in.read(buf)) != -1) {
                out.write(buf, 0, numRead);
                remainingBytes += numRead;
            }
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public InputStream openRead(String key) {
        return openRead("", key);
    }

    /**
     * Returns an open stream that the caller must close, or null with a printed trace when the
     * file is absent.
     */
    public InputStream openRead(String dirKey, String itemKey) {
        File file = resolveFile(dirKey, itemKey);
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            return in;
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        return null;
    }

    public byte[] readBytes(String key) {
        return readBytes("", key);
    }

    /**
     * Unlike openRead, this closes the stream itself in every case and returns null if opening or
     * reading fails.
     */
    public byte[] readBytes(String dirKey, String itemKey) {
        byte[] data = null;
        InputStream in = openRead(dirKey, itemKey);
        if (in == null) {
            return null;
        }
        try {
            data = StorageFileUtil.readStream(in);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public boolean putBytes(String itemKey, byte[] data) {
        return writeBytes("", itemKey, data);
    }

    private FileOutputStream openForWrite(String dirKey, String itemKey)
            throws FileNotFoundException {
        File file = resolveFile(dirKey, itemKey);
        FileOutputStream out = new FileOutputStream(file);
        return out;
    }

    /**
     * Every lookup, whether for a read or a write, creates the dirKey folder if it is missing and
     * stamps the folder's modification time with the current clock.
     */
    private File resolveFile(String key1, String key2) {
        synchronized (lock) {
            File folder = new File(cacheFolder, key1);
            if (!folder.exists()) {
                folder.mkdir();
            }
            folder.setLastModified(System.currentTimeMillis());
            File file = new File(folder, key2);
            return file;
        }
    }

    /**
     * Example: with maxBytes 900, 850 bytes counted and dataSize 100, the sum is 950 > 900.
     * evictUntil is then asked to free 300 bytes, and its answer is returned.
     */
    private boolean hasSpaceFor(int dataSize) {
        long availableBytes = availableBytes(cacheDir);
        if (remainingBytes < 0) {
            remainingBytes = StorageFileUtil.getSize(cacheFolder);
        }
        long desiredBytesAllotment = dataSize;
        if (remainingBytes + desiredBytesAllotment <= maxBytes && availableBytes >= dataSize) {
            return true;
        } else return evictUntil(maxEntryBytes(dataSize), cacheFolder);
    }

    /**
     * Deletes the direct children of dir in listFiles order and subtracts each one's size from the
     * total. It stops once the deleted sizes reach bytes. It returns false if dir is missing or
     * empty, or if the children run out first.
     */
    private boolean evictUntil(long bytes, File dir) {
        if (!dir.exists()) {
            return false;
        }
        File[] folders = dir.listFiles();
        if (folders == null || folders.length < 1) {
            return false;
        }
        long totalSize = 0;
        for (File folder : folders) {
            long fileSize = StorageFileUtil.deleteAndGetSize(folder);
            totalSize += fileSize;
            remainingBytes -= fileSize;
            if (totalSize >= bytes) {
                return true;
            }
        }
        return false;
    }

    /**
     * Free space is block size times available blocks. Any failure gives 0, which fails the disk
     * test for every positive dataSize.
     */
    private long availableBytes(String cacheDir2) {
        try {
            StatFs stats;
            stats = new StatFs(cacheDir2);
            long blockSize = stats.getBlockSize();
            long availableBlocks = stats.getAvailableBlocks();
            return blockSize * availableBlocks;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * For maxBytes 900, eviction targets 300 bytes whatever the entry size.
     */
    private long maxEntryBytes(int dataSize) {
        // a third of the total cache size
        return maxBytes / 3;
    }
}
