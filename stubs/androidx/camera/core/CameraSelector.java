// Stand-in for androidx.camera.core.CameraSelector (CameraX, not served on Maven Central): the lens
// facing constants the app compares against.
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    private CameraSelector() {
    }
}
