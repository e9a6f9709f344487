/*
 * Tests how MalProdPoolUtil picks a product pool for each (goods, org, address) request, using
 * pmm_prodpool rows and bd_admindivision long numbers put into EntityStore. Each pool row carries
 * a visible flag, a region restriction letter, a mall status, an org and an optional restricted
 * address, and putPools rebuilds the same rows before each test. The expected ids show the rules:
 * visibility decides whether the org must match, the restriction letter decides how the address is
 * checked, and mall status chooses among a goods' several pools.
 */
package kd.scm.malcore.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.orm.EntityStore;
import kd.scm.malcore.domain.MalProdPool;

class MalProdPoolUtilTest {

    @BeforeEach
    void putPools() {
        EntityStore.clear();
        // Division 1001 lies under 86.11 and 1002 does not, which decides the region checks below.
        EntityStore.put("bd_admindivision", Map.of("id", 1001L, "longnumber", "86.11.1101"));
        EntityStore.put("bd_admindivision", Map.of("id", 1002L, "longnumber", "86.31.3101"));
        // Columns are id, goods, visible flag, region restriction, mall status, org and restricted
        // address long number; pool 61 appears twice, once for each restricted address.
        Object[][] pools = {
                {11L, 1L, true, "A", "B", 0L, null},
                {21L, 2L, true, "B", "B", 0L, "86.11"},
                {31L, 3L, true, "C", "B", 0L, "86.11"},
                {42L, 4L, false, "A", "B", 500L, null},
                {41L, 4L, false, "A", "A", 500L, null},
                {51L, 5L, false, "A", "A", 500L, null},
                {52L, 5L, false, "A", "C", 500L, null},
                {61L, 6L, true, "C", "B", 0L, "86.11"},
                {61L, 6L, true, "C", "B", 0L, "86.44"}};
        for (Object[] p : pools) {
            // A HashMap is needed because Map.of rejects null values; the address column can be
            // null, so it is added separately.
            Map<String, Object> row = new HashMap<>(Map.of("id", p[0], "goods", p[1], "isgoodvisible", p[2],
                    "regionrestriction", p[3], "mallstatus", p[4], "entryentity.orgname", p[5]));
            row.put("addressentry.address.longnumber", p[6]);
            EntityStore.put("pmm_prodpool", row);
        }
    }

    /** Looks up (goods, org, address) triples; the caller's objects keep no pool id. */
    private static List<MalProdPool> find(Long... goodsOrgAddress) {
        List<MalProdPool> asked = new ArrayList<>();
        for (int i = 0; i < goodsOrgAddress.length; i += 3) {
            MalProdPool p = new MalProdPool(goodsOrgAddress[i], null);
            p.setOrgId(goodsOrgAddress[i + 1]);
            p.setAddress(goodsOrgAddress[i + 2]);
            p.setMallStatus("B");
            asked.add(p);
        }
        // The result is positional: one entry per request, with a null id and status where no pool
        // qualifies.
        List<MalProdPool> found = MalProdPoolUtil.getProdPoolIdByGoodsIdAndDimensionsWithSoldStatus(asked);
        assertTrue(asked.stream().allMatch(p -> p.getProdPoolId() == null));
        return found;
    }

    @Test
    void poolIsFoundByGoodsOrgAndAddress() {
        // Goods 1's visible pool has org 0 yet matches org 600. Goods 4's invisible pools need org
        // 500, and of 41 (status A) and 42 (status B) the B request gets 42.
        List<MalProdPool> found = find(1L, 600L, 1002L, 4L, 500L, 1001L);
        assertEquals(List.of(11L, 42L), found.stream().map(MalProdPool::getProdPoolId).toList());
        assertEquals("B", found.get(1).getMallStatus());
    }

    @Test
    void regionRestrictionsOrgsAndSoldStatusDecide() {
        // Restriction A ignores the address. B pool 21 matches only addresses under 86.11, and C
        // pools 31 and 61 reject them; 61 accepts 1002 because neither of its two regions contains
        // it.
        assertEquals(Arrays.asList(11L, 21L, null, null, 31L, null, 61L),
                find(1L, 1L, 1001L, 2L, 1L, 1001L, 2L, 1L, 1002L, 3L, 1L, 1001L, 3L, 1L, 1002L, 6L, 1L, 1001L, 6L, 1L, 1002L)
                        .stream().map(MalProdPool::getProdPoolId).toList());
        // A null or 0 address skips the region check for both B and C pools.
        assertEquals(Arrays.asList(21L, 31L, 31L), find(2L, 1L, null, 3L, 1L, 0L, 3L, 1L, null).stream().map(MalProdPool::getProdPoolId).toList());
        List<MalProdPool> byOrg = find(4L, 600L, null, 4L, 500L, null, 5L, 500L, null);
        // Invisible goods 4 fails for org 600. Goods 5 has no B pool, so 52 with status C is
        // chosen over 51 with A, and each result carries the pool's own status, not the requested
        // B.
        assertEquals(Arrays.asList(null, 42L, 52L), byOrg.stream().map(MalProdPool::getProdPoolId).toList());
        assertEquals(Arrays.asList(null, "B", "C"), byOrg.stream().map(MalProdPool::getMallStatus).toList());
        // The set holds every dot-separated prefix of the long number, the full number included.
        assertEquals(Set.of("86", "86.11", "86.11.1101"), MalProdPoolUtil.generateAddressChains("86.11.1101"));
        assertEquals(Set.of("86"), MalProdPoolUtil.generateAddressChains("86"));
    }
}
