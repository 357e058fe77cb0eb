/*
 * Holds the data object that a list cell view currently shows.
 */
package com.quavavex.terguide.ui.viewgroup.cell;

public interface CellView {

    Object getCell();

    void setCell(Object cell);
}
