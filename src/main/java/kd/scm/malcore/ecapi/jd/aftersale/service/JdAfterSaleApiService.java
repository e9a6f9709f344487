/*
 * Declares the two JD after-sale calls: paging through the after-sale services on an order, and
 * fetching one service's details. Both take a query object that holds a token and parameters.
 */
package kd.scm.malcore.ecapi.jd.aftersale.service;

import kd.scm.malcore.ecapi.jd.aftersale.bo.AfsServicebyCustomerPinPage;
import kd.scm.malcore.ecapi.jd.aftersale.bo.CompatibleServiceDetailDTO;
import kd.scm.malcore.ecapi.jd.aftersale.query.GetServiceDetailInfoQuery;
import kd.scm.malcore.ecapi.jd.aftersale.query.GetServiceListPageQuery;

public interface JdAfterSaleApiService {

    /**
     * 获取京东指定订单的售后服务列表
     */
    AfsServicebyCustomerPinPage getServiceListPage(GetServiceListPageQuery param);

    /**
     * 查询京东指定售后服务的详细信息
     */
    CompatibleServiceDetailDTO getServiceDetailInfo(GetServiceDetailInfoQuery param);
}
