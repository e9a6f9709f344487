/*
 * Calls the JD after-sale connectors through ApiAccessor. Each method flattens its query object
 * and token into a map, invokes the named connector and passes the reply to getResult. A non-null
 * result is written to JSON with fastjson and parsed into the target type. A reply without a true
 * success flag makes the method return null instead of throwing.
 */
package kd.scm.malcore.ecapi.jd.aftersale.service.impl;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.malcore.ecapi.jd.aftersale.bo.AfsServicebyCustomerPinPage;
import kd.scm.malcore.ecapi.jd.aftersale.bo.CompatibleServiceDetailDTO;
import kd.scm.malcore.ecapi.jd.aftersale.query.GetServiceDetailInfoQuery;
import kd.scm.malcore.ecapi.jd.aftersale.query.GetServiceListPageQuery;
import kd.scm.malcore.ecapi.jd.aftersale.service.JdAfterSaleApiService;

public class JdAfterSaleApiServiceImpl  implements JdAfterSaleApiService {

    @Override
    public AfsServicebyCustomerPinPage getServiceListPage(GetServiceListPageQuery getServiceListPageQuery) {
        Map<String, Object> paramMap = new HashMap<>();
        // getParam() must not be null, or this line throws NullPointerException. The JD order id
        // is sent under the key orderId.
        paramMap.put("orderId",getServiceListPageQuery.getParam().getJdOrderId());
        paramMap.put("pageSize",getServiceListPageQuery.getParam().getPageSize());
        paramMap.put("pageIndex",getServiceListPageQuery.getParam().getPageIndex());
        paramMap.put("token",getServiceListPageQuery.getToken());

        Object res =ApiAccessor.invoke("SRM_JD_AFTERSALE_getServiceListPage", paramMap);
        Object result = getResult(res);
        if (result != null) {
            return JSON.parseObject(JSON.toJSONString(result), AfsServicebyCustomerPinPage.class);
        }
        // A null return means the connector did not report success. Callers must check for it.
        return null;
    }

    @Override
    public CompatibleServiceDetailDTO getServiceDetailInfo(GetServiceDetailInfoQuery getServiceDetailInfoQuery) {
        Map<String, Object> paramMap = new HashMap<>();
        // The after-sale service id is sent under the key sheetId.
        paramMap.put("sheetId",getServiceDetailInfoQuery.getParam().getAfsServiceId());
        // appendInfoSteps is sent as JSON text rather than as an object. A null value becomes the
        // text "null".
        paramMap.put("appendInfoSteps",JSON.toJSONString(getServiceDetailInfoQuery.getParam().getAppendInfoSteps()));
        paramMap.put("token",getServiceDetailInfoQuery.getToken());
        Object res =ApiAccessor.invoke("SRM_JD_AFTERSALE_getServiceDetailInfo", paramMap);
        Object result = getResult(res);
        if (result != null) {
            return JSON.parseObject(JSON.toJSONString(result), CompatibleServiceDetailDTO.class);
        }
        // As in the list call, null means the reply did not carry a true success flag.
        return null;
    }

    /**
     * Returns result only when success is true, so a missing success flag gives null. A non-map
     * reply throws ClassCastException.
     */
    private Object getResult(Object res) {
        Map<String, Object> resMap = (Map<String, Object>) res;
        if (resMap.get("success") != null && (Boolean) resMap.get("success")) {
            return resMap.get("result");
        }
        return null;
    }
}
