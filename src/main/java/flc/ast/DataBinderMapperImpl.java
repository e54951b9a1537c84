package flc.ast;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Creates the binding of an inflated layout: the root tag "layout/<name>_0" names the layout, and
 * flc.ast.databinding.<Name>BindingImpl is its binding (widget_time1 -> WidgetTime1BindingImpl).
 * A view without such a tag has no binding.
 */
public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/") || !((String) tag).endsWith("_0")) {
            return null;
        }
        String name = ((String) tag).substring("layout/".length(), ((String) tag).length() - 2);
        StringBuilder className = new StringBuilder("flc.ast.databinding.");
        for (String part : name.split("_")) {
            className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        className.append("BindingImpl");
        try {
            return (ViewDataBinding) Class.forName(className.toString())
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("no binding for " + tag, e);
        }
    }
}
