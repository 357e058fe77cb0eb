package com.quavavex.terguide.ui.selection;

/**
 * Empty package-private class with no members or behavior.
 */
class RadioSelectionMarker {
}
