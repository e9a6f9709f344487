/*
 * Carries a paged after-sale service list request: the authorization token plus a parameter object
 * holding the JD order id, page size and page index.
 */
package kd.scm.malcore.ecapi.jdpro.aftersale.query;

public class GetServiceListPageQuery {
    /**
     * Jdproenterprise 授权后的 Token
     */
    private String token;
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
