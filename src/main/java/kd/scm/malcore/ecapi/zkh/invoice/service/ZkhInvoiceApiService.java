/*
 * Declares the two invoice calls for ZKH: one submits an invoice application built from a
 * ZkhInvoiceSubmitParam, and one looks up invoices by markId. Each call returns its outcome in an
 * ApiResult.
 */
package kd.scm.malcore.ecapi.zkh.invoice.service;

import java.util.List;

import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.malcore.ecapi.zkh.invoice.bo.ZkhInvoiceInfo;
import kd.scm.malcore.ecapi.zkh.invoice.param.ZkhInvoiceSubmitParam;

public interface ZkhInvoiceApiService {
    /**
     * 发票申请提交
     */
    ApiResult<String> invoiceApply(ZkhInvoiceSubmitParam zkhInvoiceSubmitParam);

    /**
     * 查询发票
     */
    ApiResult<List<ZkhInvoiceInfo>> invoiceQuery(String markId);
}
