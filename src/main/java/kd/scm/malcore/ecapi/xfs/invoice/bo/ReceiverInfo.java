/*
 * Plain holder for an invoice recipient's contact details and postal address, with the address
 * split into province, city, county and a free-text detail line. Every field is a String that
 * starts null, and the setters store values unchanged, so any format or presence check is left to
 * whoever fills or reads the object.
 */
package kd.scm.malcore.ecapi.xfs.invoice.bo;

/**
 * XFS 收票人信息
 */
public class ReceiverInfo {
    /**
     * 收票人
     */
    private String name;

    /**
     * 联系电话
     */
    private String mobile;

    /**
     * 邮箱
     */
    private String email;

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
     * 详细地址
     */
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Province, city and county are independent fields, and nothing here checks that they belong
     * together.
     */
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
