package flc.ast.bean;

/**
 * A text colour entry ("#RRGGBB") of the editor's colour list.
 */
public class MyColorBean {
    private String color;
    public boolean selected;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
