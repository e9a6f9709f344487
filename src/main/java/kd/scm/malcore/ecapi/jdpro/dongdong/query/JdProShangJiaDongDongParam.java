/*
 * Pairs an authorization token with a Param object from the dongdong bo package, both stored as
 * given through plain accessors; either stays null until its setter is called.
 */
package kd.scm.malcore.ecapi.jdpro.dongdong.query;

import kd.scm.malcore.ecapi.jdpro.dongdong.bo.Param;

/**
 * 联系商家咚咚客服参数
 */
public class JdProShangJiaDongDongParam {
    /**
     * 授权 token
     */
    private String token;

    /**
     * 咚咚入参
     */
    private Param param;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Param getParam() {
        return param;
    }

    public void setParam(Param param) {
        this.param = param;
    }
}
