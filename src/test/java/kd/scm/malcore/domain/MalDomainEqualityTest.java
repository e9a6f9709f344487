/*
 * Pins down value equality for two domain types, which is what HashSet de-duplication relies on.
 * MalProdPool compares only its two constructor values and ignores the pool id, quantity, org and
 * address. MalAdminDivisionInfo compares only the admin division id, ignoring the name and long
 * number, and two unset instances are equal.
 */
package kd.scm.malcore.domain;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

class MalDomainEqualityTest {

    @Test
    void prodPoolsAreEqualByProtocolAndGoods() {
        // The second constructor value is the protocol id, as getProtocolId shows below.
        MalProdPool a = new MalProdPool(5L, 9L);
        a.setProdPoolId(1L);
        a.setQty(BigDecimal.ONE);
        MalProdPool b = new MalProdPool(5L, 9L);
        b.setOrgId(3L);
        b.setAddress(4L);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Equal values with equal hash codes collapse to one set element.
        assertEquals(1, new HashSet<>(List.of(a, b)).size());
        assertNotEquals(a, new MalProdPool(6L, 9L));
        assertNotEquals(a, new MalProdPool(5L, 8L));
        // A null protocol is not equal to 0, even though the getter reports 0 for null, so
        // equality uses the stored value and not the getter.
        assertNotEquals(new MalProdPool(5L, null), new MalProdPool(5L, 0L));
        assertEquals(new MalProdPool(5L, null), new MalProdPool(5L, null));
        assertEquals(0L, new MalProdPool(5L, null).getProtocolId());
    }

    @Test
    void adminDivisionsAreEqualByIdOnly() {
        MalAdminDivisionInfo a = new MalAdminDivisionInfo();
        a.setAdminDivisionId(1101L);
        a.setFullName("X");
        MalAdminDivisionInfo b = new MalAdminDivisionInfo();
        b.setAdminDivisionId(1101L);
        b.setLongNumber("86.11");
        MalAdminDivisionInfo c = new MalAdminDivisionInfo();
        c.setAdminDivisionId(1102L);
        assertEquals(a, b);
        assertNotEquals(a, c);
        // Divisions a and b share id 1101, so the set keeps two elements: 1101 and 1102.
        assertEquals(2, new HashSet<>(List.of(a, b, c)).size());
        assertEquals(new MalAdminDivisionInfo(), new MalAdminDivisionInfo());
    }
}
