/*
 * Carries a request for one after-sale service order's details: the authorization token plus a
 * parameter object that supplies the service id and the append steps.
 */
package kd.scm.malcore.ecapi.jdpro.aftersale.query;

public class GetServiceDetailInfoQuery {
    /**
     * Jdproenterprise 授权后的 Token
     */
    private String token;
    /**
     * 服务单详情参数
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
