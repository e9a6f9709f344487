/*
 * Holds the inputs for a JD category lookup, an authorization token and a category id, with plain
 * getters and setters and no checks.
 */
package kd.scm.malcore.ecapi.jd.product.param;

/**
 * @Description 京东查询类目参数
 */
public class GetCategoryParam {
    /**
     * 授权 token
     */
    private String token;
    /**
     * 类目id
     */
    private Long cid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Long getCid() {
        return cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }
}
