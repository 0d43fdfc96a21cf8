/*
 * Installs a native library for NativeLibLoader by copying it out of the app's APKs.
 * findLibraryEntry scans the base APK, then any split APKs, for lib/<abi>/<name> and returns the
 * match together with its still-open ZipFile. extractLibrary copies that entry into the target
 * file, checks the length, sets permissions and closes the ZipFile. Opening an APK and each copy
 * are tried up to five times.
 */
package com.igexin.nativelib;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class NativeLibExtractor implements NativeLibLoader.LibraryInstaller {
	private static final int MAX_ATTEMPTS = 5;
	private static final int BUFFER_SIZE = 0x1000;

	/**
	 * Copies in 4 KB chunks until read returns -1. For example, a 10000-byte entry arrives as
	 * 4096, 4096 and 1808 bytes and yields 10000.
	 */
	private static long copyStream(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[0x1000];
		long totalBytes = 0;

		while (true) {
			int bytesRead = in.read(buffer);
			if (bytesRead == -1) {
				break;
			}
			out.write(buffer, 0, bytesRead);
			totalBytes += bytesRead;
		}

		out.flush();
		return totalBytes;
	}

	/**
	 * APKs are tried in order, and ABIs in array order within each, so the first listed ABI wins.
	 * A null result means no APK holds the library. The caller must close the returned ZipFile.
	 */
	private static LibraryZipEntry findLibraryEntry(Context context, String[] supportedAbis, String libName) {
		ApplicationInfo applicationInfo = context.getApplicationInfo();
		String[] apkPaths;

		// From Lollipop on, the app may be split into several APKs
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
				&& applicationInfo.splitSourceDirs != null
				&& applicationInfo.splitSourceDirs.length != 0) {
			apkPaths = new String[applicationInfo.splitSourceDirs.length + 1];
			apkPaths[0] = applicationInfo.sourceDir;
			System.arraycopy(applicationInfo.splitSourceDirs, 0, apkPaths, 1, applicationInfo.splitSourceDirs.length);
		} else {
			apkPaths = new String[]{applicationInfo.sourceDir};
		}

		ZipFile zipFile = null;

		for (String apkPath : apkPaths) {
			for (int i = 0; i < MAX_ATTEMPTS; ++i) {
				try {
					// A failed open is retried up to five times before the APK is skipped.
					zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
					break;
				} catch (IOException ioException) {
					// Retry
				}
			}

			if (zipFile == null) {
				continue;
			}

			for (int i = 0; i < MAX_ATTEMPTS; ++i) {
				for (String supportedAbi : supportedAbis) {
					// With ABI arm64-v8a and name libfoo.so, this gives lib/arm64-v8a/libfoo.so.
					String entryName = "lib" + File.separatorChar + supportedAbi + File.separatorChar + libName;
					NativeLibLog.log("Looking for %s in APK %s...", entryName, apkPath);

					ZipEntry zipEntry = zipFile.getEntry(entryName);
					if (zipEntry != null) {
						return new LibraryZipEntry(zipFile, zipEntry);
					}
				}
			}

			try {
				// This APK has no match, so its zip is closed before the next APK is tried.
				zipFile.close();
			} catch (IOException e) {
				// Ignore
			}
		}

		return null;
	}

	private static void closeQuietly(final Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (final IOException e) {
				// Ignore
			}
		}
	}

	private static String[] getApkPaths(Context context) {
		ApplicationInfo applicationInfo = context.getApplicationInfo();

		String[] apkPaths;

		// From Lollipop on, the app may be split into several APKs
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
				&& applicationInfo.splitSourceDirs != null
				&& applicationInfo.splitSourceDirs.length != 0) {
			apkPaths = new String[applicationInfo.splitSourceDirs.length + 1];
			apkPaths[0] = applicationInfo.sourceDir;
			System.arraycopy(applicationInfo.splitSourceDirs, 0, apkPaths, 1, applicationInfo.splitSourceDirs.length);
		} else {
			apkPaths = new String[]{applicationInfo.sourceDir};
		}

		return apkPaths;
	}

	/**
	 * Throws LibraryNotFoundException when no APK holds the library. Otherwise it makes up to five
	 * copy attempts and stops at the first whose byte count equals the file length.
	 */
	@Override
	public final void extractLibrary(Context context, String[] supportedAbis, String libName, File extractedLib) {
		LibraryZipEntry stagingLibraryInfo = null;

		try {
			stagingLibraryInfo = findLibraryEntry(context, supportedAbis, libName);
			if (stagingLibraryInfo == null) {
				throw new LibraryNotFoundException(libName);
			} else {
				for (int i = 0; i < MAX_ATTEMPTS; ++i) {
					NativeLibLog.log("Found %s! Extracting...", libName);

					try {
						// A target that cannot be created, or an IOException from createNewFile
						// caught by the outer handler, just uses up one attempt.
						if (!extractedLib.exists()) {
							if (!extractedLib.createNewFile()) {
								continue;
							}
						}

						long totalBytes = 0L;
						FileOutputStream fos = null;
						InputStream inputStream = null;

						try {
							inputStream = stagingLibraryInfo.zipFile.getInputStream(stagingLibraryInfo.zipEntry);

							try {
								// Opening the stream truncates the file, so leftovers from an
								// earlier attempt are overwritten.
								fos = new FileOutputStream(extractedLib);
								totalBytes = copyStream(inputStream, fos);

								fos.getFD().sync();

								// Only a complete copy counts as success
								if (totalBytes == extractedLib.length()) {
									closeQuietly(inputStream);
									closeQuietly(fos);
									// The file becomes readable and executable by everyone, and
									// writable by the owner only.
									extractedLib.setReadable(true, false);
									extractedLib.setExecutable(true, false);
									extractedLib.setWritable(true);
									break;
								}
							} catch (FileNotFoundException fileNotFoundException) {
							} catch (IOException ioException) {
							}
						} catch (FileNotFoundException fileNotFoundException) {
							// Just pass
						} catch (IOException ioException) {
							// Just pass
						}
						finally {
							closeQuietly(inputStream);
							closeQuietly(fos);
						}
					} catch (IOException e) {
						// An exception here isn't a problem, we'll just
						// loop until we've exhausted our supply of retries.
					}
				}
			}
		} finally {
			try {
				// Closes the ZipFile handed over by findLibraryEntry, whatever the outcome of the
				// lookup and copy.
				if (stagingLibraryInfo != null && stagingLibraryInfo.zipFile != null) {
					stagingLibraryInfo.zipFile.close();
				}
			} catch (IOException e) {
				// Ignored
			}
		}
	}

	/**
	 * Pairs a found entry with the open ZipFile it must be read from.
	 */
	static final class LibraryZipEntry {
		public ZipFile zipFile;
		public ZipEntry zipEntry;

		public LibraryZipEntry(ZipFile zipFile, ZipEntry zipEntry) {
			this.zipFile = zipFile;
			this.zipEntry = zipEntry;
		}
	}
}
