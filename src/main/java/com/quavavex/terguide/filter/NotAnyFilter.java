/*
 * Builds the negation of several categories' conditions, so rows that match any listed category
 * are excluded.
 */
package com.quavavex.terguide.filter;

// Matches everything that none of the given categories match
class NotAnyFilter implements FilterCondition{
    private ItemCategory[] categories;
    NotAnyFilter(ItemCategory... categories) {
        this.categories = categories;
    }

    @Override
    public String buildCondition(String fieldName) {
        StringBuilder sql = new StringBuilder();
        sql.append(" NOT (");

        // Each category's fragment goes inside one NOT ( ... ), separated by OR. For example, TOOL
        // and MECHANISM on column type yield " NOT (type LIKE '%Tool%'  OR type LIKE '%Mechanism%'
        // )".
        for (int i = 0; i < categories.length; i++) {
            ItemCategory cat = categories[i];

            sql.append(cat.buildCondition(fieldName));
            if (i != categories.length - 1)
                sql.append(" OR ");
        }

        return sql.append(")").toString();
    }
}
