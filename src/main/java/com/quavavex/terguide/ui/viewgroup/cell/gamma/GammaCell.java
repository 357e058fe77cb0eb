package com.quavavex.terguide.ui.viewgroup.cell.gamma;

import com.quavavex.terguide.ui.viewgroup.cell.CellView;

/**
 * Marker type for cells that display an Npc.
 */
public interface GammaCell extends CellView {

}
