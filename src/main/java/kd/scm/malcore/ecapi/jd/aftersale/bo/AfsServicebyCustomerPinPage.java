/*
 * Carries one page of after-sale service records: totalNum, pageSize and pageIndex describe where
 * the page sits, and serviceInfoList holds the CompatibleServiceDetailDTO entries on it. All
 * fields are boxed, so any unset value is null rather than zero.
 */
package kd.scm.malcore.ecapi.jd.aftersale.bo;

import java.util.List;

/**
 * 京东售后服务单分页
 */
public class AfsServicebyCustomerPinPage {
    /**
     * 总条数
     */
    private Integer totalNum;

    /**
     * 每页条数
     */
    private Integer pageSize;

    /**
     * 页码
     */
    private Integer pageIndex;

    /**
     * 服务单列表
     */
    private List<CompatibleServiceDetailDTO> serviceInfoList;

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Returns the stored list itself, which is null when never set; a caller that changes it
     * changes this page.
     */
    public List<CompatibleServiceDetailDTO> getServiceInfoList() {
        return serviceInfoList;
    }

    public void setServiceInfoList(List<CompatibleServiceDetailDTO> serviceInfoList) {
        this.serviceInfoList = serviceInfoList;
    }
}
