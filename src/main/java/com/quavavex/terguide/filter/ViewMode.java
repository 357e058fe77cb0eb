/*
 * Two display layouts, each tagged with a fixed integer value.
 */
package com.quavavex.terguide.filter;

public enum ViewMode {
    Grid(0), List(1);

    private final int value;
    ViewMode(int i) {
        this.value = i;
    }
}
