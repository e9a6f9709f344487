package kd.scm.malcore.ecapi.jdpro.invoice.service;

import java.util.List;

import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.malcore.ecapi.jdpro.invoice.bo.MalJdProInvoiceInfo;
import kd.scm.malcore.ecapi.jdpro.invoice.query.JdProQueryInvoiceParam;
import kd.scm.malcore.ecapi.jdpro.invoice.query.JdProSubmitInvoiceParam;

/**
 * 京东pro电子发票接口
 */
public interface JdProInvoiceApiService {
	// 京东发票提交
	ApiResult<Boolean> invoiceSubmit(JdProSubmitInvoiceParam jdProSubmitInvoiceParam);

	// 京东发票查询
	ApiResult<List<MalJdProInvoiceInfo>> invoiceSelect(JdProQueryInvoiceParam jdProQueryInvoiceParam);
}
