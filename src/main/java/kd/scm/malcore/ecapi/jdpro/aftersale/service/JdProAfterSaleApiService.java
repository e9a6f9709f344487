package kd.scm.malcore.ecapi.jdpro.aftersale.service;

import kd.scm.malcore.ecapi.jdpro.aftersale.bo.AfsServicebyCustomerPinPage;
import kd.scm.malcore.ecapi.jdpro.aftersale.bo.CompatibleServiceDetailDTO;
import kd.scm.malcore.ecapi.jdpro.aftersale.query.GetServiceDetailInfoQuery;
import kd.scm.malcore.ecapi.jdpro.aftersale.query.GetServiceListPageQuery;

/**
 * @Description 售后接口
 */
public interface JdProAfterSaleApiService {
    /**
     * 工单列表查询
     */
    AfsServicebyCustomerPinPage getServiceListPage(GetServiceListPageQuery getServiceListPageQuery);


    /**
     * 工单详情
     * @param getServiceDetailInfoQuery
     * @return
     */
    CompatibleServiceDetailDTO getServiceDetailInfo(GetServiceDetailInfoQuery getServiceDetailInfoQuery);
}
