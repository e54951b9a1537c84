// Stand-in for the maker's search result bean (not served): the items found under a tag, split
// into images and videos.
package stark.common.bean;

import java.util.List;

public class StkResSetBean {

    public List<StkResBean> imageList;
    public List<StkResBean> videoList;
}
