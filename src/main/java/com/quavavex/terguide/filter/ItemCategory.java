/*
 * Maps each item category to an SQL condition on a column named by the caller. Most categories
 * match type names by substring, and OTHER matches rows that none of the other categories match.
 */
package com.quavavex.terguide.filter;

public enum ItemCategory {
    TOOL(new LikeFilter("Tool")),
    WEARABLE(new LikeFilter("Vanity", "Armor", "Accessory")),
    WEAPON(new LikeFilter("Weapon", "Ammunition", "Summon Weapon")),
    MATERIAL(new LikeFilter("Crafting Material", "Material")),
    CONSUMABLE(new LikeFilter("Consumable", "Potion")),
    FURNITURE(new LikeFilter("Furniture", "Paint")),
    BLOCK(new LikeFilter("Block", "Brick", "Wall")),
    MECHANISM(new LikeFilter("Mechanism")),
    /**
     * OTHER must stay declared after the constants it lists, because enum constants are built in
     * declaration order.
     */
    OTHER(new NotAnyFilter(TOOL, WEARABLE, WEAPON, MATERIAL, CONSUMABLE, FURNITURE, BLOCK, MECHANISM))
    ;

    private FilterCondition filter;
    ItemCategory(FilterCondition filter) {
        this.filter = filter;
    }

    public String buildCondition(String fieldName) {
        return filter.buildCondition(fieldName);
    }
}
