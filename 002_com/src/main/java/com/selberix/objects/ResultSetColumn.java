package com.selberix.objects;

import java.io.Serializable;

/**
 * Description of one column of a result set.
 */
public class ResultSetColumn implements Serializable {


    /**
     * Constructor for the ResultSetColumn object
     *
     * @param idx column index
     * @param n   column name
     * @param h   column header
     * @param t   column type
     */
    public ResultSetColumn(int idx, String n, String h, String t) {
        this.index = idx;
        this.name = n;
        this.header = h;
        this.type = t;
    }

    /**
     * Public, mutable fields. The constructor fills them, but any caller may change them later.
     */
    public int index;
    public String name;
    public String header;
    public String type;
}
