package com.quavavex.terguide.data.db.model;

/**
 * One row of the npc table, in the column order NpcDao.readNpc reads.
 */
public class Npc {
    private final Long id;
    private final String name;
    private final String type;
    private final String description;
    /**
     * Raw JSON text, not parsed in this class.
     */
    private final String statsJson;

    /**
     * Arguments follow the column order. Swapping two adjacent Strings still compiles but fills
     * the wrong fields.
     */
    public Npc(Long id, String name, String type, String description, String statsJson) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.description = description;
        this.statsJson = statsJson;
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

    /**
     * NPCs have no summary column; the detail screen shows the type there.
     */
    public String getSummary() {
        return type;
    }

    /**
     * NPCs have no category column; the detail screen shows the description there.
     */
    public String getCategory() {
        return description;
    }

    public String getStatsJson() {
        return statsJson;
    }
}
