package kd.scm.malcore.ecapi.zkh.serviceorder.service;

import kd.scm.malcore.ecapi.zkh.serviceorder.bo.ZkhServiceOrder;

/**
 * @Description 售后服务单
 */

public interface ZkhServiceOrderApiService {
    /**
     * 查询售后服务单详情
     */
    ZkhServiceOrder fetch(String serviceId);
}
