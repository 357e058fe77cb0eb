/*
 * Marker type for enemy cell views; it adds nothing to CellView.
 */
package com.quavavex.terguide.ui.viewgroup.cell.enemy;

import com.quavavex.terguide.ui.viewgroup.cell.CellView;

public interface EnemyCell extends CellView {
}
