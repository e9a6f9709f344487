package kd.scm.malcore.ecapi.jdpro.aftersale.query;

/**
 * 京东工业品售后服务列表查询条件，字段与京东相同
 */
public class GetServiceListPageParam extends kd.scm.malcore.ecapi.jd.aftersale.query.GetServiceListPageParam {
}
