package com.quavavex.terguide.ui.viewgroup.cell.beta;

import com.quavavex.terguide.ui.viewgroup.cell.CellView;

/**
 * Marker type for cells that display an Item.
 */
public interface BetaCell extends CellView {
}
