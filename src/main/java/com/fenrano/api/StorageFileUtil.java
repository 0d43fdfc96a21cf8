/*
 * File and directory helpers built on java.io: copying and moving single files or whole trees,
 * deleting by path, suffix or prefix, measuring sizes and free space, and reading or writing text,
 * serialized objects and length-prefixed bytes. deleteAndGetSize and renameAndDelete give an entry
 * a time-stamped name before removing it, while deleteRecursive deletes in place. clearDirectory
 * and deleteDirectory call each other to empty nested folders. Most methods report failure by
 * returning false, 0 or null, or by printing a stack trace; copyFile, copyFileIfAbsent, readBytes
 * and readStream instead pass an IOException to the caller.
 */
package com.fenrano.api;

import android.os.Environment;
import android.os.StatFs;

import com.didi.hawaii.log.HWLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public class StorageFileUtil {
    /**
     * Receives the source file and the file of the same name that already exists in the
     * destination directory; copyFile is its only caller here.
     */
    public interface ConflictHandler {
        boolean onConflict(File src, File conflict);
    }

    /**
     * dest names a directory, and the copy lands at dest/name. Example: with src /x/a.log and dest
     * /y, the file /y/a.log is written. The return is the source length read before copying, also
     * when the copy is skipped; a missing source or a directory gives 0 and nothing happens.
     */
    public static long copyFile(String src, String dest, boolean isDelete, ConflictHandler handler) throws IOException {
        long srcFileSize = 0;
        File srcFile = new File(src);
        if (srcFile.exists() && srcFile.isFile()) {
            String srcFileName = srcFile.getName();
            File destFile = new File(dest);
            if (!destFile.exists()) {
                // The mkdirs result is not checked; if the folder cannot be made, opening the
                // output stream throws FileNotFoundException to the caller.
                destFile.mkdirs();
            }
            srcFileSize = srcFile.length();
            File destExistFile = new File(destFile + "/" + srcFileName);
            // Without a handler, an existing destination file is overwritten. With a handler,
            // false keeps the existing file and skips the copy; the source is still removed when
            // isDelete is set.
            if (destExistFile.exists() && null != handler) {
                if (!handler.onConflict(srcFile, destExistFile)) {
                    if (isDelete) {
                        deleteAndGetSize(srcFile);
                    }
                    return srcFileSize;
                }
                // The existing destination is removed before the copy only when the handler
                // returns true.
                deleteAndGetSize(destExistFile);
            }

            FileInputStream input = null;
            FileOutputStream output = null;

            try {
                input = new FileInputStream(srcFile);
                output = new FileOutputStream(destFile + "/" + srcFileName);
                // Copied in chunks of up to 20480 bytes; the last read may fill only part of the
                // buffer, so only bytesRead bytes are written.
                byte[] buf = new byte[20480];
                int bytesRead;
                while ((bytesRead = input.read(buf)) != -1) {
                    output.write(buf, 0, bytesRead);
                }
                output.flush();
            } finally {
                // Both streams are closed even when the copy throws; the IOException then reaches
                // the caller.
                QuietFileUtils.closeQuietly(input);
                QuietFileUtils.closeQuietly(output);
            }
            // The source is removed only after both streams are closed. If the copy throws, the
            // method exits before this point, so the source remains.
            if (isDelete) {
                deleteAndGetSize(srcFile);
            }
        }

        return srcFileSize;
    }

    /**
     * Same destination layout and return value as copyFile, but with no conflict handler and no
     * isDelete flag.
     */
    public static long copyFileIfAbsent(String src, String dest) throws IOException {
        long srcFileSize = 0;
        File srcFile = new File(src);
        if (srcFile.exists() && srcFile.isFile()) {
            String srcFileName = srcFile.getName();
            File destFile = new File(dest);
            if (!destFile.exists()) {
                destFile.mkdirs();
            }

            srcFileSize = srcFile.length();
            File ExistFile = new File(destFile + "/" + srcFileName);
            // The copy is skipped when a file of that name already exists, but the source is still
            // deleted in that case, so the call always acts as a move.
            if (ExistFile.exists()) {
                StorageFileUtil.deleteAndGetSize(srcFile);
                return srcFileSize;
            }

            FileInputStream input = null;
            FileOutputStream output = null;

            try {
                input = new FileInputStream(srcFile);
                output = new FileOutputStream(destFile + "/" + srcFileName);
                byte[] buf = new byte[20480];
                int bytesRead;
                while ((bytesRead = input.read(buf)) != -1) {
                    output.write(buf, 0, bytesRead);
                }
                output.flush();
            } finally {
                QuietFileUtils.closeQuietly(input);
                QuietFileUtils.closeQuietly(output);
            }
            StorageFileUtil.deleteAndGetSize(srcFile);
        }

        return srcFileSize;
    }

    /**
     * Passes false to deleteRecursive, which removes f itself along with everything under it.
     */
    public static void removeFile(File f) {
        deleteRecursive(f, false);
    }

    /**
     * Only direct children are checked; subdirectories are neither entered nor deleted, and a
     * null, missing or non-directory path gives 0.
     */
    public static long deleteFilesWithSuffix(File file, String suffix) {
        long deleteSize = 0;
        if (null != file && file.exists() && file.isDirectory()) {
            final File[] files = file.listFiles();
            if (null != files) {
                for (File f : files) {
                    if (f.isFile() && f.getName().endsWith(suffix)) {
                        // Each match overwrites the total instead of adding to it, so the result
                        // is the length of the last file deleted, not the sum. The same holds for
                        // deleteFilesWithPrefix.
                        deleteSize = f.length();
                        f.delete();
                    }
                }
            }
        }
        return deleteSize;
    }

    public static long deleteFilesWithPrefix(File file, String prefix) {
        long deleteSize = 0;
        if (null != file && file.exists() && file.isDirectory()) {
            final File[] files = file.listFiles();
            if (null != files) {
                for (File f : files) {
                    if (f.isFile() && f.getName().startsWith(prefix)) {
                        deleteSize = f.length();
                        f.delete();
                    }
                }
            }
        }
        return deleteSize;
    }

    /**
     * Empties the directory but keeps the directory itself; deleteDirectory adds the removal of
     * the root when asked.
     */
    public static boolean clearDirectory(String dirPath) {
        boolean isDeleteSuccess = false;
        File file = new File(dirPath);
        if (!file.exists()) { //判断是否待删除目录是否存在
            return false;
        }

        if (!file.isDirectory()) {
            return false;
        }
        String[] tempList = file.list();
        File temp = null;

        // 如果目录是空的，直接返回true
        if (tempList.length == 0) {
            return true;
        }

        for (int i = 0; i < tempList.length; i++) {
            // For dirPath /d/ or /d and the entry a.txt, both branches give /d/a.txt.
            if (dirPath.endsWith(File.separator)) {
                temp = new File(dirPath + tempList[i]);
            } else {
                temp = new File(dirPath + File.separator + tempList[i]);
            }
            if (temp.isFile()) {
                temp.delete();
                // The result turns true once any file or subdirectory is seen, whether or not its
                // deletion succeeded.
                isDeleteSuccess = true;
            }
            if (temp.isDirectory()) {
                // The nested directory is emptied first, because deleteDirectory with removeRoot
                // true calls delete, which fails on a non-empty directory.
                clearDirectory(dirPath + File.separator + tempList[i]);// 先删除文件夹里面的文件
                // deleteDirectory calls clearDirectory again on the already emptied folder, finds
                // it empty and then deletes it because removeRoot is true.
                deleteDirectory(dirPath + File.separator + tempList[i], true);// 再删除空文件夹
                isDeleteSuccess = true;
            }
        }
        return isDeleteSuccess;
    }

    /**
     * Copies without a filter, so every file under srcDir is copied.
     */
    public static void copyDirectory(String srcDir, String dstDir) {
        copyDirectoryFiltered(srcDir, dstDir, null);
    }

    /**
     * Mirrors srcDir under dstDir file by file. Example: with srcDir /a holding x.txt and
     * sub/y.txt and dstDir /b, the copies are /b/x.txt and /b/sub/y.txt. A directory appears under
     * dstDir only when a file inside it is copied, because copyFileInternal creates the parents,
     * so empty directories are not reproduced. When srcDir is a single file, dstDir is the target
     * file path, not a folder. Null or empty paths do nothing.
     */
    public static void copyDirectoryFiltered(String srcDir, String dstDir, PathFilter filter) {
        if (isNullOrEmpty(srcDir) || isNullOrEmpty(dstDir))
            return;

        File file = new File(srcDir);
        if (!file.exists())
            return;

        if (file.isFile()) {
            // The filter is only applied to plain files. Directories are always walked, and their
            // own paths are never passed to the filter.
            copyFileInternal(srcDir, dstDir, filter);
            return;
        }

        // begin copy dir
        String[] fileList = file.list();
        // list() gives null when the directory cannot be read, and then nothing is copied.
        if (fileList == null)
            return;

        for (String dest : fileList) {
            String srcDestItemDir = srcDir + File.separator + dest;
            // getFileName keeps only the text after the last separator of the listed name. Names
            // from File.list have no separator, so the name is normally unchanged.
            String dstimeDir = dstDir + File.separator + getFileName(dest);
            copyDirectoryFiltered(srcDestItemDir, dstimeDir, filter);
        }
    }

    /**
     * A single File.delete on the path with its result ignored; a non-empty directory stays
     * because delete fails on it.
     */
    public static void deleteFile(String path) {
        try {
            File file = new File(path);

            file.delete();
        } catch (Exception e) {
        }
    }

    /**
     * Overwrites dest and does not create its parent folder; a missing parent makes the open
     * throw, and any exception while opening, reading or writing returns false.
     */
    public static boolean copyFileSimple(String src, String dest) {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            // A missing source counts as success and no destination is created.
            if (!new File(src).exists()) {
                return true;
            } else {
                in = new FileInputStream(src);
                out = new FileOutputStream(dest);

                byte[] bt = new byte[1024];
                int count;
                while ((count = in.read(bt)) != -1) {
                    out.write(bt, 0, count);
                }
                in.close();
            }
        } catch (Exception e) {
            return false;
        } finally {
            // out is closed only when in is non-null; in can be null only if the first stream
            // failed to open, and then out was never opened.
            if (null != in) {
                try {
                    in.close();
                } catch (Exception ignore) {
                }
                if (null != out) {
                    try {
                        out.close();
                    } catch (Exception ignore) {
                    }
                }
            }
        }
        return true;
    }

    /**
     * With keepRoot true only files are removed and every directory, filePath included, stays;
     * with false the whole tree goes. Null or empty paths are ignored.
     */
    public static void deletePath(String filePath, boolean keepRoot) {
        if (isNullOrEmpty(filePath))
            return;
        File file = new File(filePath);
        deleteRecursive(file, keepRoot);
    }

    /**
     * Overwrites pathFolder/fileName, whose folder must already exist; failures are printed, not
     * thrown, so the caller cannot tell whether the text was written.
     */
    public static void writeText(String pathFolder, String fileName, String text) {
        OutputStream output = null;
        try {
            File file = new File(pathFolder + "/" + fileName);
            output = new FileOutputStream(file);
            // getBytes uses the platform default charset, and readText decodes with the same
            // default.
            InputStream input = new ByteArrayInputStream(text.getBytes());
            byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = input.read(buf)) != -1) {
                output.write(buf, 0, bytesRead);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != output) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the whole file as one string; a null or missing file gives null, and other read
     * errors give null after printing the stack trace.
     */
    public static String readText(File file) {
        if (null == file)
            return null;
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(new FileInputStream(file));
            StringBuilder result = new StringBuilder();
            char[] data = new char[1024];
            int count;
            while ((count = inputStreamReader.read(data)) != -1) {
                result.append(data, 0, count);
            }

            return result.toString();
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            QuietFileUtils.closeQuietly(inputStreamReader);
        }
    }

    /**
     * Any failure, including a missing file, a corrupt stream or an unknown class, is logged
     * through HWLog and gives null; a stored null also gives null, so the two cases look the same
     * to the caller.
     */
    public static Object readObject(File file) {
        FileInputStream in = null;
        ObjectInputStream obIn = null;
        try {
            in = new FileInputStream(file);
            // ObjectInputStream reads the stream header in its constructor, so an empty file or
            // one not written by writeObject already fails here.
            obIn = new ObjectInputStream(in);
            return obIn.readObject();
        } catch (Exception e) {
            HWLog.f(1, "FileUtil", "e:" + e.getMessage());
        } finally {
            QuietFileUtils.closeQuietly(in);
            QuietFileUtils.closeQuietly(obIn);
        }
        return null;
    }

    /**
     * Replaces the file's contents. The object and everything it references must be Serializable,
     * otherwise writeObject throws NotSerializableException, an IOException, and false is
     * returned.
     */
    public static boolean writeObject(File file, Object object) {
        FileOutputStream out = null;
        ObjectOutputStream obOut = null;
        try {
            out = new FileOutputStream(file);
            // ObjectOutputStream writes its stream header on construction, which readObject
            // expects to find at the start of the file.
            obOut = new ObjectOutputStream(out);
            obOut.writeObject(object);
            obOut.flush();

            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            QuietFileUtils.closeQuietly(out);
            QuietFileUtils.closeQuietly(obOut);
        }
        return false;
    }

    /**
     * A null or missing path is ignored, and a plain file is deleted whatever removeRoot says.
     */
    public static void deleteRecursive(File file, boolean removeRoot) {
        if (null == file || !file.exists())
            return;

        if (file.isFile()) {
            file.delete();
            return;
        }

        File[] files = file.listFiles();
        // listFiles returns null when the path cannot be listed; in that case the directory and
        // its contents are left untouched.
        if (files == null) {
            return;
        }
        for (File subfile : files) {
            // Children are handled before the parent because File.delete fails on a non-empty
            // directory.
            deleteRecursive(subfile, removeRoot);
        }

        // The flag is inverted relative to its name: passing false deletes the directory itself,
        // passing true keeps it. The same flag is passed down, so with true every nested directory
        // is kept too and only files are removed.
        if (!removeRoot) {
            file.delete();
        }
    }

    /**
     * Returns the bytes removed, counted before deletion. Example: a directory holding files of
     * 100 and 50 bytes and an empty subfolder returns 150. Each recursive call deletes its own
     * entry, so children are gone before their directory is renamed and deleted.
     */
    public static long deleteAndGetSize(File file) {
        long deleteSize = 0;
        if (null != file && file.exists()) {
            if (file.isDirectory()) {
                final File[] files = file.listFiles();
                if (null != files) {
                    for (File f : files) {
                        deleteSize = deleteSize + deleteAndGetSize(f);
                    }
                }
            } else {
                // For a directory the returned size is the sum of the file lengths beneath it, not
                // the directory entry's own length; an empty or unlistable directory counts as 0.
                deleteSize = file.length();
            }
            // A timestamp suffix is appended so the rename gives the entry a fresh name before
            // deletion; the result of renameTo is not checked, so if it fails the delete targets a
            // path that does not exist and the original stays.
            long fileLabel = System.currentTimeMillis();
            File toFile = new File(file.getAbsolutePath() + fileLabel);
            file.renameTo(toFile);
            toFile.delete();
        }
        return deleteSize;
    }

    public static long renameAndDelete(String path) {
        File fromFile = new File(path);
        // The path is renamed to path plus the current millis before sizing and deleting. If the
        // rename fails, toFile does not exist and 0 is returned.
        File toFile = new File(path + System.currentTimeMillis());
        fromFile.renameTo(toFile);
        return deleteAndGetSize(toFile);
    }

    public static long deleteSuffixFiles(String filePath, String suffix) {
        File file = new File(filePath);
        return deleteFilesWithSuffix(file, suffix);
    }

    public static long deletePrefixFiles(String filePath, String prefix) {
        File file = new File(filePath);
        return deleteFilesWithPrefix(file, prefix);
    }

    /**
     * Any existing dest is removed first, so it is gone even when the following rename fails; the
     * result is that of renameTo, which is false for a missing src.
     */
    public static boolean moveFile(String src, String dest) {
        File srcFile = new File(src);
        File destFile = new File(dest);
        if (destFile.exists()) {
            StorageFileUtil.deleteAndGetSize(destFile);
        }
        return srcFile.renameTo(new File(dest));
    }

    /**
     * Copies one file to the exact path destFile. The filter sees the source path before any other
     * check, so a rejected file is never opened.
     */
    private static void copyFileInternal(String srcFile, String destFile, PathFilter filter) {
        if (isNullOrEmpty(srcFile) || isNullOrEmpty(destFile))
            return;

        if (filter != null && !filter.accept(srcFile))
            return;

        InputStream inputstream = null;
        OutputStream outputstream = null;
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            File src = new File(srcFile);
            if (!src.exists() || !src.isFile())
                return;

            File dest = new File(destFile);
            if (dest.exists()) {
                // An existing destination with the same length counts as already copied and is
                // skipped. Any other length is removed and copied again.
                if (src.length() == dest.length())
                    return;
                //the file is not complete, so remove it
                removeFile(dest);
            }
            // If the parent path is an existing regular file, it is removed so that mkdirs can
            // create the directory in its place.
            File berthDirFile = dest.getParentFile();
            if (berthDirFile.isFile())
                removeFile(berthDirFile);
            if (!berthDirFile.exists()) {
                // When the parent folder cannot be created, the file is skipped without any error.
                if (!berthDirFile.mkdirs())
                    return;
            }

            // The streams are opened only after the parent folder exists; FileOutputStream creates
            // destFile or truncates it.
            inputstream = new FileInputStream(srcFile);
            outputstream = new FileOutputStream(destFile);
            inputChannel = ((FileInputStream) inputstream).getChannel();
            outputChannel = ((FileOutputStream) outputstream).getChannel();
            // A single transferFrom call copies from position 0 for up to the source size.
            outputChannel.transferFrom(inputChannel, 0L, inputChannel.size());
        } catch (Throwable e) {
            e.printStackTrace();
            // delete removes destFile and anything under it, so a partly written copy does not
            // remain after a failure.
            delete(destFile);
            return;
        } finally {
            QuietFileUtils.closeQuietly(inputstream);
            QuietFileUtils.closeQuietly(outputstream);
            QuietFileUtils.closeQuietly(inputChannel);
            QuietFileUtils.closeQuietly(outputChannel);
        }
    }

    /**
     * Empties dir through clearDirectory, then deletes dir itself only when removeRoot is true,
     * the opposite sense from deleteRecursive's flag. Every exception, such as one from a null
     * dir, is swallowed.
     */
    public static void deleteDirectory(String dir, boolean removeRoot) {
        try {
            clearDirectory(dir);
            if (removeRoot) {
                String dirPath = dir.toString();
                File myFilePath = new File(dirPath);
                myFilePath.delete();
            } else
                return;
        } catch (Exception e) {

        }
    }

    /**
     * Sums file lengths under a directory recursively; a plain file gives its own length and a
     * null or missing path gives 0.
     */
    public static long getSize(File file) {
        long size = 0;
        if (null != file && file.exists()) {
            if (file.isDirectory()) {
                final boolean isSatelliteView = file.getName().equalsIgnoreCase("sat");
                final File[] files = file.listFiles();
                // A directory named "sat" in any letter case is not walked. It is estimated at 25
                // KB for each direct entry, for example 4 entries give 4 * 25 * 1024 = 102400
                // bytes.
                if (isSatelliteView) {
                    size = files != null ? files.length : 0;
                    size *= 25 * 1024;
                } else {
                    if (files != null && files.length > 0) {
                        for (File f : files) {
                            size = size + getSize(f);
                        }
                    }
                }
            } else {
                size = file.length();
            }
        }
        return size;
    }

    public static boolean fileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    // Reads an int length followed by that many bytes
    public static byte[] readBytes(DataInputStream input) throws IOException {
        // The length takes four bytes in big-endian order, as DataInputStream.readInt reads them.
        // Example: a length of 3 consumes 4 + 3 = 7 bytes. A stream that ends before the length
        // throws EOFException.
        int length = input.readInt();
        // A length of zero or less gives an empty array and nothing more is read.
        if (length <= 0) {
            return new byte[0];
        }
        byte[] data = new byte[length];
        // readFully blocks until length bytes are read, or throws EOFException if the stream ends
        // first.
        input.readFully(data, 0, length);
        return data;
    }

    /**
     * Reads imgStream to its end in chunks of up to 10240 bytes and returns all of them; the
     * stream is not closed here, so the caller still owns it.
     */
    public static byte[] readStream(InputStream imgStream) throws IOException {
        byte[] buffer = new byte[10240];
        ByteArrayOutputStream outstream = new ByteArrayOutputStream();
        try {
            int b;
            while ((b = imgStream.read(buffer)) != -1) {
                outstream.write(buffer, 0, b);
            }
        } catch (EOFException eofe) {
            return outstream.toByteArray();
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still works after the
            // finally block.
            outstream.close();
        }
        return outstream.toByteArray();
    }

    public static boolean createDirectory(String destPath) {
        boolean isSuccess = true;
        try {
            File destFile = new File(destPath);

            // A path that already exists counts as success even when it is a regular file.
            if (!destFile.exists())
                isSuccess = destFile.mkdirs();
        } catch (Exception e) {
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * Returns null when external storage is not mounted; the mkdirs result is not checked, so the
     * returned directory may not exist.
     */
    public static File getExternalFile(String engineDir) {
        String dir = getExternalStorageDir();
        if (dir == null)
            return null;
        // engineDir is appended directly to the storage path, so it must begin with a separator.
        File destFile = new File(dir + engineDir);
        if (!destFile.exists()) {
            destFile.mkdirs();
        }
        return destFile;
    }

    /**
     * Any exception from reading the storage state gives null.
     */
    public static String getExternalStorageDir() {
        String path = null;
        String status;
        try {
            status = Environment.getExternalStorageState();
        } catch (Exception e) {
            return path;
        }
        if (status != null && status
                .equals(Environment.MEDIA_MOUNTED)) {
            // The path is looked up only while storage is mounted; in every other state the result
            // is null.
            path = StorageInfo.getExternalStoragePath();
        }
        return path;
    }

    /**
     * A name that already ends in .holiday gains a second suffix, and a failed rename is ignored.
     */
    public static void markFilesHoliday(String dirPath) {
        File file = new File(dirPath);
        if (!file.exists()) { //判断目录是否存在
            return;
        }
        File temp = null;
        String[] files = file.list();

        // list() returns null for a path that is not a directory, which makes this loop throw.
        for (int i = 0; i < files.length; i++) {
            if (dirPath.endsWith(File.separator)) {
                temp = new File(dirPath + files[i]);
            } else {
                temp = new File(dirPath + File.separator + files[i]);
            }
            if (temp.isFile()) {
                // Only direct child files are renamed, with ".holiday" appended. Subdirectories
                // are not entered or renamed.
                File to = new File(temp.getAbsolutePath() + ".holiday");
                boolean ignore = temp.renameTo(to);
            }
        }
    }

    /**
     * Bytes free to the app under path, as block size times available blocks. Example: 4096-byte
     * blocks with 1000 available give 4096000.
     */
    public static long getAvailableBytes(String path) {
        try {
            StatFs sf = new StatFs(path);
            long blockSize = sf.getBlockSize();
            long availCount = sf.getAvailableBlocks();
            // Both factors are long, so the product does not overflow int. Any failure, such as an
            // invalid path, gives 0.
            return blockSize * availCount;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The same product with the total block count, giving the size of the whole filesystem that
     * holds path, or 0 on failure.
     */
    public static long getTotalBytes(String path) {
        try {
            StatFs sf = new StatFs(path);
            long blockSize = sf.getBlockSize();
            long blockCount = sf.getBlockCount();
            return blockSize * blockCount;
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * Removes the path itself, including everything under it, because deleteRecursive deletes the
     * root when its flag is false.
     */
    public static void delete(String path) {
        deletePath(path, false);
    }

    private static boolean isNullOrEmpty(String string) {
        return string == null || string.length() == 0;
    }

    /**
     * Keeps the text after the last separator. Example: with separator /, a/b.txt gives b.txt; a
     * name without a separator is returned as it is, and null or empty gives an empty string.
     */
    private static String getFileName(String fullPath) {
        if (isNullOrEmpty(fullPath))
            return "";
        int separator = fullPath.lastIndexOf(File.separator);
        if (separator >= 0) {
            fullPath = fullPath.substring(separator + 1, fullPath.length());
        }
        return fullPath;
    }

    /**
     * Receives the full source path of each file that copyDirectoryFiltered reaches; false leaves
     * that file out of the copy.
     */
    public interface PathFilter {
        public boolean accept(String path);
    }
}
