/*
 * Calls the XFS invoicing endpoints through the API connector. submitInvoice flattens an
 * XfsSubmitInvoiceParam into a map and reads back the application numbers, and invoiceQuery
 * fetches invoice data by application number. Both log the request and the raw reply, and both
 * copy success, resultMessage and resultCode into an ApiResult instead of throwing, so callers
 * must check success themselves. The success flag is accepted either as a Boolean or as a string.
 */
package kd.scm.malcore.ecapi.xfs.invoice.service.impl;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.malcore.ecapi.xfs.invoice.bo.XfsInvoiceData;
import kd.scm.malcore.ecapi.xfs.invoice.param.XfsSubmitInvoiceParam;
import kd.scm.malcore.ecapi.xfs.invoice.param.XfsSubmitInvoiceResult;
import kd.scm.malcore.ecapi.xfs.invoice.service.XfsInvoiceApiService;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * XFS 发票
 */
public class XfsInvoiceApiServiceImpl implements XfsInvoiceApiService {

    /**
     * The logger is named after the runtime class, so a subclass logs under its own name.
     */
    private final Log log = LogFactory.getLog(this.getClass().getName());

    /**
     * 合并下推发票
     *
     * @param xfsSubmitInvoiceParam 合并下推发票参数
     * @return 合并下推发票申请单号
     */
    @Override
    public ApiResult<XfsSubmitInvoiceResult> submitInvoice(XfsSubmitInvoiceParam xfsSubmitInvoiceParam) {
        Map<String, Object> paramMap = new HashMap<>(64);

        paramMap.put("chnApplyNo", xfsSubmitInvoiceParam.getChnApplyNo());
        paramMap.put("currentOrderNum", xfsSubmitInvoiceParam.getCurrentOrderNum());
        paramMap.put("currentBatchAmount", xfsSubmitInvoiceParam.getCurrentBatchAmount());
        paramMap.put("currentBatch", xfsSubmitInvoiceParam.getCurrentBatch());
        paramMap.put("currentBatchNakedAmount", xfsSubmitInvoiceParam.getCurrentBatchNakedAmount());
        paramMap.put("totalBatch", xfsSubmitInvoiceParam.getTotalBatch());
        paramMap.put("totalOrderNum", xfsSubmitInvoiceParam.getTotalOrderNum());
        paramMap.put("totalBatchAmount", xfsSubmitInvoiceParam.getTotalBatchAmount());
        paramMap.put("totalBatchNakedAmount", xfsSubmitInvoiceParam.getTotalBatchNakedAmount());

        // Nested beans go through a JSON round trip into generic Map and List values, so the
        // request map holds only plain collections and scalars.
        paramMap.put("invoiceInfo", SerializationUtils.fromJsonString(SerializationUtils.toJsonString(xfsSubmitInvoiceParam.getInvoiceInfo()), Map.class));
        paramMap.put("receiverInfo", SerializationUtils.fromJsonString(SerializationUtils.toJsonString(xfsSubmitInvoiceParam.getReceiverInfo()), Map.class));
        paramMap.put("invoiceRemark", xfsSubmitInvoiceParam.getInvoiceRemark());

        paramMap.put("orderInfos", SerializationUtils.fromJsonString(SerializationUtils.toJsonString(xfsSubmitInvoiceParam.getOrderInfos()), List.class));

        Map<String, Object> resultReturnMap = (Map) ApiAccessor.invoke("SRM_XFS_INVOICE_submitInvoice", paramMap);
        // The request and the reply are both logged as JSON, including the invoice and receiver
        // details.
        log.info("@@paramMap:{},@@res:{}", SerializationUtils.toJsonString(paramMap), SerializationUtils.toJsonString(resultReturnMap));
        ApiResult<XfsSubmitInvoiceResult> result = new ApiResult<>();
        @SuppressWarnings("unchecked")
        Map<String, String> resultMap = (Map<String, String>) resultReturnMap.get("result");
        // Without a result map, success and the application numbers stay unset. The message and
        // code below are still copied, so a failed reply still carries the platform's text.
        if (resultMap != null) {
            Object success = resultReturnMap.get("success");
            // The flag may arrive as a Boolean or as a string. Boolean.parseBoolean treats "true"
            // in any letter case as true and anything else as false, and any other type leaves
            // success untouched.
            if (success instanceof Boolean) {
                result.setSuccess((Boolean) success);
            } else if (success instanceof String) {
                result.setSuccess(Boolean.parseBoolean((String) success));
            }
            XfsSubmitInvoiceResult xfsSubmitInvoiceResult = new XfsSubmitInvoiceResult();
            // Both numbers are read as strings from the result map; a missing key gives null.
            xfsSubmitInvoiceResult.setApplyNo(resultMap.get("applyNo"));
            xfsSubmitInvoiceResult.setChnApplyNo(resultMap.get("chnApplyNo"));

            result.setResult(xfsSubmitInvoiceResult);
        }
        // These casts assume resultMessage and resultCode arrive as strings or null.
        result.setResultMessage((String) resultReturnMap.get("resultMessage"));
        result.setResultCode((String) resultReturnMap.get("resultCode"));
        return result;
    }


    /**
     * 查询发票
     *
     * @param applyNo    交易平台开票单号
     * @param chnApplyNo 第三方开票单号
     * @return 发票数据
     */
    @Override
    public ApiResult<List<XfsInvoiceData>> invoiceQuery(String applyNo, String chnApplyNo) {
        Map<String, Object> paramMap = new HashMap<>(8);
        paramMap.put("applyNo", applyNo);
        paramMap.put("chnApplyNo", chnApplyNo);

        Map<String, Object> resultReturnMap = (Map) ApiAccessor.invoke("SRM_XFS_INVOICE_getInvoiceInfo", paramMap);
        log.info("@@paramMap:{},@@res:{}", SerializationUtils.toJsonString(paramMap), SerializationUtils.toJsonString(resultReturnMap));
        // The array starts empty, so an absent result yields an empty list rather than null.
        JSONArray invoiceListJa = new JSONArray();
        if (resultReturnMap.get("result") != null) {
            invoiceListJa = JSONArray.fromObject(resultReturnMap.get("result"));
        }
        List<XfsInvoiceData> xfsInvoiceInfos = new ArrayList<>(invoiceListJa.size());
        for (int i = 0; i < invoiceListJa.size(); i++) {
            // Each element is converted to JSON text with fastjson and parsed into XfsInvoiceData,
            // which binds fields by name.
            JSONObject invoiceJo = invoiceListJa.getJSONObject(i);
            xfsInvoiceInfos.add(JSON.parseObject(JSON.toJSONString(invoiceJo), XfsInvoiceData.class));
        }
        ApiResult<List<XfsInvoiceData>> result = new ApiResult<>();
        result.setResult(xfsInvoiceInfos);
        // Unlike submitInvoice, this method reads success whether or not a result was present.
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
