/*
 * Serializable value holder for an administrative division: id, country, full name and long
 * number, with equality and hashing based on the id alone.
 */
package kd.scm.malcore.domain;

import java.io.Serializable;
import java.util.Objects;

/**
 * 行政区划信息
 *
 */
public class MalAdminDivisionInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long adminDivisionId;

    private String country;

    private String fullName;

    private String longNumber;

    public Long getAdminDivisionId() {
        return adminDivisionId;
    }

    public void setAdminDivisionId(Long adminDivisionId) {
        this.adminDivisionId = adminDivisionId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getLongNumber() {
        return longNumber;
    }

    public void setLongNumber(String longNumber) {
        this.longNumber = longNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MalAdminDivisionInfo)) {
            return false;
        }
        MalAdminDivisionInfo that = (MalAdminDivisionInfo) o;
        // Two instances with the same id are equal even if their names or countries differ; two
        // with null ids are also equal, since Objects.equals treats null as equal to null.
        return Objects.equals(adminDivisionId, that.adminDivisionId);
    }

    @Override
    public int hashCode() {
        // Hashes only the id, in step with equals, so a null id hashes to 0 and hash sets keep one
        // entry per id.
        return Objects.hashCode(adminDivisionId);
    }
}
