/*
 * Has no members, so an instance holds no state of its own.
 */
package kd.scm.malcore.ecapi.jdpro.order.bo;

public class SkuService {
}
