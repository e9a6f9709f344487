/*
 * Contract for looking up one refund application by apply code and order id.
 */
package kd.scm.malcore.ecapi.cg.refundorder.service;

import kd.scm.malcore.ecapi.cg.refundorder.bo.CgRefundOrder;

public interface CgRefundOrderApiService {

    CgRefundOrder fetch(String apply_code, String order_id);
}
