/*
 * Sends invoice applications and invoice queries to the XY platform through EcGroupApiUtil and
 * maps the replies into ApiResult objects. Each method builds a parameter map and wraps it in an
 * outer map keyed by the XY platform value. It then calls the utility, logs both the request and
 * the raw reply, and reads back the reply entry under the same platform key. The reply's success
 * flag may arrive as a Boolean or a String, and both methods handle the two forms the same way.
 */
package kd.scm.malcore.ecapi.xy.invoice.service.impl;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.scm.common.ecapi.enums.EcPlatformEnum;
import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.common.helper.apiconnector.api.util.EcGroupApiUtil;
import kd.scm.malcore.ecapi.xy.invoice.bo.XyInvoiceData;
import kd.scm.malcore.ecapi.xy.invoice.param.XyInvoiceApplyParam;
import kd.scm.malcore.ecapi.xy.invoice.service.XyInvoiceApiService;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class XyInvoiceApiServiceImpl implements XyInvoiceApiService {

    /**
     * Logger named after the runtime class, used to record each request map and raw reply as JSON
     * text.
     */
    private final Log log = LogFactory.getLog(this.getClass().getName());

    @Override
    public ApiResult<String> invoiceApply(XyInvoiceApplyParam xyInvoiceApplyParam) {
        // The outer map carries one entry per platform, and only the XY entry is added here.
        Map<String, Object> platformAndDataMap = new HashMap<>(8);
        Map<String, Object> paramMap = new HashMap<>(64);

        paramMap.put("markId", xyInvoiceApplyParam.getMarkId());

        //订单号字符串，用逗号拼接
        StringBuilder supplierOrder = new StringBuilder();
        // At least one order number is expected. Each one is prefixed with a comma, so orders A1
        // and B2 build ",A1,B2", and substring(1) then yields "A1,B2".
        for (String order : xyInvoiceApplyParam.getSupplierOrder()) {
            supplierOrder.append(",").append(order);
        }
        //删除多余的逗号
        paramMap.put("supplierOrder", supplierOrder.substring(1));

        paramMap.put("settlementId", xyInvoiceApplyParam.getSettlementId());
        paramMap.put("invoiceType", xyInvoiceApplyParam.getInvoiceType());
        paramMap.put("invoiceDate", xyInvoiceApplyParam.getInvoiceDate());
        paramMap.put("title", xyInvoiceApplyParam.getTitle());
        paramMap.put("enterpriseTaxpayer", xyInvoiceApplyParam.getEnterpriseTaxpayer());
        paramMap.put("billToer", xyInvoiceApplyParam.getBillToer());
        paramMap.put("billToContact", xyInvoiceApplyParam.getBillToContact());
        paramMap.put("billToProvince", xyInvoiceApplyParam.getBillToProvince());
        paramMap.put("billToCity", xyInvoiceApplyParam.getBillToCity());
        paramMap.put("billToCounty", xyInvoiceApplyParam.getBillToCounty());
        paramMap.put("billToTown", xyInvoiceApplyParam.getBillToTown());
        paramMap.put("billToAddress", xyInvoiceApplyParam.getBillToAddress());
        paramMap.put("billToParty", xyInvoiceApplyParam.getBillToParty());
        paramMap.put("invoicePrice", xyInvoiceApplyParam.getInvoicePrice());
        // The parameter's address, telephone, bank and account values are sent under
        // enterprise-prefixed keys on the platform side.
        paramMap.put("enterpriseRegAddress", xyInvoiceApplyParam.getAddress());
        paramMap.put("enterpriseRegPhone", xyInvoiceApplyParam.getTel());
        paramMap.put("enterpriseBankName", xyInvoiceApplyParam.getBank());
        paramMap.put("enterpriseBankAccount", xyInvoiceApplyParam.getAccount());

        platformAndDataMap.put(EcPlatformEnum.ECPLATFORM_XY.getVal(),paramMap);
        Map<String, Map<String, Object>> res = EcGroupApiUtil.addInvoice(platformAndDataMap);
        log.info("@@paramMap:{},@@res:{}", SerializationUtils.toJsonString(paramMap), SerializationUtils.toJsonString(res));
        // The reply is looked up by the same platform key that was used in the request.
        Map<String, Object> resultReturnMap = res.get(EcPlatformEnum.ECPLATFORM_XY.getVal());

        ApiResult<String> result = new ApiResult<>();
        // The success flag is read only when a result value is present. Otherwise success is left
        // at ApiResult's default, and only the message and code are copied.
        if (null != resultReturnMap.get("result")) {
            //success 可能是 Boolean 或 String
            Object success = resultReturnMap.get("success");
            if (success instanceof Boolean){
                result.setSuccess((Boolean) success);
            }else if (success instanceof String){
                // Boolean.parseBoolean gives true only for "true" in any letter case; any other
                // text yields false.
                result.setSuccess(Boolean.parseBoolean((String)success));
            }
        }
        result.setResultMessage((String) resultReturnMap.get("resultMessage"));
        result.setResultCode((String) resultReturnMap.get("resultCode"));
        return result;
    }

    @Override
    public ApiResult<List<XyInvoiceData>> qryInvoice(String markId) {
        Map<String, Object> platformAndDataMap = new HashMap<>(8);
        Map<String, Object> paramMap = new HashMap<>(8);
        paramMap.put("markId", markId);

        platformAndDataMap.put(EcPlatformEnum.ECPLATFORM_XY.getVal(),paramMap);
        Map<String, Map<String, Object>> res = EcGroupApiUtil.queryInvoice(platformAndDataMap);
        log.info("@@paramMap:{},@@res:{}", SerializationUtils.toJsonString(paramMap), SerializationUtils.toJsonString(res));
        Map<String, Object> resultReturnMap = res.get(EcPlatformEnum.ECPLATFORM_XY.getVal());

        // Starts as an empty array, so a missing result value produces an empty invoice list
        // rather than null.
        JSONArray invoiceListJa = new JSONArray();
        if (null != resultReturnMap.get("result")) {
            invoiceListJa = JSONArray.fromObject(resultReturnMap.get("result"));
        }

        List<XyInvoiceData> xyInvoiceDataList = new ArrayList<>(invoiceListJa.size());
        for (int i = 0; i < invoiceListJa.size(); i++) {
            JSONObject invoiceJo = invoiceListJa.getJSONObject(i);
            // Each element is written to JSON text and parsed back into XyInvoiceData, converting
            // from the net.sf.json object model into the fastjson-mapped bean.
            xyInvoiceDataList.add(JSON.parseObject(JSON.toJSONString(invoiceJo), XyInvoiceData.class));
        }

        ApiResult<List<XyInvoiceData>> result = new ApiResult<>();
        result.setResult(xyInvoiceDataList);
        //success 可能是 Boolean 或 String
        Object success = resultReturnMap.get("success");
        if (success instanceof Boolean){
            result.setSuccess((Boolean) success);
        }else if (success instanceof String){
            result.setSuccess(Boolean.parseBoolean((String)success));
        }
        result.setResultMessage((String) resultReturnMap.get("resultMessage"));
        result.setResultCode((String) resultReturnMap.get("resultCode"));
        return result;
    }

}
