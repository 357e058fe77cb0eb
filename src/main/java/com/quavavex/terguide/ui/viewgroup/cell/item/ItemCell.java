/*
 * Marker type for item cell views; it adds nothing to CellView.
 */
package com.quavavex.terguide.ui.viewgroup.cell.item;

import com.quavavex.terguide.ui.viewgroup.cell.CellView;

public interface ItemCell extends CellView {
}
