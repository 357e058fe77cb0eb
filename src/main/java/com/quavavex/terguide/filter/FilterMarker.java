/*
 * Empty package-private class with no members or behavior.
 */
package com.quavavex.terguide.filter;

class FilterMarker {
}
