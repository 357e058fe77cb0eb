package com.quavavex.terguide.data.db.model;

/**
 * One row of the item table, in the column order ItemDao.readItem reads.
 */
public class Item {
    /**
     * Boxed, so a row can carry a null id.
     */
    private final Long id;
    private final String name;
    private final String type;
    private final String description;
    private final String iconUrl;
    /**
     * statsJson and craftJson hold raw JSON text and are never parsed here.
     */
    private final String statsJson;
    private final String craftJson;

    /**
     * Arguments follow the column order. Swapping two adjacent String parameters compiles without
     * error and stores values in the wrong fields.
     */
    public Item(Long id, String name, String type, String description, String iconUrl, String statsJson,
                String craftJson) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.description = description;
        this.iconUrl = iconUrl;
        this.statsJson = statsJson;
        this.craftJson = craftJson;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getStatsJson() {
        return statsJson;
    }

    public String getCraftJson() {
        return craftJson;
    }

    /**
     * Items have no summary column; the detail screen shows the type there.
     */
    public String getSummary() {
        return type;
    }

    /**
     * Items have no category column; the detail screen shows the description there.
     */
    public String getCategory() {
        return description;
    }
}
