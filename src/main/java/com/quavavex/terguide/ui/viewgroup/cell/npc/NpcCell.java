/*
 * Marker type for NPC cell views; it adds nothing to CellView.
 */
package com.quavavex.terguide.ui.viewgroup.cell.npc;

import com.quavavex.terguide.ui.viewgroup.cell.CellView;

public interface NpcCell extends CellView {

}
