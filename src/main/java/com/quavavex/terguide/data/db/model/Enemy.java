/*
 * Immutable holder for one enemy row: the constructor stores the eight values in field order, and
 * each getter returns one of them unchanged, with no parsing or checks.
 */
package com.quavavex.terguide.data.db.model;

/**
 * One row of the enemy table, in the column order EnemyDao.readEnemy reads.
 */
public class Enemy {
    private final Long id;
    private final String name;
    private final String type;
    private final String description;
    private final String iconUrl;
    private final String summary;
    private final String category;
    /**
     * Kept as raw text; nothing here parses it.
     */
    private final String statsJson;

    /**
     * Arguments are stored as given, nulls included, so callers must keep this exact order; seven
     * of the eight parameters are Strings, and a swap would still compile.
     */
    public Enemy(Long id, String name, String type, String description, String iconUrl, String summary,
                 String category, String statsJson) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.description = description;
        this.iconUrl = iconUrl;
        this.summary = summary;
        this.category = category;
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

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSummary() {
        return summary;
    }

    public String getCategory() {
        return category;
    }

    public String getStatsJson() {
        return statsJson;
    }
}
