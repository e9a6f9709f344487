/*
 * Describes one category node: catId identifies it and parentId points to the node above, so a set
 * of these can be assembled into a tree, with catClass giving the level and state a status code.
 * All numeric fields are boxed and null until set.
 */
package kd.scm.malcore.ecapi.jd.product.bo;

/**
 * 京东类目信息
 */
public class CategoryInfo {
    /**
     * 类目id
     */
    private Long catId;

    /**
     * 父类目id
     */
    private Long parentId;

    /**
     * 类目名称
     */
    private String name;

    /**
     * 类目等级
     */
    private Integer catClass;

    /**
     * 状态
     */
    private Integer state;

    public Long getCatId() {
        return catId;
    }

    public void setCatId(Long catId) {
        this.catId = catId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCatClass() {
        return catClass;
    }

    public void setCatClass(Integer catClass) {
        this.catClass = catClass;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
