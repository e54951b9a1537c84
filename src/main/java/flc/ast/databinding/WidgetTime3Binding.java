/*
 * Keeps four views of a time layout as final fields, set once in the constructor: the root frame,
 * a background layout, an image and a date text. No values are bound, so callers update these
 * views directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the time widget style 3 binding: the views its users read, each set once here.
 */
public abstract class WidgetTime3Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bg;
    @NonNull
    public final RelativeLayout frame;
    /**
     * The implementation fills this from the view with id ivTime3Time, which sits in slot 2 of its
     * lookup.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView date;

    public WidgetTime3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bg
        , RelativeLayout frame
        , ImageView image
        , TextView date
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.frame = frame;
        this.image = image;
        this.date = date;
    }
}
