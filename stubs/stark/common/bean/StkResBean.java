// Stand-in for the maker's resource item bean (not served): one item of the resource server
// (id, name, file url and thumbnail url), selectable in edit lists and passed in intents.
package stark.common.bean;

import java.io.Serializable;

import stark.common.basic.bean.SelBean;

public class StkResBean extends SelBean implements Serializable {

    private int id;
    private String name;
    private String url;
    private String thumbUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
