/*
 * Contract for fetching one CG order by its id.
 */
package kd.scm.malcore.ecapi.cg.order.service;

import kd.scm.malcore.ecapi.cg.order.bo.CgOrder;

public interface CgOrderApiService {

    CgOrder qrySubOrder(String orderId);

}
