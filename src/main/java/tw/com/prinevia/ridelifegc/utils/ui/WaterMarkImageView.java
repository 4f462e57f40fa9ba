/*
 * Draws a bitmap centred, shrunk to fit and optionally rotated on a dark background, then overlays
 * a logo and, depending on the style, three value texts with icons or unit captions positioned
 * from the image's on-screen rectangle. setImageDrawable keeps the bitmap, setValues stores the
 * three values, and loadIcons decodes and sizes the logo and icons for the current light or dark
 * scheme and refills the label list. loadIcons runs on each measure and after scheme or angle
 * changes, so the lists are rebuilt before drawing. onDraw builds one matrix per frame, and
 * getMatrixRectF maps the drawable's bounds through it to anchor every overlay.
 */
package tw.com.prinevia.ridelifegc.utils.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.TextPaint;
import android.util.AttributeSet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import tw.com.prinevia.ridelifegc.R;

public class WaterMarkImageView extends AppCompatImageView {
    private static final String TAG = WaterMarkImageView.class.getSimpleName();

    private Bitmap sourceBitmap;
    private Bitmap logoLarge;
    private Bitmap logoSmall;
    private Bitmap timeIcon;
    private Bitmap speedIcon;
    private Bitmap distanceIcon;

    /**
     * Holds the time, distance and speed icons in that order; index i pairs with labels i and
     * unitLabels i when drawing.
     */
    private List<Bitmap> iconBitmaps = new ArrayList<>();
    private List<String> labels = new ArrayList<>();
    /**
     * Three unit captions shown under the values in STYLE_DETAIL, one per label.
     */
    private String[] unitLabels = {"骑行时间","里程","均速"};

    private boolean blackOrWhite = false;
    /**
     * One of the STYLE_ constants; any other value draws only the image and background.
     */
    private int watermarkStyle = STYLE_FULL;
    /**
     * Accumulates through rotate90, so it can pass 360; getImageScale and scaleForRotation test it
     * with degrees / 90 % 2.
     */
    private float degrees = 0;
    private float imageScale = 1f;

    private RectF itemRect = new RectF();
    private Rect textRect = new Rect();

    private TextPaint valuePaint = new TextPaint();
    private Paint linePaint = new Paint(); // 画竖线
    private TextPaint unitPaint = new TextPaint(); // 骑行时间,里程...
    private Paint backgroundPaint = new Paint();
    /**
     * Reset and rebuilt on every draw, and also read by getMatrixRectF.
     */
    private Matrix matrix = new Matrix();
    private RectF imageRect = new RectF();

    public static final int STYLE_FULL = 0;
    public static final int STYLE_LOGO_RIGHT = 1;
    public static final int STYLE_DETAIL = 2;
    public static final int STYLE_LOGO_LEFT = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface StyleType {

    }

    private String firstValue = "";
    private String secondValue = "";
    private String thirdValue = "";

    public WaterMarkImageView(Context context) {
        super(context);
    }

    public WaterMarkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterMarkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadIcons() { // 加载icons

        // Clearing first lets the indexed adds below start from an empty list; the labels removed
        // here are refilled by rebuildLabels at the end.
        clearLists();

        // One decoded logo yields both the 36-unit copy for the large styles and the 24-unit copy
        // for STYLE_DETAIL.
        Bitmap logo = BitmapFactory.decodeResource(getResources(),getLogoIcon());
        logoLarge = Bitmap.createScaledBitmap(logo,scaleForRotation(36),scaleForRotation(36),false);
        logoSmall = Bitmap.createScaledBitmap(logo,scaleForRotation(24),scaleForRotation(24),false);

        timeIcon = BitmapFactory.decodeResource(getResources(),getTimeIcon());
        timeIcon = Bitmap.createScaledBitmap(timeIcon,scaleForRotation(12),scaleForRotation(12),false);
        iconBitmaps.add(0,timeIcon);

        distanceIcon = BitmapFactory.decodeResource(getResources(),getDistanceIcon());
        distanceIcon = Bitmap.createScaledBitmap(distanceIcon,scaleForRotation(12),scaleForRotation(12),false);
        iconBitmaps.add(1,distanceIcon);

        speedIcon = BitmapFactory.decodeResource(getResources(),getSpeedIcon());
        speedIcon = Bitmap.createScaledBitmap(speedIcon,scaleForRotation(12),scaleForRotation(12),false);
        iconBitmaps.add(2,speedIcon);

        // Value, unit and line colours follow the scheme: black when blackOrWhite is true, white
        // otherwise.
        valuePaint.setTextSize(scaleForRotation(12));
        valuePaint.setColor(getTextColor());

        unitPaint.setTextSize(scaleForRotation(8));
        unitPaint.setColor(getTextColor());

        linePaint.setColor(getTextColor());
        linePaint.setStrokeWidth(scaleForRotation(1));

        backgroundPaint.setColor(Color.parseColor("#131414"));

        rebuildLabels(); // 重新布局标签
    }

    /**
     * 黑色样式与白色底样式的切换
     */
    public void toggleBlackOrWhite() {
        blackOrWhite = !blackOrWhite;
        loadIcons();
        invalidate();
    }

    /**
     * 设置 黑白底样式
     */
    public void setBlackOrWhite(boolean b) {
        // Reloads icons for the new scheme but leaves the redraw to the caller, unlike
        // toggleBlackOrWhite.
        blackOrWhite = b;
        loadIcons();
    }

    /**
     * 获取 黑白底样式
     */
    public boolean getBlackOrWhite() {
        return blackOrWhite;
    }

    /**
     * 设置水印样式
     */
    public void setWaterMarkStyle(@StyleType int style) {
        watermarkStyle = style;
        invalidate();
    }

    /**
     * 获取水印样式
     */
    public int getWaterMarkStyle() {
        return watermarkStyle;
    }

    /**
     * 设置标签
     */
    public void setValues(String a, String b, String c) {
        firstValue = a;
        secondValue = b;
        thirdValue = c;
        rebuildLabels();
    }

    // 填充
    public void rebuildLabels() {
        // Always three entries in first, second, third order, matching the icon and unit arrays.
        labels.clear();
        labels.add(firstValue);
        labels.add(secondValue);
        labels.add(thirdValue);
    }

    private void clearLists() {
        labels.clear();
        iconBitmaps.clear();
    }

    /**
     * 旋转90度
     */
    public void rotate90() {
        // Each call adds 90; reloading the icons recomputes their sizes, which read the angle.
        degrees += 90f;
        loadIcons();
        invalidate();
    }

    /**
     * 设置角度
     */
    public void setDegrees(float f) {
        // Like setBlackOrWhite, this reloads icons without invalidating.
        degrees = f;
        loadIcons();
    }

    /**
     * 获取角度
     */
    public float getDegrees() {
        return degrees;
    }

    /**
     * true selects the black artwork and false the white; the same switch drives the other icon
     * getters.
     */
    private int getLogoIcon() {
        return blackOrWhite ? R.drawable.img_sharelogo_black : R.drawable.img_sharelogo_white;
    }

    private int getTimeIcon() {
        return blackOrWhite ? R.drawable.icon_time_black : R.drawable.icon_time_white;
    }

    private int getSpeedIcon() {
        return blackOrWhite ? R.drawable.icon_speed_black : R.drawable.icon_speed_white;
    }

    private int getDistanceIcon() {
        return blackOrWhite ? R.drawable.icon_distance_black : R.drawable.icon_distance_white;
    }

    private int getTextColor() {
        return blackOrWhite ? Color.BLACK : Color.WHITE;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A null drawable clears sourceBitmap, so nothing is drawn. One that is not a
        // BitmapDrawable (Glide 4 hands bitmaps over as BitmapDrawable) leaves it unchanged.
        if (drawable == null) {
            sourceBitmap = null;
            return;
        }

        if (drawable instanceof BitmapDrawable) {
            sourceBitmap = ((BitmapDrawable) drawable).getBitmap();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Icons are reloaded on every measure pass because their sizes depend on the view and
        // source bitmap sizes.
        loadIcons();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getHeight() <= 0 || getWidth() <= 0) {
            return;
        }

        // Nothing, not even the background, is drawn until a bitmap drawable has been set.
        if (sourceBitmap == null) {
            return;
        }

        matrix.reset();

        imageRect.setEmpty();

        imageScale = getImageScale();

        canvas.drawRect(0,0,getWidth(),getHeight(),backgroundPaint);

        // The steps run in order: centre the unscaled bitmap in the view, shrink it about the view
        // centre, then rotate about the same point, so the image stays centred at any scale or
        // angle.
        matrix.postTranslate((getWidth() - sourceBitmap.getWidth()) / 2,
                (getHeight() - sourceBitmap.getHeight()) / 2); // 首先将图片移动到中心位置

        matrix.postScale(imageScale, imageScale, getWidth() / 2, getHeight() / 2); // 缩放围绕中心位置

        if (degrees > 0) {
            matrix.postRotate(degrees, getWidth() / 2, getHeight() / 2); // 绕中心位置旋转
        }

        // The mapped bounds give the image's visible edges after scaling and rotation; every
        // overlay offset below is measured from them.
        RectF rectF = getMatrixRectF(); // 获取矩阵的矩形

        canvas.drawBitmap(sourceBitmap,matrix,null);

        switch (watermarkStyle) {
            case STYLE_FULL:
                // Three rows 12 units apart, starting 52 units above the image bottom, each an
                // icon then its value; itemRect only supplies the vertical centre for the value's
                // baseline.
                for (int i = 0 ; i < labels.size() ; i++) {
                    itemRect.set(rectF.right - scaleForRotation(84) + iconBitmaps.get(i).getWidth() + scaleForRotation(4),
                            rectF.bottom - scaleForRotation(52) + scaleForRotation(12) * i,
                            rectF.right - scaleForRotation(8),
                            rectF.bottom - scaleForRotation(40) + scaleForRotation(12) * i);

                    Paint.FontMetrics fontMetrics = valuePaint.getFontMetrics();
                    // Centres the font box vertically: top 100, bottom 112, font top -11 and
                    // bottom 3 give (212 + 11 - 3) / 2 = 110.
                    float y = (itemRect.bottom + itemRect.top - fontMetrics.bottom - fontMetrics.top)/2;

                    canvas.drawBitmap(iconBitmaps.get(i),rectF.right - scaleForRotation(84),rectF.bottom - scaleForRotation(52) + scaleForRotation(12) * i,null);

                    canvas.drawText(labels.get(i),rectF.right - scaleForRotation(84) + iconBitmaps.get(0).getWidth() + scaleForRotation(3), y, valuePaint);
                }

                // The large logo sits above the three rows, 96 units up from the image bottom.
                canvas.drawBitmap(logoLarge,rectF.right - scaleForRotation(72),rectF.bottom - scaleForRotation(96),null);

                break;
            case STYLE_LOGO_LEFT:

                // Logo-only styles place the large logo 12 units inside the image's top-left or
                // top-right corner.
                canvas.drawBitmap(logoLarge,rectF.left + scaleForRotation(12),rectF.top + scaleForRotation(12),null);
                break;
            case STYLE_LOGO_RIGHT:

                canvas.drawBitmap(logoLarge,rectF.right - logoLarge.getWidth() - scaleForRotation(12),rectF.top + scaleForRotation(12),null);

                break;
            case STYLE_DETAIL:
                //logo
                canvas.drawBitmap(logoSmall,rectF.left + scaleForRotation(12),rectF.bottom - logoSmall.getHeight() - scaleForRotation(12),null);
                // 画线
                canvas.drawLine(rectF.left + scaleForRotation(12) + logoSmall.getWidth() + scaleForRotation(8),rectF.bottom - scaleForRotation(30),
                        rectF.left + scaleForRotation(12) + logoSmall.getWidth() + scaleForRotation(8),rectF.bottom - scaleForRotation(18),linePaint);

                // startX is where the current column's text begins; offsetX runs to the end of the
                // values measured so far and sets only textRect's right edge.
                int startX = (int) rectF.left + scaleForRotation(12) + logoSmall.getWidth() + scaleForRotation(17);

                int offsetX = (int) rectF.left + scaleForRotation(12) + logoSmall.getWidth() + scaleForRotation(17);

                // value & unit value文本
                for (int i = 0; i < labels.size(); i++) {
                    // Columns are also spaced 8 units apart: value widths 30 and 20 put the
                    // columns at startX, startX + 38 and startX + 66.
                    offsetX = (int) (offsetX + valuePaint.measureText(labels.get(i)));
                    textRect.set(startX + scaleForRotation(8) * i,(int)rectF.bottom - scaleForRotation(36) , offsetX + scaleForRotation(8) * i,(int)rectF.bottom - scaleForRotation(24));
                    Paint.FontMetrics fontMetrics = valuePaint.getFontMetrics();
                    float y = (textRect.bottom + textRect.top - fontMetrics.bottom - fontMetrics.top)/2;

                    canvas.drawText(labels.get(i), startX + scaleForRotation(8) * i, y, valuePaint);

                    // unit label
                    textRect.set(startX + scaleForRotation(8) * i,(int)rectF.bottom - scaleForRotation(24) , offsetX + scaleForRotation(8) * i,(int)rectF.bottom - scaleForRotation(12));
                    Paint.FontMetrics fontMetricsUnit = unitPaint.getFontMetrics();
                    float y1 = (textRect.bottom + textRect.top - fontMetricsUnit.bottom - fontMetricsUnit.top)/2;
                    // The unit caption shares its value's x and sits in the 12-unit band below it.
                    canvas.drawText(unitLabels[i], startX + scaleForRotation(8) * i, y1, unitPaint);

                    // 下一个文本
                    startX = (int) (startX + valuePaint.measureText(labels.get(i)));
                }

                break;
        }

    }


    /**
     * Uses the drawable's intrinsic size and the matrix from the latest onDraw, so callers get the
     * last drawn position.
     */
    public RectF getMatrixRectF() { // 获取矩阵的矩形
        RectF rectF = new RectF();
        rectF.set(0,0,getDrawable().getIntrinsicWidth(),getDrawable().getIntrinsicHeight());//指定矩阵大小
        matrix.mapRect(rectF); // 将指定的矩阵填充到rectF中
        return rectF;
    }

    private float getImageScale() {
        int w = sourceBitmap.getWidth(); // 原始宽度
        int h = sourceBitmap.getHeight(); // 原始高度

        // Only shrinks, returning 1 when the image already fits. At multiples of 180 degrees the
        // bitmap width is checked against the view width; any other angle, including ones that are
        // not multiples of 90, swaps the sides. A 4000 x 3000 bitmap in a 1080 x 1920 view at 0
        // degrees gives min(0.27, 0.64) = 0.27.
        if (degrees / 90 % 2 == 0) { // 0,180
            if (getWidth() < w || getHeight() < h) {
                //dowm to fit
                float ws = (float)getWidth() / w;
                float hs = (float)getHeight() / h;
                return Math.min(ws,hs);
            }
        } else { // 90,270
            if (getWidth() < h || getHeight() < w) {
                //down to fit
                float ws = (float)getWidth() / h;
                float hs = (float)getHeight() / w;
                return Math.min(ws,hs);
            }
        }

        return 1;
    }

    /**
     * 按原图的宽或高换算尺寸
     * @param s 原始尺寸
     * @return 换算后的尺寸
     */
    private int scaleForRotation(int s) {
        // Without a bitmap the size is returned unchanged.
        if (sourceBitmap == null) {
            return s;
        }

        int w = sourceBitmap.getWidth();
        int h = sourceBitmap.getHeight();
        boolean r = false;
        // The reference side is the width when an upright or inverted image overflows the view,
        // and the height in every other case.
        if (degrees / 90 % 2 == 0) { // 0,180
            if (getWidth() < w || getHeight() < h) {
                r = true;
            }
        } // 90,270 时以高为基准

        float divide;

        if (r) {
            divide = w;
        } else {
            divide = h;
        }
        float scale = s / divide;
        float max = divide * scale;
        return (int) max;
    }
}
