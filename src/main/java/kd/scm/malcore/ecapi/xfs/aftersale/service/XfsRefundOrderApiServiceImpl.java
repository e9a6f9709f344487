/*
 * Looks up refund orders by refund order number through the API connector and returns them as a
 * list of XfsRefundOrder; it throws instead of returning when the reply does not report success.
 */
package kd.scm.malcore.ecapi.xfs.aftersale.service;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.exception.KDBizException;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.malcore.ecapi.xfs.aftersale.bo.XfsRefundOrder;

/**
 * XFS 退货退款详情
 */
public class XfsRefundOrderApiServiceImpl implements XfsRefundOrderApiService {
    @Override
    public List<XfsRefundOrder> queryRefundOrder(String refundOrderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("refundOrderNo", refundOrderNo);
        Map<String, Object> resultObj = (Map<String, Object>) ApiAccessor.invoke("SRM_XFS_AFTERSALE_refundApplyQuery", params);
        // Only a success flag that is present and true counts. Otherwise the reply's resultMessage
        // becomes the exception text, which String.valueOf renders as "null" when it is absent.
        if (resultObj.get("success") != null && (Boolean) resultObj.get("success")) {
            return SerializationUtils.fromJsonStringToList(SerializationUtils.toJsonString(resultObj.get("result")), XfsRefundOrder.class);
        } else {
            throw new KDBizException(String.valueOf(resultObj.get("resultMessage")));
        }
    }
}
