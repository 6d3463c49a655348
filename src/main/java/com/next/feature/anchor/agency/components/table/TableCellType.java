/*
 * Three cell kinds, each holding a fixed int value equal to its declaration position.
 */
package com.next.feature.anchor.agency.components.table;

public enum TableCellType {
    Text(0),
    Image(1),
    Clickable(2);

    public final int value;

    private TableCellType(int i) {
        this.value = i;
    }
}
