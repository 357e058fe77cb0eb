/*
 * Shows enemy, item and NPC icons in image views, building an asset file name from the entity's
 * name. Enemy and item icons use the bundled asset when IconAvailabilityCache finds it, and
 * otherwise the entity's icon URL. Both paths go through CachedImageLoader.
 */
package com.quavavex.terguide.util;

import android.content.Context;
import android.widget.ImageView;

import com.quavavex.terguide.data.db.model.Enemy;
import com.quavavex.terguide.data.db.model.Item;
import com.quavavex.terguide.data.db.model.Npc;

public class IconImageLoader {
    private static IconImageLoader instance = new IconImageLoader();

    public static IconImageLoader getInstance() {
        return instance;
    }
    private IconImageLoader() {
    }

    public void showEnemyIcon(Context context, Enemy enemy, ImageView imageView) {
        if (imageView == null)
            return;

        // Example: Blue Slime gives Enemy_Blue_Slime.png. trim runs after spaces become
        // underscores, so it only strips other whitespace at the edges.
        String fileName = "Enemy_" + enemy.getName().replaceAll(" ", "_").trim() + ".png";
        if (IconAvailabilityCache.getInstance().isIconAvailable(context, fileName))
            CachedImageLoader.getInstance(context).display("assets://icon/" + fileName, imageView);
        else
            CachedImageLoader.getInstance(context).display(enemy.getIconUrl(), imageView);

    }

    public void showItemIcon(Context context, Item item, ImageView imageView) {
        if (imageView == null)
            return;

        // Built the same way as enemy names, e.g. Iron Pickaxe gives Item_Iron_Pickaxe.png. A
        // remote icon URL containing http then uses the disk cache.
        String fileName = "Item_" + item.getName().replaceAll(" ", "_").trim() + ".png";
        if (IconAvailabilityCache.getInstance().isIconAvailable(context, fileName))
            CachedImageLoader.getInstance(context).display("assets://icon/" + fileName, imageView);
        else
            CachedImageLoader.getInstance(context).display(item.getIconUrl(), imageView);

    }

    public void showNpcIcon(Context context, Npc npc, ImageView imageView) {
        CachedImageLoader.getInstance(context).display("assets://icon/NPC_" + npc.getName().replaceAll(" ", "_").trim() + ".png", imageView);
    }
}
