// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): entity types only.
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

public abstract class SectionEntity<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }
}
