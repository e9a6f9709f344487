/*
 * Carries a JD token and a parameter object for the after-sale service detail call.
 * JdAfterSaleApiServiceImpl reads both and sends them as request fields.
 */
package kd.scm.malcore.ecapi.jd.aftersale.query;

/**
 * 京东售后服务详情信息查询
 */
public class GetServiceDetailInfoQuery {
    /**
     * 京东授权券
     */
    private String token;

    /**
     * 查询条件参数
     */
    private GetServiceDetailInfoParam param;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public GetServiceDetailInfoParam getParam() {
        return param;
    }

    public void setParam(GetServiceDetailInfoParam param) {
        this.param = param;
    }
}
