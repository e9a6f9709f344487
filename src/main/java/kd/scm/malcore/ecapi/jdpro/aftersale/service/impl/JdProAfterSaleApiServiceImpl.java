/*
 * Queries JD pro after-sale service orders, either as a page of service orders for one JD order or
 * as the details of a single one. Each public method copies the query's token and parameters into
 * a flat map, calls a named API through ApiAccessor, and then passes the response to getResult. A
 * non-null payload is converted to the target bean by a fastjson round trip; otherwise the method
 * returns null, so callers must handle null when a call fails.
 */
package kd.scm.malcore.ecapi.jdpro.aftersale.service.impl;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.malcore.ecapi.jdpro.aftersale.bo.AfsServicebyCustomerPinPage;
import kd.scm.malcore.ecapi.jdpro.aftersale.bo.CompatibleServiceDetailDTO;
import kd.scm.malcore.ecapi.jdpro.aftersale.query.GetServiceDetailInfoQuery;
import kd.scm.malcore.ecapi.jdpro.aftersale.query.GetServiceListPageQuery;
import kd.scm.malcore.ecapi.jdpro.aftersale.service.JdProAfterSaleApiService;

public class JdProAfterSaleApiServiceImpl implements JdProAfterSaleApiService {

    /**
     * 工单列表查询
     *
     * @param getServiceListPageQuery
     * @return
     */
    @Override
    public AfsServicebyCustomerPinPage getServiceListPage(GetServiceListPageQuery getServiceListPageQuery) {
        Map<String, Object> paramMap = new HashMap<>();
        // 订单号
        paramMap.put("orderId", getServiceListPageQuery.getParam().getJdOrderId());
        // getParam() must be non-null here, and pageSize and pageIndex are sent unchanged, with no
        // defaults filled in.
        paramMap.put("pageSize", getServiceListPageQuery.getParam().getPageSize());
        paramMap.put("pageIndex", getServiceListPageQuery.getParam().getPageIndex());
        // token
        paramMap.put("token", getServiceListPageQuery.getToken());
        Object res = ApiAccessor.invoke("SRM_JDPRO_AFTERSALE_getServiceListPage", paramMap);
        Object result = getResult(res);
        if (result != null) {
            return JSON.parseObject(JSON.toJSONString(result), AfsServicebyCustomerPinPage.class);
        }
        return null;
    }

    /**
     * 工单详情
     * @param getServiceDetailInfoQuery
     * @return
     */
    @Override
    public CompatibleServiceDetailDTO getServiceDetailInfo(GetServiceDetailInfoQuery getServiceDetailInfoQuery) {
        Map<String, Object> paramMap = new HashMap<>();
        // 售后服务单号
        paramMap.put("sheetId", getServiceDetailInfoQuery.getParam().getAfsServiceId());
        // 获取附加内容，传递阶段
        paramMap.put("appendInfoSteps", JSON.toJSONString(getServiceDetailInfoQuery.getParam().getAppendInfoSteps()));
        // token
        paramMap.put("token", getServiceDetailInfoQuery.getToken());
        // appendInfoSteps was put into the map as a JSON string rather than as a list, so the API
        // receives its serialized text.
        Object res = ApiAccessor.invoke("SRM_JDPRO_AFTERSALE_getServiceDetailInfo", paramMap);
        Object result = getResult(res);
        if (result != null) {
            return JSON.parseObject(JSON.toJSONString(result), CompatibleServiceDetailDTO.class);
        }
        return null;
    }

    /**
     * A response whose success flag is false or missing gives null. A non-map response throws
     * ClassCastException.
     */
    private Object getResult(Object res) {
        Map<String, Object> resMap = (Map<String, Object>) res;
        // The null check comes first because unboxing a missing success value would throw.
        if (resMap.get("success") != null && (Boolean) resMap.get("success")) {
            return resMap.get("result");
        }
        return null;
    }
}
