/*
 * Contract for category filters: each turns a column name into an SQL WHERE fragment.
 */
package com.quavavex.terguide.filter;

interface FilterCondition {
    public String buildCondition(String fieldName);
}
