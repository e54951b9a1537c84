package flc.ast.bean;

import java.io.Serializable;

import stark.common.basic.bean.SelBean;

/**
 * One saved widget of My widgets: the preview image path, the widget type (time 1, countdown 2,
 * weather 3, calendar 4), the style number and the choices it was saved with.
 */
public class ComponentBean extends SelBean implements Serializable {
    private String path;
    private int type;
    private int selectWidget;
    private Integer bg;
    private String textColor;
    private Integer frame;
    private String text;
    private String date;

    public ComponentBean(String path, int type, int selectWidget, Integer bg, String textColor, Integer frame, String text, String date) {
        this.path = path;
        this.type = type;
        this.selectWidget = selectWidget;
        this.bg = bg;
        this.textColor = textColor;
        this.frame = frame;
        this.text = text;
        this.date = date;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public int getSelectWidget() {
        return selectWidget;
    }

    public String getText() {
        return text;
    }
}
