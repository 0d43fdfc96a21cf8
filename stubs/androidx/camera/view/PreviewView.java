// Stand-in for androidx.camera.view.PreviewView (CameraX, not served on Maven Central): the camera
// viewfinder. There is no camera, so it shows nothing.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
