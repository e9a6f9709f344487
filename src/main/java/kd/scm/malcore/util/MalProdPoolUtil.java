/*
 * Works out, for each requested combination of goods, organisation and address, which product pool
 * serves it and that pool's mall status. It copies the requests and expands each address's
 * administrative division long number into all of its prefix chains. It then gathers the listed
 * regions of the goods' pools that use the disallow rule. Finally it scans candidate pool rows and
 * writes the matching pool id and status onto every matching copy. A copy stops changing once it
 * holds the sold status, so a sold pool is kept while unsold matches are replaced by later rows.
 */
package kd.scm.malcore.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.scm.malcore.domain.MalProdPool;
import kd.scm.malcore.enums.MalRegionRestriction;
import kd.scm.malcore.enums.MallStatusEnum;

/**
 * @description: MalProdPoolUtil
 */
public class MalProdPoolUtil {

    /**
     * 根据商品id及维度获取商品池id
     *
     * @param malProdPools 商品、组织、地址等维度列表
     * @return 带商品池id及上架状态的新列表
     */
    public static List<MalProdPool> getProdPoolIdByGoodsIdAndDimensionsWithSoldStatus(List<MalProdPool> malProdPools) {

        // Results go into new objects so the caller's list is left unchanged; mall status is not
        // copied from the input.
        List<MalProdPool> newMalProdPools = new ArrayList<>(malProdPools.size() * 2);
        for (MalProdPool malProdPool : malProdPools) {
            MalProdPool newMalProdPool = new MalProdPool();
            newMalProdPool.setGoodsId(malProdPool.getGoodsId());
            newMalProdPool.setOrgId(malProdPool.getOrgId());
            newMalProdPool.setProtocolId(malProdPool.getProtocolId());
            newMalProdPool.setAddress(malProdPool.getAddress());
            newMalProdPool.setProdPoolId(malProdPool.getProdPoolId());
            newMalProdPool.setQty(malProdPool.getQty());
            newMalProdPools.add(newMalProdPool);
        }

        List<Long> adminDivisionIds = new ArrayList<>(malProdPools.size());
        List<Long> goodsIds = new ArrayList<>(malProdPools.size());
        List<Long> orgIds = new ArrayList<>(malProdPools.size());

        for (MalProdPool malProdPool : malProdPools) {
            adminDivisionIds.add(malProdPool.getAddress());
            goodsIds.add(malProdPool.getGoodsId());
            orgIds.add(malProdPool.getOrgId());
        }

        // Addresses with no division row get no entry here.
        Map<Long, Set<String>> adminDivisionIdAndAddressChains = new HashMap<>(adminDivisionIds.size());

        try (DataSet rows = QueryServiceHelper.queryDataSet("MalProdPoolUtil.getProdPoolIdByGoodsIdAndDimensions",
                "bd_admindivision", "id,longnumber",
                new QFilter[]{new QFilter("id", "in", adminDivisionIds)}, null)) {
            for (Row row : rows) {
                // A long number 1.2.3 yields the chains 1, 1.2 and 1.2.3, so a pool region listed
                // at 1.2 covers this address.
                adminDivisionIdAndAddressChains.put(row.getLong("id"), generateAddressChains(row.getString("longnumber")));
            }
        }

        // Candidates are pools of the requested goods that are either visible to all organisations
        // or list a requested organisation.
        QFilter qFilter = new QFilter("goods", "in", goodsIds);
        QFilter orgFilter = new QFilter("isgoodvisible", "=", true);
        orgFilter.or(new QFilter("entryentity.orgname", "in", orgIds));
        qFilter.and(orgFilter);

        // A pool with disallowed regions comes back as one row per address entry, so all of its
        // addresses are gathered first: a request is kept out when any of them covers its address.
        Map<Long, Set<String>> disallowedAddresses = new HashMap<>();
        // Only pools of the requested goods whose rule is the disallow code C are gathered, keyed
        // by pool id.
        QFilter disallowFilter = new QFilter("goods", "in", goodsIds);
        disallowFilter.and(new QFilter("regionrestriction", "=", MalRegionRestriction.DISALLOW_REGIONS.getVal()));
        try (DataSet rows = QueryServiceHelper.queryDataSet("MalProdPoolUtil.getProdPoolIdByGoodsIdAndDimensions",
                "pmm_prodpool", "id,addressentry.address.longnumber", disallowFilter.toArray(), null)) {
            for (Row row : rows) {
                disallowedAddresses.computeIfAbsent(row.getLong("id"), id -> new HashSet<>())
                        .add(row.getString("addressentry.address.longnumber"));
            }
        }

        String selectProperties =
                "id,goods,isgoodvisible,regionrestriction,mallstatus,entryentity.orgname,addressentry.address.longnumber";

        try (DataSet rows = QueryServiceHelper.queryDataSet("MalProdPoolUtil.getProdPoolIdByGoodsIdAndDimensions",
                "pmm_prodpool", selectProperties, qFilter.toArray(), null)) {
            // Entry fields are selected, so one pool can appear on several rows and is tested
            // against every request each time.
            for (Row row : rows) {
                Long goodsId = row.getLong("goods");
                Long prodPoolId = row.getLong("id");
                Boolean isGoodVisible = row.getBoolean("isgoodvisible");
                String regionRestriction = row.getString("regionrestriction");
                String mallstatus = row.getString("mallstatus");
                Long orgId = row.getLong("entryentity.orgname");
                String longNumber = row.getString("addressentry.address.longnumber");

                // Region check example for an address whose chains are 1, 1.2 and 1.2.3: an
                // allow-rule row listing 1.2 matches, and a disallow-rule pool listing 1.2 on any
                // row is rejected. A null or zero address skips the region check.
                for (MalProdPool malProdPool : newMalProdPools) {
                    // 商品、可售组织、可售区域均匹配，且尚未匹配到已上架的商品池时才覆盖
                    if (goodsId.equals(malProdPool.getGoodsId())
                            && (isGoodVisible || orgId.equals(malProdPool.getOrgId()))
                            && (malProdPool.getAddress() == null || malProdPool.getAddress() == 0 ||
                            MalRegionRestriction.ALL_REGIONS.getVal().equals(regionRestriction) ||
                            MalRegionRestriction.ALLOW_REGIONS.getVal().equals(regionRestriction)
                                    && adminDivisionIdAndAddressChains.get(malProdPool.getAddress()).contains(longNumber) ||
                            MalRegionRestriction.DISALLOW_REGIONS.getVal().equals(regionRestriction)
                                    && Collections.disjoint(adminDivisionIdAndAddressChains.get(malProdPool.getAddress()),
                                    disallowedAddresses.get(prodPoolId)))
                            && !MallStatusEnum.SOLD.getVal().equals(malProdPool.getMallStatus())) {
                        // Later rows keep overwriting until a sold status is stored, after which
                        // the condition's last clause excludes this copy.
                        malProdPool.setProdPoolId(prodPoolId);
                        malProdPool.setMallStatus(mallstatus);
                    }
                }
            }
        }

        // Requests with no matching row keep the pool id copied from the input.
        return newMalProdPools;
    }

    /**
     * Builds every dot-separated leading prefix of a long number, so a.b.c gives a, a.b and a.b.c.
     */
    public static Set<String> generateAddressChains(String regionCode) {
        String[] parts = regionCode.split("\\.");
        StringBuilder current = new StringBuilder();
        Set<String> chains = new HashSet<>(parts.length * 2);
        for (int i = 0; i < parts.length; i++) {
            // The dot is added only between parts, so no chain starts or ends with one.
            if (i > 0) {
                current.append(".");
            }
            current.append(parts[i]);
            chains.add(current.toString());
        }
        return chains;
    }
}
