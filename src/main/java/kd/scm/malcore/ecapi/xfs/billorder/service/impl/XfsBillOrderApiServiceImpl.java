/*
 * Fetches one reconciliation bill by bill number through the API connector and maps the reply's
 * result onto an XfsBillOrder, throwing KDBizException when the reply does not report success.
 */
package kd.scm.malcore.ecapi.xfs.billorder.service.impl;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import kd.bos.exception.KDBizException;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.malcore.ecapi.xfs.billorder.bo.XfsBillOrder;
import kd.scm.malcore.ecapi.xfs.billorder.service.XfsBillOrderApiService;

/**
 * XFS 对账单
 */
public class XfsBillOrderApiServiceImpl implements XfsBillOrderApiService {

    @Override
    public XfsBillOrder queryBillOrder(String billNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("billNo", billNo);
        Map<String, Object> resultObj = (Map<String, Object>) ApiAccessor.invoke("SRM_XFS_ORDERCHECK_pageBillOrder", params);
        if (resultObj.get("success") != null && (Boolean) resultObj.get("success")) {
            // Writing the result to JSON text with fastjson and parsing it back binds the reply's
            // untyped result to XfsBillOrder fields by name.
            return JSON.parseObject(JSON.toJSONString(resultObj.get("result")), XfsBillOrder.class);
        } else {
            throw new KDBizException(String.valueOf(resultObj.get("resultMessage")));
        }
    }
}
