package kd.scm.malcore.ecapi.jdpro.invoice.query;

/**
 * 京东工业品开票申请参数，字段与京东相同
 */
public class JdProSubmitInvoiceParam extends kd.scm.malcore.ecapi.jd.invoice.param.JdSubmitInvoiceParam {
}
