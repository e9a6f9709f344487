/*
 * Builds the query for one after-sale service detail: the service id to look up, plus a list of
 * step codes for which extra information is wanted. The jdpro package extends it without adding
 * fields.
 */
package kd.scm.malcore.ecapi.jd.aftersale.query;

import java.util.List;

/**
 * 京东售后服务详情查询条件
 */
public class GetServiceDetailInfoParam {
    /**
     * 售后服务单号
     */
    private String afsServiceId;

    /**
     * 获取附加信息的阶段
     */
    private List<Integer> appendInfoSteps;

    public String getAfsServiceId() {
        return afsServiceId;
    }

    public void setAfsServiceId(String afsServiceId) {
        this.afsServiceId = afsServiceId;
    }

    public List<Integer> getAppendInfoSteps() {
        return appendInfoSteps;
    }

    public void setAppendInfoSteps(List<Integer> appendInfoSteps) {
        this.appendInfoSteps = appendInfoSteps;
    }
}
