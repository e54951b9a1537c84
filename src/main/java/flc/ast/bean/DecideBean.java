/*
 * Holds a titled group of text entries for a selectable list. DecideBean carries a title and a
 * list of DataBean items, and both classes inherit selection state from SelBean, so a group and
 * each entry inside it can be marked apart.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.SelBean;

public class DecideBean extends SelBean {
    @Keep
    private String title;
    /**
     * The constructor and the setter store the caller's list reference, so later changes to that
     * list show through getDataBeanList.
     */
    private List<DataBean> dataBeanList;

    public DecideBean(String title, List<DataBean> dataBeanList) {
        this.title = title;
        this.dataBeanList = dataBeanList;
    }

    public List<DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public String getTitle() {
        return title;
    }

    public void setDataBeanList(List<DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // isSelected is inherited from SelBean, not declared here, and the entries list is left
        // out of this text.
        return "DecideBean{" +
            "title='" + title + '\'' +
            ", isSelected=" + isSelected +
            '}';
    }

    public static class DataBean extends SelBean {
        private String content;

        public DataBean(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                "content='" + content + '\'' +
                '}';
        }
    }
}
