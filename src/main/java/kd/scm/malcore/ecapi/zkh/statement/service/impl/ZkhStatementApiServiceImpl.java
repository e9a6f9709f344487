/*
 * Fetches one page of order data. It copies the query's fields into a parameter map, invokes a
 * fixed API connector entry and converts the reply: a true success flag yields an OrderListResult,
 * and any other reply becomes a business exception.
 */
package kd.scm.malcore.ecapi.zkh.statement.service.impl;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import kd.bos.exception.KDBizException;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.malcore.ecapi.zkh.statement.bo.OrderListResult;
import kd.scm.malcore.ecapi.zkh.statement.query.OrderListQuery;
import kd.scm.malcore.ecapi.zkh.statement.service.ZkhStatementApiService;

public class ZkhStatementApiServiceImpl implements ZkhStatementApiService {

    @Override
    @SuppressWarnings("unchecked")
    public OrderListResult orderList(OrderListQuery orderListQuery) {
        Map<String,Object> params = new HashMap<>();
        params.put("startDate", orderListQuery.getStartDate());
        params.put("endDate", orderListQuery.getEndDate());
        // The query's size and page are sent under the pageSize and pageNo keys.
        params.put("pageSize", orderListQuery.getSize());
        params.put("pageNo", orderListQuery.getPage());
        params.put("orderItemStatus", orderListQuery.getStatus());
        // 到apiConnector 中获取数据对象
        Map<String,Object> resultObj = (Map<String,Object>)ApiAccessor.invoke("SRM_ZKH_STATEMENT_orderList_stm",params);
        // A response without a success flag counts as failed.
        boolean success = resultObj.get("success") != null && (boolean)resultObj.get("success");
        if(success) {
            // Serialising the result entry and parsing it back copies the nested maps onto
            // OrderListResult's fields.
            return JSON.parseObject(JSON.toJSONString(resultObj.get("result")), OrderListResult.class);
        }else{
            // If resultMessage is absent, String.valueOf turns it into the text null.
            throw new KDBizException(String.valueOf(resultObj.get("resultMessage")));
        }
    }
}
