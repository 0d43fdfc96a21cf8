/*
 * Static helpers for writing, reading, copying, renaming and deleting files and streams. Each one
 * catches IOException itself and returns a neutral value instead of throwing. Stream copies and
 * stream reads share one 4 KiB buffer size. The internal-file read and write pair work through the
 * app context from HWContextProvider and print errors rather than returning a status. Streams
 * passed in are left open for the caller, and a stream returned by openFile must be closed by
 * whoever receives it.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.didi.hawaii.basic.HWContextProvider;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

/**
 * Static helpers for files and streams; failures come back as 0, false, null or an empty string
 * and are never thrown.
 */
public class QuietFileUtils {

	/**
	 * Chunk size for copyStream and readStreamToBytes, so a 10,000-byte stream takes at least
	 * three reads (4096 + 4096 + 1808).
	 */
	private static final int BUFFER_SIZE = 1024 * 4;

	/**
	 * Returns the number of bytes written, or 0 for null or empty data, a null or directory
	 * target, or any IOException.
	 */
	public static int writeBytes(byte[] data, File file, boolean appenf) {
		if (data == null || data.length == 0 || file == null
				|| file.isDirectory()) {
			return 0;
		}

		FileOutputStream output = null;

		try {
			// With appenf false an existing file is truncated first, and with true the bytes go
			// after its current end.
			output = new FileOutputStream(file, appenf);
			output.write(data);
			output.flush();

			return data.length;
		} catch (IOException e) {

		} finally {
			// Runs on both paths, so the file is closed whether or not the write succeeded.
			closeQuietly(output);
		}

		return 0;
	}

	public static int writeBytes(byte[] data, String filePath,
			boolean appenf) {
		if (TextUtils.isEmpty(filePath)) {
			return 0;
		}

		return writeBytes(data, new File(filePath), appenf);
	}

	public static void closeQuietly(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException e) {
		}
	}

	public static boolean ensureDirectory(String path) {
		if (TextUtils.isEmpty(path))
			return false;
		try {
			File f = new File(path);
			// An existing directory returns true before mkdirs is reached, because mkdirs reports
			// false when the directory already exists.
			if (f.exists() && f.isDirectory())
				return true;
			// A plain file at the path would block mkdirs, so it is deleted first.
			if (f.exists() && f.isFile()) {
				f.delete();
			}
			return f.mkdirs();
		} catch (Exception e) {

		}
		return false;
	}

	public final static InputStream openFile(String file) {
		if (TextUtils.isEmpty(file))
			return null;
		try {
			File f = new File(file);
			// A missing, unreadable or directory path gives null, and a returned stream is open
			// until the caller closes it.
			if (f.exists() && f.isFile() && f.canRead())
				return new FileInputStream(f);
		} catch (IOException e) {
		}
		return null;
	}

	/**
	 * Iterative depth-first delete with a stack, so deep trees do not grow the call stack.
	 */
	public static boolean deleteRecursively(String dirPath) {
		if (TextUtils.isEmpty(dirPath))
			return false;
		Stack<String> dirs = new Stack<String>();
		dirs.push(dirPath);
		Set<String> expanded = new HashSet<String>();
		while (!dirs.isEmpty()) {
			// Peek, not pop: a directory stays on the stack until a pass finds it empty, and only
			// then is deleted and popped.
			String d = dirs.peek();
			File f = new File(d);
			if (f.exists()) {
				if (f.isDirectory()) {
					File[] files = f.listFiles();
					// A directory whose listing is null or empty is deleted at once on this pass.
					if (files != null && files.length != 0 && expanded.add(d)) {
						for (File file : files) {
							if (file.isDirectory()) {
								dirs.push(file.getAbsolutePath());
							} else {
								file.delete();
							}
						}
						// revisit this directory once its subdirectories are handled
						continue;
					}
				}
				f.delete();
			}
			dirs.pop();
		}
		// Returns true even when some deletes failed; only an empty path gives false.
		return true;
	}

	/**
	 * 通过上下文对象读取文件信息
	 * @param fileName
	 * @return
	 */
	public static String readInternalFile(String fileName) {
		StringBuilder sb = new StringBuilder();
		Context context = HWContextProvider.getContext();
		try {
			// A missing file throws FileNotFoundException, which the outer catch takes, so the
			// result is an empty string.
			FileInputStream fis = context.openFileInput(fileName);
			BufferedReader br = null;
			try {
				// InputStreamReader without a charset decodes with the platform default, which is
				// UTF-8 on Android.
				br = new BufferedReader(new InputStreamReader(fis));
				String line = null;
				while ((line = br.readLine()) != null) {
					// readLine drops line breaks, so a multi-line file comes back joined into one
					// line.
					sb.append(line);
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (br != null) {
					try {
						br.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// After a read error, whatever lines were read so far are returned.
		return sb.toString();
	}

	/**
	 * 通过上下文对像写文件信息
	 * @param fileName
	 * @param content
	 */
	public static void writeInternalFile(String fileName,String content) {
		Context context = HWContextProvider.getContext();
		try {
			// MODE_PRIVATE replaces the whole file on each call.
			FileOutputStream fis = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			BufferedWriter bw = null;
			try {
				// Encodes with the platform default charset, matching the reader in
				// readInternalFile.
				bw = new BufferedWriter(new OutputStreamWriter(fis));
				bw.write(content);
				
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (bw != null) {
					try {
						// Closing the writer flushes its buffer; the content reaches the file only
						// here.
						bw.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * Returns bytes copied, or -1 if either stream is null; an IOException stops the copy and
	 * returns the count so far. Neither stream is closed.
	 */
	public final static long copyStream(final InputStream is,
			final OutputStream os) {
		if (is == null || os == null)
			return -1;
		long size = 0;
		try {
			byte bytes[] = new byte[BUFFER_SIZE];
			int read = 0;
			// Stops on a read of 0 as well as -1.
			while ((read = is.read(bytes)) > 0) {
				os.write(bytes, 0, read);
				// size grows only after a successful write, so an IOException returns the bytes
				// copied before it.
				size += read;
			}
		} catch (IOException e) {
		}
		return size;
	}

	/**
	 * The caller keeps ownership of input and must close it; null comes back on IOException.
	 */
	public static final byte[] readStreamToBytes(InputStream input) {
		ByteArrayOutputStream bout = null;
		try {
			bout = new ByteArrayOutputStream();
			byte[] copyCache = new byte[BUFFER_SIZE];
			int len = 0;
			// Unlike copyStream, this loop ends only at -1, so a zero-length read keeps it going.
			while ((len = input.read(copyCache, 0, BUFFER_SIZE)) != -1) {
				bout.write(copyCache, 0, len);
			}
			bout.flush();
			// The whole stream ends up in memory as one array, with no size limit.
			return bout.toByteArray();
		} catch (IOException e) {
		} finally {
			closeQuietly(bout);
		}
		return null;
	}

	public static void checkRecycled(final Bitmap bmp) {
		if (bmp != null) {
			bmp.isRecycled();
		}
	}

	public static boolean renameFile(String oldFileFullName,
			String newFileFullName) {
		// A null name makes the File constructor throw NullPointerException, which is not caught
		// here.
		File file = new File(oldFileFullName);
		if (!file.exists()) {
			return false;
		}
		File dest = new File(newFileFullName);
		// Returns false when the rename fails, for example across file systems or when dest cannot
		// be replaced.
		return file.renameTo(dest);
	}

}
