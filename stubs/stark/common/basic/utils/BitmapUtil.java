// Stand-in for the maker's framework class stark.common.basic.utils.BitmapUtil (not served):
// draws a text in a font from the assets into a bitmap the size of the text.
package stark.common.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

import java.util.HashMap;
import java.util.Map;

public class BitmapUtil {

    private static final Map<String, Typeface> sTypefaces = new HashMap<>();

    /**
     * @param textSize the text size in sp
     */
    public static Bitmap text2BmpWithAssetFont(Context context, String text, int color, float textSize, String assetFontPath) {
        Typeface typeface;
        synchronized (sTypefaces) {
            typeface = sTypefaces.get(assetFontPath);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getAssets(), assetFontPath);
                sTypefaces.put(assetFontPath, typeface);
            }
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setColor(color);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics()));
        Paint.FontMetrics fm = paint.getFontMetrics();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        int height = Math.max(1, (int) Math.ceil(fm.descent - fm.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -fm.ascent, paint);
        return bitmap;
    }
}
