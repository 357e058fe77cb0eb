/*
 * Turns a fixed list of substrings into one SQL condition that is true when the column contains
 * any of them.
 */
package com.quavavex.terguide.filter;

// Builds "field LIKE '%pattern%'" clauses joined with OR
class LikeFilter implements FilterCondition{
    private String[] patterns;
    LikeFilter(String... patterns) {
        this.patterns = patterns;
    }

    @Override
    public String buildCondition(String fieldName) {
        StringBuilder sql = new StringBuilder();

        // Example: patterns Tool and Potion on column type give "type LIKE '%Tool%'  OR type LIKE
        // '%Potion%' ". With no patterns the result is an empty string.
        for (int i = 0; i < patterns.length; i++) {
            String pattern = patterns[i];

            sql.append(fieldName).append(" LIKE '%").append(pattern).append("%' ");

            if (i != patterns.length - 1)
                sql.append(" OR ");
        }

        return sql.toString();
    }
}
