/*
 * Carries a JD token and a paging parameter object for the after-sale service list call. The
 * service reads the order id, page size and page index from that parameter.
 */
package kd.scm.malcore.ecapi.jd.aftersale.query;

/**
 * 京东售后服务列表查询
 */
public class GetServiceListPageQuery {
    /**
     * 京东授权券
     */
    private String token;

    /**
     * 查询条件参数
     */
    private GetServiceListPageParam param;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public GetServiceListPageParam getParam() {
        return param;
    }

    public void setParam(GetServiceListPageParam param) {
        this.param = param;
    }

}
