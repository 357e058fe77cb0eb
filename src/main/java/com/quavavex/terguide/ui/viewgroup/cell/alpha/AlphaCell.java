package com.quavavex.terguide.ui.viewgroup.cell.alpha;

import com.quavavex.terguide.ui.viewgroup.cell.CellView;

/**
 * Marker type for cells that display an Enemy.
 */
public interface AlphaCell extends CellView {
}
