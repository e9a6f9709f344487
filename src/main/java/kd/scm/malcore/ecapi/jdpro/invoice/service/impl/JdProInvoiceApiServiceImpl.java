/*
 * Sends invoice requests to the JD Pro platform through EcGroupApiUtil and turns the replies into
 * ApiResult objects. Each method copies its parameter object into a flat map and wraps that map
 * under the platform key from EcPlatformEnum. It passes the wrapper to the group utility and reads
 * the reply back from the entry under that same key. invoiceSubmit only reports success, message
 * and code. invoiceSelect also converts the returned result array into MalJdProInvoiceInfo
 * objects. Both methods expect the reply to hold an entry for the platform key, and they read its
 * success, resultMessage and resultCode keys in the same way.
 */
package kd.scm.malcore.ecapi.jdpro.invoice.service.impl;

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
import kd.scm.malcore.ecapi.jdpro.invoice.bo.MalJdProInvoiceInfo;
import kd.scm.malcore.ecapi.jdpro.invoice.query.JdProQueryInvoiceParam;
import kd.scm.malcore.ecapi.jdpro.invoice.query.JdProSubmitInvoiceParam;
import kd.scm.malcore.ecapi.jdpro.invoice.service.JdProInvoiceApiService;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 京东pro电子发票接口
 */
public class JdProInvoiceApiServiceImpl implements JdProInvoiceApiService {
	/**
	 * One logger per instance, named after the runtime class, so subclasses log under their own
	 * name.
	 */
	private final Log log = LogFactory.getLog(this.getClass().getName());

	/*
	 * （提交开票申请至京东系统）
	 */
	@Override
	public ApiResult<Boolean> invoiceSubmit(JdProSubmitInvoiceParam jdProSubmitInvoiceParam) {
		// The outer map needs only one entry. 64 is more than enough for the 30 submit fields,
		// because 64 × 0.75 gives room for 48 entries before a resize.
		Map<String, Object> platformAndDataMap = new HashMap<>(8);
		Map<String, Object> paramMap = new HashMap<>(64);
		// A blank token leaves out the token key entirely, so the platform never receives an empty
		// access token.
		if (StringUtils.isNotBlank(jdProSubmitInvoiceParam.getToken())) {
			paramMap.put("token",jdProSubmitInvoiceParam.getToken());// 商家access_token
		}
		paramMap.put("markId", jdProSubmitInvoiceParam.getMarkId());// 商家打印Markid的标识
		paramMap.put("supplierOrder", jdProSubmitInvoiceParam.getSupplierOrder());// 商家订单号
		paramMap.put("settlementId", jdProSubmitInvoiceParam.getSettlementId());// 京东系统内，京东结算单号
		paramMap.put("invoiceType", jdProSubmitInvoiceParam.getInvoiceType());// 发票类型
		paramMap.put("invoiceOrg", jdProSubmitInvoiceParam.getInvoiceOrg());// 发票组织
		paramMap.put("invoiceDate", jdProSubmitInvoiceParam.getInvoiceDate());// 发票抬头时间
		paramMap.put("bizInvoiceContent", jdProSubmitInvoiceParam.getBizInvoiceContent());// 发票内容
		paramMap.put("title", jdProSubmitInvoiceParam.getTitle());// 发票抬头
		paramMap.put("enterpriseTaxpayer", jdProSubmitInvoiceParam.getEnterpriseTaxpayer());// 纳税人识别号
		paramMap.put("billToer", jdProSubmitInvoiceParam.getBillToer());// 收货人
		paramMap.put("billToContact", jdProSubmitInvoiceParam.getBillToContact());// 收货人联系方式
		// The map key differs from the getter name: the invoice email is sent as billToEmail.
		paramMap.put("billToEmail", jdProSubmitInvoiceParam.getInvoiceEmail());// 收货人email
		paramMap.put("billToProvince", jdProSubmitInvoiceParam.getBillToProvince());// 收货人省
		paramMap.put("billToCity", jdProSubmitInvoiceParam.getBillToCity());// 收货人市
		paramMap.put("billToCounty", jdProSubmitInvoiceParam.getBillToCounty());// 收货人区县
		paramMap.put("billToTown", jdProSubmitInvoiceParam.getBillToTown());// 收货人乡镇
		paramMap.put("billToAddress", jdProSubmitInvoiceParam.getBillToAddress());// 收获人具体地址
		paramMap.put("invoiceNum", jdProSubmitInvoiceParam.getInvoiceNum());// 预计发票张数
		paramMap.put("invoicePrice", jdProSubmitInvoiceParam.getInvoicePrice());// 预计发票金额(含税)
		paramMap.put("currentBatch", jdProSubmitInvoiceParam.getCurrentBatch());// 当前开票批次
		paramMap.put("totalBatch", jdProSubmitInvoiceParam.getTotalBatch());// 总开票批次
		paramMap.put("totalBatchInvoiceAmount", jdProSubmitInvoiceParam.getTotalBatchInvoiceAmount());// 总批次发票金额（含税）
		paramMap.put("totalBatchInvoiceNakedAmount", jdProSubmitInvoiceParam.getTotalBatchInvoiceNakedAmount());// 总批次发票金额(不含税)
		paramMap.put("totalBatchInvoiceTaxAmount", jdProSubmitInvoiceParam.getTotalBatchInvoiceTaxAmount());// 开票税额
		paramMap.put("enterpriseRegAddress", jdProSubmitInvoiceParam.getEnterpriseRegAddress());// 注册地址
		paramMap.put("enterpriseRegPhone", jdProSubmitInvoiceParam.getEnterpriseRegPhone());// 注册电话
		paramMap.put("enterpriseBankName", jdProSubmitInvoiceParam.getEnterpriseBankName());// 开户行名称
		paramMap.put("enterpriseBankAccount", jdProSubmitInvoiceParam.getEnterpriseBankAccount());// 开户行账号
		// The invoice remark is sent under the plain key remark.
		paramMap.put("remark", jdProSubmitInvoiceParam.getInvoiceRemark());// 开票备注

		// The group utility dispatches by platform key, and the reply is keyed the same way, which
		// is how the reply is read back further down.
		platformAndDataMap.put(EcPlatformEnum.ECPLATFORM_JDPRO.getVal(), paramMap);// 放入参数

		// 核心批量发送
		Map<String, Map<String, Object>> res = EcGroupApiUtil.addInvoice(platformAndDataMap);
		// Only markId identifies the request in this log, so the token in paramMap is not written
		// out.
		log.info("@@markId:{},@@res:{}", jdProSubmitInvoiceParam.getMarkId(), SerializationUtils.toJsonString(res));

		// 批量返回的数据，提出京东电子发票的返回
		Map<String, Object> resultReturnMap = res.get(EcPlatformEnum.ECPLATFORM_JDPRO.getVal());

		// Fields that are never set on result keep whatever default ApiResult gives them.
		ApiResult<Boolean> result = new ApiResult<>();

		//解析返回信息
		if (resultReturnMap.get("result") != null) {
			// The success flag is read only when the reply has a non-null result entry. Otherwise
			// success is left unset. A Boolean is used as is, and a String is parsed: "TRUE" gives
			// true, and "yes" gives false. Any other type leaves success unset.
			Object success = resultReturnMap.get("success");
			if (success instanceof Boolean) {
				result.setSuccess((Boolean) success);
			} else if (success instanceof String) {
				result.setSuccess(Boolean.parseBoolean((String) success));
			}
		}

		// Both casts throw ClassCastException if the reply holds a non-String value under these
		// keys.
		result.setResultMessage((String) resultReturnMap.get("resultMessage"));// 处理信息
		result.setResultCode((String) resultReturnMap.get("resultCode"));// 返回码
		return result;
	}

	/*
	 * （根据商家业务单号进行查询发票）
	 */
	@Override
	public ApiResult<List<MalJdProInvoiceInfo>> invoiceSelect(JdProQueryInvoiceParam jdProQueryInvoiceParam) {
		Map<String, Object> platformAndDataMap = new HashMap<>(8);
		// Holds at most two entries, markId and the optional token.
		Map<String, Object> paramMap = new HashMap<>(8);
		paramMap.put("markId", jdProQueryInvoiceParam.getMarkId());// 商家打印Markid的标识
		// As in invoiceSubmit, a blank token is left out of the request.
		if (StringUtils.isNotBlank(jdProQueryInvoiceParam.getToken())) {
			paramMap.put("token",jdProQueryInvoiceParam.getToken());// 商家access_token
		}
		
		

		platformAndDataMap.put(EcPlatformEnum.ECPLATFORM_JDPRO.getVal(), paramMap);// 放入参数

		// 核心批量发送
		Map<String, Map<String, Object>> res = EcGroupApiUtil.queryInvoice(platformAndDataMap);
		// 日志中不输出token
		Map<String, Object> logParamMap = new HashMap<>(paramMap);
		// The token is removed from a copy, so the map passed to queryInvoice is left unchanged.
		logParamMap.remove("token");
		log.info("@@paramMap:{},@@res:{}", SerializationUtils.toJsonString(logParamMap),
				SerializationUtils.toJsonString(res));

		// 批量返回的数据，提出京东电子发票的返回
		Map<String, Object> resultReturnMap = res.get(EcPlatformEnum.ECPLATFORM_JDPRO.getVal());

		ApiResult<List<MalJdProInvoiceInfo>> result = new ApiResult<>();

		// Converts the result entry into an array whatever its runtime form, which is why the raw
		// conversion is marked unchecked.
		@SuppressWarnings("unchecked")
		JSONArray invoiceListJa = JSONArray.fromObject(resultReturnMap.get("result"));

		// Presized to the array length, because exactly one invoice is added per element.
		List<MalJdProInvoiceInfo> malJdInvoiceInfoList = new ArrayList<>(invoiceListJa.size());

		// 解析返回信息
		for (int i = 0; i < invoiceListJa.size(); i++) {
			JSONObject invoiceJo = invoiceListJa.getJSONObject(i);
			// Each element is written out as JSON text and parsed by fastjson into
			// MalJdProInvoiceInfo. Keys that match bean properties, including inherited ones, are
			// filled in; keys with no matching property are ignored.
			malJdInvoiceInfoList.add(JSON.parseObject(JSON.toJSONString(invoiceJo), MalJdProInvoiceInfo.class));
		}

		// 数组返回结果
		result.setResult(malJdInvoiceInfoList);

		// Unlike invoiceSubmit, success is read even when result is absent. The same
		// Boolean-or-String rule applies.
		Object success = resultReturnMap.get("success");
		if (success instanceof Boolean) {
			result.setSuccess((Boolean) success);
		} else if (success instanceof String) {
			result.setSuccess(Boolean.parseBoolean((String) success));
		}
		// The same String casts as in invoiceSubmit apply here.
		result.setResultMessage((String) resultReturnMap.get("resultMessage"));// 处理信息
		result.setResultCode((String) resultReturnMap.get("resultCode"));// 返回码

		return result;
	}

}
