/*
 * Declares the two invoice calls to the JD platform: submitting an invoice request, whose outcome
 * is a Boolean inside ApiResult, and querying invoices by mark id, which returns them as extended
 * invoice entities.
 */
package kd.scm.malcore.ecapi.jd.invoice.service;

import java.util.List;

import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.malcore.ecapi.jd.invoice.bo.MalJdInvoiceInfo;
import kd.scm.malcore.ecapi.jd.invoice.param.JdQueryInvoiceParam;
import kd.scm.malcore.ecapi.jd.invoice.param.JdSubmitInvoiceParam;

public interface JdInvoiceApiService {
    /**
     * 京东开票提交
     *
     * @param jdSubmitInvoiceParam
     */
    ApiResult<Boolean> invoiceSubmit(JdSubmitInvoiceParam jdSubmitInvoiceParam);

    /**
     * 京东查询开票
     *
     * @param queryParam
     */
    ApiResult<List<MalJdInvoiceInfo>> invoiceSelect(JdQueryInvoiceParam queryParam);
}
