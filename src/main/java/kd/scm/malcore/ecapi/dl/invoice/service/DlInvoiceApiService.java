/*
 * Declares the two DL invoice calls: submitting a balance bill for invoicing, and reading back the
 * state of a bill by its id.
 */
package kd.scm.malcore.ecapi.dl.invoice.service;

import java.util.List;

import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.malcore.ecapi.dl.invoice.bo.DlBalanceData;
import kd.scm.malcore.ecapi.dl.invoice.param.DlSubmitBalanceParam;

public interface DlInvoiceApiService {

    public ApiResult<String> submitBalance(DlSubmitBalanceParam dlSubmitBalanceParam);

    public ApiResult<List<DlBalanceData>> getBalanceState(String balanceId);
}
