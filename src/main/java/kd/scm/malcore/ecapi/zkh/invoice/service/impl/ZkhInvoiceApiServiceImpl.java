/*
 * Implements the invoice calls. Each method builds a request map, nests it under the ZKH platform
 * key and passes it to EcGroupApiUtil, which answers with responses keyed the same way. Both
 * methods log the request and the whole response, pick out the ZKH entry, and copy its success,
 * resultMessage and resultCode into a new ApiResult. invoiceApply only reports the outcome, while
 * invoiceQuery also turns the response's "result" into a list of ZkhInvoiceInfo. Apart from its
 * logger the class keeps no state, so calls do not depend on each other.
 */
package kd.scm.malcore.ecapi.zkh.invoice.service.impl;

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
import kd.scm.malcore.ecapi.zkh.invoice.bo.ZkhInvoiceInfo;
import kd.scm.malcore.ecapi.zkh.invoice.param.ZkhInvoiceSubmitParam;
import kd.scm.malcore.ecapi.zkh.invoice.service.ZkhInvoiceApiService;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class ZkhInvoiceApiServiceImpl implements ZkhInvoiceApiService {
    /**
     * Named after the runtime class, so log lines from a subclass carry the subclass name.
     */
    private final Log log = LogFactory.getLog(getClass().getName());


    @Override
    public ApiResult<String> invoiceApply(ZkhInvoiceSubmitParam zkhInvoiceSubmitParam) {
        // Outer map: platform key to request data, the shape that EcGroupApiUtil.addInvoice takes.
        Map<String, Object> platformAndDataMap = new HashMap<>(8);
        Map<String, Object> paramMap = new HashMap<>(64);
        paramMap.put("markId",zkhInvoiceSubmitParam.getMarkId());
        paramMap.put("settlementId",zkhInvoiceSubmitParam.getSettlementId());
        // Serializing to JSON and parsing back as a List puts generic JSON structures in the
        // request instead of the param's own element objects.
        paramMap.put("supplierOrderList",SerializationUtils.fromJsonString(SerializationUtils.toJsonString(zkhInvoiceSubmitParam.getSupplierOrderList()), List.class));
        paramMap.put("invoiceType",zkhInvoiceSubmitParam.getInvoiceType());
        paramMap.put("invoiceDate",zkhInvoiceSubmitParam.getInvoiceDate());
        paramMap.put("title",zkhInvoiceSubmitParam.getTitle());
        paramMap.put("enterpriseTaxpayer",zkhInvoiceSubmitParam.getEnterpriseTaxpayer());
        // The bank, account, tel and address getters are sent under enterprise* keys, so the
        // request keys differ from the param's property names.
        paramMap.put("enterpriseBankName",zkhInvoiceSubmitParam.getBank());
        paramMap.put("enterpriseBankAccount",zkhInvoiceSubmitParam.getAccount());
        paramMap.put("enterpriseRegPhone",zkhInvoiceSubmitParam.getTel());
        paramMap.put("enterpriseRegAddress",zkhInvoiceSubmitParam.getAddress());
        paramMap.put("content",zkhInvoiceSubmitParam.getContent());
        paramMap.put("invoicePrice",zkhInvoiceSubmitParam.getInvoicePrice());
        // The naked (tax-excluded) price goes out as "amount" and the tax price as "tax";
        // invoicePrice is sent unchanged.
        paramMap.put("amount",zkhInvoiceSubmitParam.getInvoiceNakedPrice());
        paramMap.put("tax",zkhInvoiceSubmitParam.getInvoiceTaxPrice());
        paramMap.put("billToParty",zkhInvoiceSubmitParam.getBillToParty());
        paramMap.put("billToer",zkhInvoiceSubmitParam.getBillToer());
        paramMap.put("billToContact",zkhInvoiceSubmitParam.getBillToContact());
        // The same JSON round trip as supplierOrderList, but parsed into a Map, so the region goes
        // out as a nested object.
        paramMap.put("billToRegion",SerializationUtils.fromJsonString(SerializationUtils.toJsonString(zkhInvoiceSubmitParam.getBillToRegion()), Map.class));
        paramMap.put("billToAddress",zkhInvoiceSubmitParam.getBillToAddress());
        paramMap.put("remark",zkhInvoiceSubmitParam.getRemark());


        platformAndDataMap.put(EcPlatformEnum.ECPLATFORM_ZKH.getVal(), paramMap);
        Map<String, Map<String, Object>> res = EcGroupApiUtil.addInvoice(platformAndDataMap);
        log.info("@@paramMap:{},@@res:{}", SerializationUtils.toJsonString(paramMap), SerializationUtils.toJsonString(res));
        // The response is read back under the key used for the request. If that key is missing,
        // resultReturnMap is null and the next check throws NullPointerException.
        Map<String, Object> resultReturnMap = res.get(EcPlatformEnum.ECPLATFORM_ZKH.getVal());
        ApiResult<String> result = new ApiResult<>();

        // Success is copied only when the response carries a non-null "result"; otherwise
        // setSuccess is never called and the ApiResult keeps its initial state. A Boolean is used
        // as is, and a String is parsed case-insensitively, so "TRUE" gives true and "yes" gives
        // false. Any other type is ignored.
        if (resultReturnMap.get("result") != null) {
            Object success = resultReturnMap.get("success");
            if (success instanceof Boolean) {
                result.setSuccess((Boolean) success);
            } else if (success instanceof String) {
                result.setSuccess(Boolean.parseBoolean((String) success));
            }
        }
        // Both values are cast to String: a missing entry gives null, and a non-String value
        // throws ClassCastException.
        result.setResultMessage((String) resultReturnMap.get("resultMessage"));
        result.setResultCode((String) resultReturnMap.get("resultCode"));
        return result;
    }

    /**
     * Sends only markId and returns every invoice the response lists, with success copied whatever
     * the "result" holds.
     */
    @Override
    public ApiResult<List<ZkhInvoiceInfo>> invoiceQuery(String markId) {
        Map<String, Object> platformAndDataMap = new HashMap<>(8);
        Map<String, Object> paramMap = new HashMap<>(8);
        paramMap.put("markId",markId);

        platformAndDataMap.put(EcPlatformEnum.ECPLATFORM_ZKH.getVal(), paramMap);
        Map<String, Map<String, Object>> res = EcGroupApiUtil.queryInvoice(platformAndDataMap);
        log.info("@@paramMap:{},@@res:{}", SerializationUtils.toJsonString(paramMap), SerializationUtils.toJsonString(res));
        Map<String, Object> resultReturnMap = res.get(EcPlatformEnum.ECPLATFORM_ZKH.getVal());
        // Starts empty, so a response without "result" gives an empty list rather than null.
        JSONArray invoiceListJa = new JSONArray();
        if (resultReturnMap.get("result") != null) {
            // JSONArray.fromObject accepts a collection, an array or JSON array text.
            invoiceListJa = JSONArray.fromObject(resultReturnMap.get("result"));
        }
        List<ZkhInvoiceInfo> zkhInvoiceInfos = new ArrayList<>(invoiceListJa.size());
        for (int i = 0; i < invoiceListJa.size(); i++) {
            JSONObject invoiceJo=invoiceListJa.getJSONObject(i);
            // Each element must be a JSON object. It is printed to JSON text and bound by
            // fastjson, so ZkhInvoiceInfo fields are matched by JSON property name.
            zkhInvoiceInfos.add(JSON.parseObject(JSON.toJSONString(invoiceJo),ZkhInvoiceInfo.class));
        }

        ApiResult<List<ZkhInvoiceInfo>> result = new ApiResult<>();
        result.setResult(zkhInvoiceInfos);
        // Unlike invoiceApply, success is copied here even when "result" is absent.
        Object success = resultReturnMap.get("success");
        if (success instanceof Boolean) {
            result.setSuccess((Boolean) success);
        } else if (success instanceof String) {
            result.setSuccess(Boolean.parseBoolean((String) success));
        }

        result.setResultMessage((String)  resultReturnMap.get("resultMessage"));
        result.setResultCode((String)  resultReturnMap.get("resultCode"));
        return result;
    }
}
