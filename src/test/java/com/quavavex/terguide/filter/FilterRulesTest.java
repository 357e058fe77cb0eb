/*
 * Pins the SQL text the filter classes build for a column name. Each pattern becomes a LIKE '%…%'
 * term, and several patterns are joined with OR. NotAnyFilter wraps its categories' terms in NOT
 * (...). OTHER's condition contains the condition of every other category.
 */
package com.quavavex.terguide.filter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FilterRulesTest {
    @Test
    public void likeAndNotAnyFiltersBuildOrChainsForOneOrSeveralPatterns() {
        // The exact spacing is asserted, including the trailing space and the double space before
        // OR, so any whitespace change breaks these checks.
        assertEquals("type LIKE '%Tool%' ", ItemCategory.TOOL.buildCondition("type"));
        assertEquals("type LIKE '%Furniture%'  OR type LIKE '%Paint%' ",
                ItemCategory.FURNITURE.buildCondition("type"));
        assertEquals("", new LikeFilter().buildCondition("type"));
        assertEquals(" NOT (f LIKE '%Tool%'  OR f LIKE '%Mechanism%' )",
                new NotAnyFilter(ItemCategory.TOOL, ItemCategory.MECHANISM).buildCondition("f"));
        assertEquals(" NOT ()", new NotAnyFilter().buildCondition("f"));
        String other = ItemCategory.OTHER.buildCondition("type");
        for (ItemCategory category : ItemCategory.values()) {
            if (category != ItemCategory.OTHER) {
                assertEquals(true, other.contains(category.buildCondition("type")));
            }
        }
    }
}
