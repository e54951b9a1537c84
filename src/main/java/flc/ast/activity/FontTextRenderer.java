package flc.ast.activity;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import stark.common.basic.utils.BitmapUtil;

/**
 * Draws text in an asset font and colour into an image view.
 */
public class FontTextRenderer {

    public static void render(String color, Context context, String text, float size, String fontPath, ImageView iv) {
        iv.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(context, text, Color.parseColor(color), size, fontPath));
    }
}
