/*
 * Blurs a bitmap in place with RenderScript's intrinsic blur, optionally repeating the pass, using
 * a RenderScript context the caller supplies and keeps.
 */
package tw.com.prinevia.ridelifegc.widget;

import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapBlurrer {

    private static final int MAX_RADIUS = 25;
    /**
     * Below API 17 blur returns null, so callers must handle a null result.
     */
    private static final boolean SUPPORTS_RENDERSCRIPT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;

    private final RenderScript renderScript;

    public BitmapBlurrer(RenderScript renderScript) {
        this.renderScript = renderScript;
    }

    @Nullable
    public Bitmap blur(@NonNull Bitmap bitmap, float blurRadius, int loop) {
        if (!SUPPORTS_RENDERSCRIPT) return null;
        // Clamped because ScriptIntrinsicBlur accepts a radius of at most 25.
        blurRadius = blurRadius > MAX_RADIUS ? MAX_RADIUS : blurRadius;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Type type = new Type.Builder(renderScript, Element.RGBA_8888(renderScript))
                .setX(width).setY(height).setMipmaps(false).create();
        Allocation allocation = Allocation.createTyped(renderScript, type);
        Allocation output = Allocation.createTyped(renderScript, type);
        // The script stays bound to allocation as its input, so each later pass reads whatever was
        // last copied there.
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        scriptIntrinsicBlur.setRadius(blurRadius);
        allocation.copyFrom(bitmap);
        scriptIntrinsicBlur.setInput(allocation);
        scriptIntrinsicBlur.forEach(output);
        // Each iteration copies the previous result back into the input and blurs again, so loop 2
        // runs three passes and loop 0 runs one.
        for (int i = 0; i < loop; i++) {
            allocation.copy2DRangeFrom(0, 0, width, height, output, 0, 0);
            scriptIntrinsicBlur.forEach(output);
        }
        // The result overwrites the pixels of the bitmap passed in, which is also the returned
        // object.
        output.copyTo(bitmap);
        // The allocations and the script are created per call and destroyed here; the RenderScript
        // context is not touched.
        allocation.destroy();
        output.destroy();
        scriptIntrinsicBlur.destroy();
        return bitmap;
    }

}
