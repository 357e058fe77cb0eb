/*
 * Checks NavItem.parse: "name#glyph" splits at the '#', a bare name gets the default glyph
 * asserted here, and three parts throw IllegalArgumentException.
 */
package com.quavavex.terguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class NavItemTest {
    @Test
    public void parseSplitsNameAndGlyphAndRefusesThreeParts() {
        NavItem items = NavItem.parse("Items#x");
        assertEquals("Items", items.getName());
        assertEquals("x", items.getIcon());
        assertEquals("\uf1a0", NavItem.parse("Bare").getIcon());
        assertEquals("Bare", NavItem.parse("Bare").getName());
        assertThrows(IllegalArgumentException.class, () -> NavItem.parse("a#b#c"));
    }
}
