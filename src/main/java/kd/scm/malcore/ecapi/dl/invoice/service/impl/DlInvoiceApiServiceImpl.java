/*
 * Submits invoice balance bills to the DL platform and queries their state through EcGroupApiUtil.
 * Each method wraps its parameter map in an outer map keyed by the DL platform value. It then
 * reads the reply map back under the same key and copies the reply's success flag, message and
 * code into an ApiResult. The success flag is accepted as a Boolean or as a string. Any other type
 * leaves setSuccess uncalled. The query also turns the reply's result array into a list of
 * DlBalanceData.
 */
package kd.scm.malcore.ecapi.dl.invoice.service.impl;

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
import kd.scm.malcore.ecapi.dl.invoice.bo.DlBalanceData;
import kd.scm.malcore.ecapi.dl.invoice.param.DlSubmitBalanceParam;
import kd.scm.malcore.ecapi.dl.invoice.service.DlInvoiceApiService;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * @description: 发票服务实现类
 */
public class DlInvoiceApiServiceImpl implements DlInvoiceApiService {

    /**
     * The logger is named after the runtime class, so a subclass logs under its own name.
     */
    private final Log log = LogFactory.getLog(this.getClass().getName());

    @Override
    public ApiResult<String> submitBalance(DlSubmitBalanceParam dlSubmitBalanceParam){

        // The outer map holds only the DL entry, and the reply is read back under the same
        // platform value.
        Map<String, Object> platformAndDataMap = new HashMap<>(8);
        //参数
        Map<String, Object> paramMap = new HashMap<>(64);
        // Keys are the field names sent to the platform. Each value is copied from the parameter
        // unchanged, so a null getter result is stored as a null value in the map.
        paramMap.put("settlementId", dlSubmitBalanceParam.getBalanceId());                      //账单id
        paramMap.put("supplierOrder", dlSubmitBalanceParam.getBalanceOrderDetail());            //金额明细合计编码
        paramMap.put("invoiceNum", dlSubmitBalanceParam.getMarkOrderNum());                     //发票随机数
        paramMap.put("amount", dlSubmitBalanceParam.getBalanceNakedPrice());                    //不含税金额
        paramMap.put("tax", dlSubmitBalanceParam.getBalanceTaxPrice());                         //增值税金额
        paramMap.put("invoiceType", dlSubmitBalanceParam.getInvoiceType());                     //发票类型
        paramMap.put("bizInvoiceContent", dlSubmitBalanceParam.getInvoiceContent());            //增值税发票明细产品码
        paramMap.put("title", dlSubmitBalanceParam.getInvoiceTitle());                       //发票抬头
        paramMap.put("invoicePhone", dlSubmitBalanceParam.getInvoiceTelephone());                    //电话
        paramMap.put("enterpriseTaxpayer", dlSubmitBalanceParam.getInvoiceIdNo());               //纳税人识别码
        paramMap.put("enterpriseBankName", dlSubmitBalanceParam.getInvoiceBankName());           //开户银行
        paramMap.put("enterpriseBankAccount", dlSubmitBalanceParam.getInvoiceBankNo());             //银行账号
        paramMap.put("enterpriseRegAddress", dlSubmitBalanceParam.getInvoiceAddress());            //公司地址
        paramMap.put("billToParty", dlSubmitBalanceParam.getBillToPart());                        //收票方
        paramMap.put("billToer", dlSubmitBalanceParam.getBillToer());                              //收票人
        paramMap.put("billToContact", dlSubmitBalanceParam.getBillToMobile());                          //联系方式
        paramMap.put("billToProvince", dlSubmitBalanceParam.getBillToProvince());                   //省
        paramMap.put("billToCity", dlSubmitBalanceParam.getBillToCity());                           //市
        paramMap.put("billToCounty", dlSubmitBalanceParam.getBillToCounty());                       //区县
        paramMap.put("billToAddress", dlSubmitBalanceParam.getBillToAddress());                   //收票详细地址
        paramMap.put("invoicePrice", dlSubmitBalanceParam.getBalancePrice());                      //含税总金额
        paramMap.put("companyName", dlSubmitBalanceParam.getCompanyName());                         //公司名称
        paramMap.put("billToEmail", dlSubmitBalanceParam.getBillToEmial());                         //收票邮箱
        paramMap.put("remark", dlSubmitBalanceParam.getInvoiceRemark());                           //开票备注
        platformAndDataMap.put(EcPlatformEnum.ECPLATFORM_DL.getVal(), paramMap);
        // The reply is keyed by platform value, in the same way as the request.
        Map<String, Map<String, Object>> res = EcGroupApiUtil.addInvoice(platformAndDataMap);
        log.info("@@paramMap:{},@@res:{}", SerializationUtils.toJsonString(paramMap), SerializationUtils.toJsonString(res));
        // If the reply has no DL entry, this is null and the next access throws a
        // NullPointerException.
        Map<String, Object> resultReturnMap = res.get(EcPlatformEnum.ECPLATFORM_DL.getVal());
        ApiResult<String> result = new ApiResult<>();
        // Success is read only when a result value is present. With no result, success keeps
        // ApiResult's default, while the message and code below are still copied.
        if (resultReturnMap.get("result") != null) {
            Object success = resultReturnMap.get("success");

            if (success instanceof Boolean){
                result.setSuccess((Boolean) success);
            } else if (success instanceof String) {
                // The string is parsed ignoring case, so "TRUE" gives true and any other text,
                // such as "yes", gives false.
                result.setSuccess(Boolean.parseBoolean((String) success));
            }
        }
        result.setResultMessage((String) resultReturnMap.get("resultMessage"));
        // The code is cast, so it must arrive as a string or null. A numeric code would throw
        // ClassCastException here, while getBalanceState converts it with String.valueOf.
        result.setResultCode((String) resultReturnMap.get("resultCode"));
        return result;
    }

    @Override
    public ApiResult<List<DlBalanceData>> getBalanceState(String balanceId){
        Map<String, Object> platformAndDataMap = new HashMap<>(8);
        //参数
        Map<String, Object> paramMap = new HashMap<>(8);
        // The bill id is sent to the platform under the key markId.
        paramMap.put("markId", balanceId);
        platformAndDataMap.put(EcPlatformEnum.ECPLATFORM_DL.getVal(), paramMap);

        Map<String, Map<String, Object>> res = EcGroupApiUtil.queryInvoice(platformAndDataMap);
        log.info("@@paramMap:{},@@res:{}", SerializationUtils.toJsonString(paramMap), SerializationUtils.toJsonString(res));
        Map<String, Object> resultReturnMap = res.get(EcPlatformEnum.ECPLATFORM_DL.getVal());
        // The result value is turned into a JSON array, whose size drives the loop and the list
        // capacity below.
        JSONArray invoiceListJa = JSONArray.fromObject(resultReturnMap.get("result"));

        List<DlBalanceData> dlBalanceDataList = new ArrayList<>(invoiceListJa.size());
        for (int i = 0; i < invoiceListJa.size(); i++) {
            JSONObject invoiceJo = invoiceListJa.getJSONObject(i);
            // Each element is written back to JSON text with fastjson and parsed into
            // DlBalanceData, so fields are matched by their JSON names.
            dlBalanceDataList.add(JSON.parseObject(JSON.toJSONString(invoiceJo), DlBalanceData.class));
        }
        ApiResult<List<DlBalanceData>> result = new ApiResult<>();
        result.setResult(dlBalanceDataList);
        // Unlike submitBalance, the success flag is read here whether or not a result was present.
        Object success = resultReturnMap.get("success");
        if (success instanceof Boolean){
            result.setSuccess((Boolean) success);
        } else if (success instanceof String) {
            result.setSuccess(Boolean.parseBoolean((String) success));
        }
        result.setResultMessage((String) resultReturnMap.get("resultMessage"));
        // String.valueOf accepts a code of any type. A missing code becomes the text "null" rather
        // than a null reference.
        result.setResultCode(String.valueOf(resultReturnMap.get("resultCode")));
        return result;
    }
}
