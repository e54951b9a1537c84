package flc.ast.bean;

/**
 * A background or frame entry of the editor: the drawable it applies and the colour its swatch
 * shows.
 */
public class MyEditColorBean {
    private int bgRes;
    public String color;
    public boolean selected;

    public MyEditColorBean(int bgRes, String color, boolean selected) {
        this.bgRes = bgRes;
        this.color = color;
        this.selected = selected;
    }

    public int getBgRes() {
        return bgRes;
    }
}
