/*
 * Contract for two platform calls: submitting an invoice request and listing the invoices recorded
 * under a mark id.
 */
package kd.scm.malcore.ecapi.cg.invoice.service;

import java.util.List;

import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.malcore.ecapi.cg.invoice.bo.CgInvoiceData;
import kd.scm.malcore.ecapi.cg.invoice.query.CgInvoiceSubmitParam;

public interface CgInvoiceApiService {

    ApiResult<String> apiBill(CgInvoiceSubmitParam cgInvoiceSubmitParam);

    ApiResult<List<CgInvoiceData>> apiBill_invoice(String markId);
}
