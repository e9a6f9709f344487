/*
 * Implements both invoice calls by packing the request into a parameter map, nesting it under the
 * JD platform key, handing it to EcGroupApiUtil, then reading that platform's entry back from the
 * returned map of maps. Responses arrive as loose maps, so each method accepts the success flag as
 * either a Boolean or a String and copies message and code into an ApiResult. The query also
 * rebinds every returned invoice onto MalJdInvoiceInfo.
 */
package kd.scm.malcore.ecapi.jd.invoice.service.impl;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.scm.common.ecapi.enums.EcPlatformEnum;
import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.common.helper.apiconnector.api.util.EcGroupApiUtil;
import kd.scm.malcore.ecapi.jd.invoice.bo.MalJdInvoiceInfo;
import kd.scm.malcore.ecapi.jd.invoice.param.JdQueryInvoiceParam;
import kd.scm.malcore.ecapi.jd.invoice.param.JdSubmitInvoiceParam;
import kd.scm.malcore.ecapi.jd.invoice.service.JdInvoiceApiService;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class JdInvoiceApiServiceImpl implements JdInvoiceApiService {
    private final Log log = LogFactory.getLog(this.getClass().getName());

    @Override
    public ApiResult<Boolean> invoiceSubmit(JdSubmitInvoiceParam jdSubmitInvoiceParam) {
        // Outer map keyed by the platform value; the response from EcGroupApiUtil is keyed the
        // same way and read back with that key below.
        Map<String, Object> platformAndDataMap = new HashMap<>(8);
        Map<String, Object> paramMap = new HashMap<>(64);
        // A blank or null token is left out of the request entirely rather than sent as an empty
        // value.
        if (StringUtils.isNotBlank(jdSubmitInvoiceParam.getToken())) {
            paramMap.put("token", jdSubmitInvoiceParam.getToken());
        }
        // Remaining fields are copied even when null, since HashMap accepts null values; most keys
        // reuse the getter's property name.
        paramMap.put("markId", jdSubmitInvoiceParam.getMarkId());
        paramMap.put("supplierOrder", jdSubmitInvoiceParam.getSupplierOrder());
        paramMap.put("settlementId", jdSubmitInvoiceParam.getSettlementId());
        paramMap.put("invoiceType", jdSubmitInvoiceParam.getInvoiceType());
        paramMap.put("invoiceOrg", jdSubmitInvoiceParam.getInvoiceOrg());
        paramMap.put("invoiceDate", jdSubmitInvoiceParam.getInvoiceDate());
        paramMap.put("bizInvoiceContent", jdSubmitInvoiceParam.getBizInvoiceContent());
        paramMap.put("title", jdSubmitInvoiceParam.getTitle());
        paramMap.put("enterpriseTaxpayer", jdSubmitInvoiceParam.getEnterpriseTaxpayer());
        paramMap.put("billToer", jdSubmitInvoiceParam.getBillToer());
        paramMap.put("billToContact", jdSubmitInvoiceParam.getBillToContact());
        // Two keys differ from their source: billToEmail is filled from invoiceEmail, and remark
        // further down from invoiceRemark.
        paramMap.put("billToEmail", jdSubmitInvoiceParam.getInvoiceEmail());
        paramMap.put("billToProvince", jdSubmitInvoiceParam.getBillToProvince());
        paramMap.put("billToCity", jdSubmitInvoiceParam.getBillToCity());
        paramMap.put("billToCounty", jdSubmitInvoiceParam.getBillToCounty());
        paramMap.put("billToTown", jdSubmitInvoiceParam.getBillToTown());
        paramMap.put("billToAddress", jdSubmitInvoiceParam.getBillToAddress());
        paramMap.put("invoiceNum", jdSubmitInvoiceParam.getInvoiceNum());
        paramMap.put("invoicePrice", jdSubmitInvoiceParam.getInvoicePrice());
        paramMap.put("currentBatch", jdSubmitInvoiceParam.getCurrentBatch());
        paramMap.put("totalBatch", jdSubmitInvoiceParam.getTotalBatch());
        paramMap.put("totalBatchInvoiceAmount", jdSubmitInvoiceParam.getTotalBatchInvoiceAmount());
        paramMap.put("totalBatchInvoiceNakedAmount", jdSubmitInvoiceParam.getTotalBatchInvoiceNakedAmount());
        paramMap.put("totalBatchInvoiceTaxAmount", jdSubmitInvoiceParam.getTotalBatchInvoiceTaxAmount());
        paramMap.put("enterpriseRegAddress", jdSubmitInvoiceParam.getEnterpriseRegAddress());
        paramMap.put("enterpriseRegPhone", jdSubmitInvoiceParam.getEnterpriseRegPhone());
        paramMap.put("enterpriseBankName", jdSubmitInvoiceParam.getEnterpriseBankName());
        paramMap.put("enterpriseBankAccount", jdSubmitInvoiceParam.getEnterpriseBankAccount());
        paramMap.put("remark", jdSubmitInvoiceParam.getInvoiceRemark());
        platformAndDataMap.put(EcPlatformEnum.ECPLATFORM_JD.getVal(), paramMap);
        Map<String, Map<String, Object>> res = EcGroupApiUtil.addInvoice(platformAndDataMap);
        // Logs the whole response with markId; the request map, which may hold the token, is not
        // logged.
        log.info("@@markId:{},@@res:{}", jdSubmitInvoiceParam.getMarkId(), SerializationUtils.toJsonString(res));
        Map<String, Object> resultReturnMap = res.get(EcPlatformEnum.ECPLATFORM_JD.getVal());
        ApiResult<Boolean> result = new ApiResult<>();
        // Success is read only when a result value is present; otherwise it keeps whatever
        // ApiResult starts with.
        if (resultReturnMap.get("result") != null) {
            Object success = resultReturnMap.get("success");
            // The flag may arrive as a Boolean or a String; any other type leaves success
            // untouched.
            if (success instanceof Boolean) {
                result.setSuccess((Boolean) success);
            } else if (success instanceof String) {
                // Boolean.parseBoolean ignores case and yields true only for "true": "TRUE" gives
                // true, while "1" or "yes" give false.
                result.setSuccess(Boolean.parseBoolean((String) success));
            }
        }
        // Message and code are cast, so they must be String or null in the response; another type
        // throws ClassCastException.
        result.setResultMessage((String) resultReturnMap.get("resultMessage"));
        result.setResultCode((String) resultReturnMap.get("resultCode"));
        return result;
    }

    @Override
    public ApiResult<List<MalJdInvoiceInfo>> invoiceSelect(JdQueryInvoiceParam jdQueryInvoiceParam) {
        Map<String, Object> platformAndDataMap = new HashMap<>(8);
        Map<String, Object> paramMap = new HashMap<>(8);
        paramMap.put("markId", jdQueryInvoiceParam.getMarkId());
        if (StringUtils.isNotBlank(jdQueryInvoiceParam.getToken())) {
            paramMap.put("token", jdQueryInvoiceParam.getToken());
        }
        platformAndDataMap.put(EcPlatformEnum.ECPLATFORM_JD.getVal(), paramMap);
        Map<String, Map<String, Object>> res = EcGroupApiUtil.queryInvoice(platformAndDataMap);
        // token 不写入日志
        Map<String, Object> logParamMap = new HashMap<>(paramMap);
        // Removing the token from a copy keeps it out of the log while leaving paramMap as it was
        // sent.
        logParamMap.remove("token");
        log.info("@@paramMap:{},@@res:{}", SerializationUtils.toJsonString(logParamMap), SerializationUtils.toJsonString(res));
        Map<String, Object> resultReturnMap = res.get(EcPlatformEnum.ECPLATFORM_JD.getVal());
        ApiResult<List<MalJdInvoiceInfo>> result = new ApiResult<>();

        // The result value, whether a list or a JSON array string, becomes a json-lib array; each
        // element must be an object for getJSONObject.
        JSONArray invoiceListJa = JSONArray.fromObject(resultReturnMap.get("result"));
        // Sized to the array; an empty array yields an empty list, so the result is never null.
        List<MalJdInvoiceInfo> malJdInvoiceInfoList = new ArrayList<>(invoiceListJa.size());
        for (int i = 0; i < invoiceListJa.size(); i++) {
            JSONObject invoiceJo = invoiceListJa.getJSONObject(i);
            // Each json-lib object is written back to text and rebound by fastjson onto
            // MalJdInvoiceInfo, matching keys to bean properties; keys with no matching property
            // are dropped.
            malJdInvoiceInfoList.add(JSON.parseObject(JSON.toJSONString(invoiceJo), MalJdInvoiceInfo.class));
        }
        result.setResult(malJdInvoiceInfoList);

        // Unlike invoiceSubmit, the success flag here is read whether or not a result value came
        // back, using the same Boolean-or-String rule.
        Object success = resultReturnMap.get("success");
        if (success instanceof Boolean) {
            result.setSuccess((Boolean) success);
        } else if (success instanceof String) {
            result.setSuccess(Boolean.parseBoolean((String) success));
        }
        result.setResultMessage((String) resultReturnMap.get("resultMessage"));
        result.setResultCode((String) resultReturnMap.get("resultCode"));
        return result;
    }
}
