/*
 * Declares retrieval of one XY after-sale service order by its id.
 */
package kd.scm.malcore.ecapi.xy.serviceorder.service;

import kd.scm.malcore.ecapi.xy.serviceorder.bo.XyServiceOrder;

public interface XyServiceOrderApiService {
    XyServiceOrder fetch(String serviceId);
}
