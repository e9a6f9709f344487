/*
 * Declares the lookup of a single XY sub-order by its order id.
 */
package kd.scm.malcore.ecapi.xy.order.service;

import kd.scm.malcore.ecapi.xy.order.bo.XyOrder;

public interface XyOrderApiService {
    XyOrder qrySubOrder(String orderId);
}
