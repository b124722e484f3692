package com.selberix.cache.jdbcutil;

/**
 * SQL text for opening objects by query.
 */
public class ParseUtils
{
    /** The ids of the rows of table that meet condition (a WHERE condition, or none). */
    public static String sqlForOpenyQuery(String table, String condition)
    {
        String sql = "SELECT ID FROM " + table;
        if (condition != null && condition.trim().length() > 0)
            sql += " WHERE " + condition;
        return sql;
    }

    /** The table name after the first FROM of the query, as written. */
    public static String retrieveTableNameFromQuery(String sql)
    {
        String upper = sql.toUpperCase();
        int from = -1;
        for (int i = upper.indexOf("FROM"); i >= 0; i = upper.indexOf("FROM", i + 1))
        {
            boolean before = i == 0 || Character.isWhitespace(upper.charAt(i - 1));
            boolean after = i + 4 < upper.length() && Character.isWhitespace(upper.charAt(i + 4));
            if (before && after)
            {
                from = i + 4;
                break;
            }
        }
        if (from < 0)
            throw new IllegalArgumentException("No FROM in query: " + sql);
        String rest = sql.substring(from).trim();
        int end = 0;
        while (end < rest.length() && !Character.isWhitespace(rest.charAt(end)) && rest.charAt(end) != ','
            && rest.charAt(end) != ';' && rest.charAt(end) != ')')
            end++;
        return rest.substring(0, end);
    }
}
