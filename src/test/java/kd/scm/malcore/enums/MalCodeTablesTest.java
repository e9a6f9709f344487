/*
 * Checks three mall code enums: the order of their codes, that fromVal maps each code back to the
 * same constant, that every constant has a non-empty name, and that unknown codes fall back to
 * UNKNOW.
 */
package kd.scm.malcore.enums;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class MalCodeTablesTest {

    @Test
    void codesRoundTripAndUnknownValuesFallBack() {
        assertEquals(List.of("A", "B", "C", "D", "E", "F", "0"), Arrays.stream(MallStatusEnum.values()).map(MallStatusEnum::getVal).toList());
        for (MallStatusEnum s : MallStatusEnum.values()) {
            assertSame(s, MallStatusEnum.fromVal(s.getVal()));
            assertFalse(s.getName().isEmpty(), s.name());
        }
        assertEquals(List.of("A", "B", "C", "0"), Arrays.stream(MalRegionRestriction.values()).map(MalRegionRestriction::getVal).toList());
        for (MalRegionRestriction r : MalRegionRestriction.values()) {
            assertSame(r, MalRegionRestriction.fromVal(r.getVal()));
            assertFalse(r.getName().isEmpty(), r.name());
        }
        // The third code is a single space, and it must round-trip through fromVal like the
        // others.
        assertEquals(List.of("1", "0", " "), Arrays.stream(MalOrgVisibleEnum.values()).map(MalOrgVisibleEnum::getVal).toList());
        for (MalOrgVisibleEnum o : MalOrgVisibleEnum.values()) {
            assertSame(o, MalOrgVisibleEnum.fromVal(o.getVal()));
            assertFalse(o.getName().isEmpty(), o.name());
        }
        // fromVal is case-sensitive: lower-case "b" falls to UNKNOW even though "B" is a code.
        assertSame(MallStatusEnum.UNKNOW, MallStatusEnum.fromVal("b"));
        assertSame(MalRegionRestriction.UNKNOW, MalRegionRestriction.fromVal("D"));
        assertSame(MalOrgVisibleEnum.UNKNOW, MalOrgVisibleEnum.fromVal("2"));
        assertNotEquals(MallStatusEnum.SOLD.getName(), MallStatusEnum.UNSOLD.getName());
        // toString joins the name and the code with a colon.
        assertEquals(MallStatusEnum.SOLD.getName() + ":B", MallStatusEnum.SOLD.toString());
    }
}
