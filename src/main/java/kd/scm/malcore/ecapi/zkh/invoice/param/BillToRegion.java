/*
 * Groups the four address levels of the invoice recipient, from province down to town, into one
 * object that an invoice request carries as a single field; each level is a plain String that may
 * stay null.
 */
package kd.scm.malcore.ecapi.zkh.invoice.param;

/**
 * ZKH 收票地区
 */
public class BillToRegion {
    /**
     * 省
     */
    private String province;

    /**
     * 市
     */
    private String city;

    /**
     * 区县
     */
    private String county;

    /**
     * 乡镇
     */
    private String town;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }
}
