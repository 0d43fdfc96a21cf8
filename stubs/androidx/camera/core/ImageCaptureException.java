// Stand-in for androidx.camera.core.ImageCaptureException (CameraX, not served on Maven Central):
// a failed capture, with CameraX's error code.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public static final int ERROR_FILE_IO = 1;

    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
