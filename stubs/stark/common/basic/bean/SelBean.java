// Stand-in for the maker's framework class stark.common.basic.bean.SelBean (not served): a bean
// carrying a selection flag.
package stark.common.basic.bean;

import java.io.Serializable;

public class SelBean implements Serializable {

    protected boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
