/*
 * Shows one coloured overlay element on the GL render target, registered at low priority. Before
 * attach, the element id comes from findElement using the current colour and size. Later size and
 * colour changes reach the element only through GlRenderTask objects posted from onSizeChanged and
 * setColor, and applyOptions reuses setColor. Detach clears nativeId, then hands the old id to
 * bringElementToFront.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

public class ColorLayer extends Overlay {
    private int width;
    private int height;
    private int color;

    public ColorLayer(@NonNull GlRoot parent, @NonNull ColorOptions options) {
        super(parent, options, OverlayPriority.LOW, true);
        this.color = options.color;
    }

    @Override
    protected void applyAlpha(float value) {
        renderTarget.setElementRadius(nativeId, value);
    }

    @Override
    protected void onSizeChanged(final int w, final int h) {
        super.onSizeChanged(w, h);
        height = h;
        width = w;
        // Copied into a local so the task sends the colour current at resize time, even if
        // setColor changes the field before the task runs.
        final int color = this.color;
        postRenderEvent(new GlRenderTask() {
            @Override
            public void run() {
                renderTarget.setElementPadding(nativeId, w, h, color);
            }
        });

    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onPreAttach() {
        super.onPreAttach();
        // width and height stay 0 until the first onSizeChanged.
        nativeId = renderTarget.findElement(color, width, height);
    }

    @Override
    protected void onPostDetach() {
        super.onPostDetach();
        // nativeId becomes -2 before the call, so any task still queued reads -2 rather than the
        // old id.
        int local = nativeId;
        nativeId = -2;
        renderTarget.bringElementToFront(local);
    }



    public void setColor(final int color) {
        // An unchanged colour posts nothing. The task reads width and height when it runs, not
        // when it is posted.
        if (this.color != color) {
            this.color = color;
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    renderTarget.setElementPadding(nativeId, width, height, color);
                }
            });
        }
    }

    @Override
    protected void applyVisible(boolean value) {
        renderTarget.setElementOutlined(nativeId, value);
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public boolean isLongClickable() {
        return false;
    }

    @Override
    protected void applyOptions(Overlay.OverlayOptions options) {
        super.applyOptions(options);
        if(options instanceof ColorOptions) {
            ColorOptions colorOptions = (ColorOptions) options;
            // Going through setColor means an equal colour posts no render work.
            setColor(colorOptions.color);
        }
    }



    public static class ColorOptions extends OverlayOptions {
        private int color;

        public void setColor(int color) {
            this.color = color;
        }
    }

}
