// Stand-in for the maker's tag (category) bean (not served): a category of the resource server,
// named and addressed by its hashid.
package stark.common.bean;

public class StkTagResBean {

    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
