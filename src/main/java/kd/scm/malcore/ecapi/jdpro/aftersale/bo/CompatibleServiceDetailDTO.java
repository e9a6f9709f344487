package kd.scm.malcore.ecapi.jdpro.aftersale.bo;

/**
 * 京东工业品售后服务单详情，字段与京东相同
 */
public class CompatibleServiceDetailDTO extends kd.scm.malcore.ecapi.jd.aftersale.bo.CompatibleServiceDetailDTO {
}
