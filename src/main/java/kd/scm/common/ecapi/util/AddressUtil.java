/*
 * Turns an administrative division into the address numbers that one e-commerce platform uses for
 * that division and for each of its parents. It reads the division's long number and rebuilds its
 * ancestors' long numbers. It then maps those to ids in a second query and fetches each id's
 * platform number in a third query. The result runs from the top level down, and it is either
 * complete or null.
 */
package kd.scm.common.ecapi.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * 行政区划与电商地址转换
 */
public class AddressUtil {

    private static final String ADMIN_DIVISION = "bd_admindivision";

    /**
     * 行政区划对应的电商地址编号：division 行政区划，platform 电商平台，number 电商地址编号
     */
    private static final String EC_ADDRESS = "mal_ecaddress";

    /**
     * 获取行政区划在电商平台的地址编号，三级为[省,市,县]，四级为[省,市,县,镇]；
     * 区划不存在、级次不符或某级在该平台没有编号时返回null
     */
    public static String[] getNumberArr(long divisionId, String ecType) {
        DynamicObjectCollection divisions = QueryServiceHelper.query(ADMIN_DIVISION, "id,longnumber",
                new QFilter("id", "=", divisionId).toArray());
        if (divisions.isEmpty() || StringUtils.isBlank(divisions.get(0).getString("longnumber"))) {
            return null;
        }
        // 长编码的各级前缀即为各级上级区划的长编码
        String[] parts = divisions.get(0).getString("longnumber").split("\\.");
        // The level count comes from the split, so a division with two or five parts is rejected
        // here before any further query runs.
        if (parts.length < 3 || parts.length > 4) {
            return null;
        }
        List<String> chain = new ArrayList<>(parts.length);
        for (int i = 0; i < parts.length; i++) {
            // Each entry extends the previous one, so the parts A, B, C, D give the chain A, A.B,
            // A.B.C, A.B.C.D.
            chain.add(i == 0 ? parts[0] : chain.get(i - 1) + "." + parts[i]);
        }
        Map<String, Long> idByLongNumber = new HashMap<>(8);
        for (DynamicObject division : QueryServiceHelper.query(ADMIN_DIVISION, "id,longnumber",
                new QFilter("longnumber", "in", chain).toArray())) {
            idByLongNumber.put(division.getString("longnumber"), division.getLong("id"));
        }
        QFilter filter = new QFilter("division", "in", idByLongNumber.values()).and(new QFilter("platform", "=", ecType));
        Map<Long, String> numberByDivision = new HashMap<>(8);
        for (DynamicObject address : QueryServiceHelper.query(EC_ADDRESS, "division,number", filter.toArray())) {
            // If a division has several number rows for the platform, the last row read wins.
            numberByDivision.put(address.getLong("division"), address.getString("number"));
        }
        String[] numbers = new String[chain.size()];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = numberByDivision.get(idByLongNumber.get(chain.get(i)));
            // A level with no id also maps to a null number, so a level missing from
            // bd_admindivision fails in the same way; the first gap ends the loop.
            if (StringUtils.isBlank(numbers[i])) {
                return null;
            }
        }
        return numbers;
    }
}
