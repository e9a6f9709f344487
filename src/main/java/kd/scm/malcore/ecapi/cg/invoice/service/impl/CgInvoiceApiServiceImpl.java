/*
 * Turns invoice submissions and invoice queries into calls on the shared e-commerce group API,
 * then converts each reply into an ApiResult. Each method builds a flat parameter map and wraps it
 * in an outer map keyed by the CG platform value. It passes that map to EcGroupApiUtil and logs
 * the request and the reply as JSON. It then reads back only the CG entry of the reply. Both
 * methods accept success as either a Boolean or a string, but they read the message and the code
 * under different keys.
 */
package kd.scm.malcore.ecapi.cg.invoice.service.impl;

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
import kd.scm.malcore.ecapi.cg.invoice.bo.CgInvoiceData;
import kd.scm.malcore.ecapi.cg.invoice.query.CgInvoiceSubmitParam;
import kd.scm.malcore.ecapi.cg.invoice.service.CgInvoiceApiService;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class CgInvoiceApiServiceImpl implements CgInvoiceApiService {

    /**
     * The logger is named after the runtime class, so a subclass logs under its own name.
     */
    private final Log log = LogFactory.getLog(this.getClass().getName());

    @Override
    public ApiResult<String> apiBill(CgInvoiceSubmitParam cgInvoiceSubmitParam) {
        Map<String, Object> platformAndDataMap = new HashMap<>(8);
        // The keys are the group API's field names and differ from the getter names. For example,
        // getBill_no goes out as settlementId and getInvoice_company_name as billToParty. Values
        // are passed as returned, null included.
        Map<String, Object> paramMap = new HashMap<>(64);
        paramMap.put("settlementId", cgInvoiceSubmitParam.getBill_no());
        paramMap.put("supplierOrder", cgInvoiceSubmitParam.getOrder_ids());
        paramMap.put("markId", cgInvoiceSubmitParam.getMark_id());
        paramMap.put("settlementNum", cgInvoiceSubmitParam.getSettle_num());
        paramMap.put("settle_naked_price", cgInvoiceSubmitParam.getSettle_naked_price());
        paramMap.put("settle_tax_price", cgInvoiceSubmitParam.getSettle_tax_price());
        paramMap.put("invoiceType", cgInvoiceSubmitParam.getInvoice_type());
        paramMap.put("bizInvoiceContent", cgInvoiceSubmitParam.getInvoice_content());
        paramMap.put("invoiceDate", cgInvoiceSubmitParam.getInvoice_date());
        paramMap.put("title", cgInvoiceSubmitParam.getInvoice_title());
        paramMap.put("invoiceAddress", cgInvoiceSubmitParam.getInvoice_address());
        paramMap.put("invoicePhone", cgInvoiceSubmitParam.getInvoice_phone());
        paramMap.put("enterpriseTaxpayer", cgInvoiceSubmitParam.getInvoice_tax_num());
        paramMap.put("enterpriseBankName", cgInvoiceSubmitParam.getInvoice_bank());
        paramMap.put("enterpriseBankAccount", cgInvoiceSubmitParam.getInvoice_bank_accout());
        paramMap.put("billToParty", cgInvoiceSubmitParam.getInvoice_company_name());
        paramMap.put("billToer", cgInvoiceSubmitParam.getBill_toer());
        paramMap.put("billToContact", cgInvoiceSubmitParam.getBill_to_contact());
        paramMap.put("billToProvince", cgInvoiceSubmitParam.getBill_to_province());
        paramMap.put("billToCity", cgInvoiceSubmitParam.getBill_to_city());
        paramMap.put("billToCounty", cgInvoiceSubmitParam.getBill_to_county());
        paramMap.put("billToTown", cgInvoiceSubmitParam.getBill_to_town());
        paramMap.put("billToAddress", cgInvoiceSubmitParam.getBill_to_address());
        platformAndDataMap.put(EcPlatformEnum.ECPLATFORM_CG.getVal(),paramMap);
        Map<String, Map<String, Object>> res = EcGroupApiUtil.addInvoice(platformAndDataMap);
        // Request and reply are both logged at info level, so every field of the request,
        // including the bank account and taxpayer number, is written to the log.
        log.info("@@paramMap:{},@@res:{}", SerializationUtils.toJsonString(paramMap), SerializationUtils.toJsonString(res));
        // The reply is read back with the same platform value that keyed the request above.
        Map<String, Object> resultReturnMap = res.get(EcPlatformEnum.ECPLATFORM_CG.getVal());
        ApiResult<String> result = new ApiResult<>();
        Object success = resultReturnMap.get("success");
        // success may arrive as a Boolean or as text. Text goes through Boolean.parseBoolean, so
        // "TRUE" gives true while "yes" or "1" gives false. Any other type leaves setSuccess
        // uncalled.
        if (success instanceof Boolean){
            result.setSuccess((Boolean) success);
        } else if (success instanceof String){
            result.setSuccess(Boolean.parseBoolean((String)success));
        }
        // For submission, the message and the code come from errormsg and errorcode and are cast
        // to String, so each must be a string or absent.
        result.setResultMessage((String) resultReturnMap.get("errormsg"));
        result.setResultCode((String) resultReturnMap.get("errorcode"));
        return result;
    }

    @Override
    public ApiResult<List<CgInvoiceData>> apiBill_invoice(String markId) {
        Map<String, Object> platformAndDataMap = new HashMap<>(8);
        Map<String, Object> paramMap = new HashMap<>(8);
        // The query sends markId as its only parameter.
        paramMap.put("markId",markId);
        platformAndDataMap.put(EcPlatformEnum.ECPLATFORM_CG.getVal(),paramMap);
        Map<String, Map<String, Object>> res = EcGroupApiUtil.queryInvoice(platformAndDataMap);
        log.info("@@paramMap:{},@@res:{}", SerializationUtils.toJsonString(paramMap), SerializationUtils.toJsonString(res));
        Map<String, Object> resultReturnMap = res.get(EcPlatformEnum.ECPLATFORM_CG.getVal());
        // The result entry is converted into a net.sf.json array, and the list is sized to match
        // the invoice count.
        JSONArray invoiceListJa = JSONArray.fromObject(resultReturnMap.get("result"));
        List<CgInvoiceData> cgInvoiceDataList = new ArrayList<>(invoiceListJa.size());
        for (int i = 0; i < invoiceListJa.size(); i++) {
            JSONObject invoiceJo = invoiceListJa.getJSONObject(i);
            // Each element is written back out as a JSON string and bound with fastjson into
            // CgInvoiceData, so fields match by name and unknown keys are dropped.
            cgInvoiceDataList.add(JSON.parseObject(JSON.toJSONString(invoiceJo), CgInvoiceData.class));
        }
        ApiResult<List<CgInvoiceData>> result = new ApiResult<>();
        // The list is set before success is read, so it is returned even when success is false.
        result.setResult(cgInvoiceDataList);
        Object success = resultReturnMap.get("success");
        if (success instanceof Boolean){
            result.setSuccess((Boolean) success);
        } else if (success instanceof String){
            result.setSuccess(Boolean.parseBoolean((String)success));
        }
        // Unlike submission, the query reads resultMessage and resultCode. The code goes through
        // String.valueOf, so a numeric code becomes its digits and an absent one becomes the text
        // "null".
        result.setResultMessage((String) resultReturnMap.get("resultMessage"));
        result.setResultCode(String.valueOf(resultReturnMap.get("resultCode")));
        return result;
    }
}
