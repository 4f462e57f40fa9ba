// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BitmapDescriptorFactory: marker images from a drawable, a bitmap or a rendered view.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.baidu.mapapi.BMapManager;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /** Draws the drawable at its own size (1 pixel where it has none), with the context from SDKInitializer.initialize. */
    public static BitmapDescriptor fromResource(int resourceId) {
        if (BMapManager.getContext() == null) {
            throw new IllegalStateException("SDKInitializer.initialize has not been called");
        }
        Drawable drawable = BMapManager.getContext().getResources().getDrawable(resourceId, null);
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }

    /** Lays the view out at its wanted size and draws it. */
    public static BitmapDescriptor fromView(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }
}
