/*
 * Builds name filters backed by sorted arrays: include keeps only the listed names, and exclude
 * keeps every name except the listed ones.
 */
package app.json.serializer;

import java.util.Arrays;

public class NameFilters {
    public static KeyFilter include(String... includes) {
        return new NameFilters.SortedNameFilter(includes, (String[])null);
    }

    public static KeyFilter exclude(String... excludes) {
        return new NameFilters.SortedNameFilter((String[])null, excludes);
    }

    public static class SortedNameFilter implements KeyFilter {
        public final String[] includes;
        public final String[] excludes;

        /**
         * Copies and sorts each array because apply relies on binary search, and the caller's
         * array is left unsorted.
         */
        public SortedNameFilter(String[] includes, String[] excludes) {
            if (includes != null) {
                this.includes = new String[includes.length];
                System.arraycopy(includes, 0, this.includes, 0, includes.length);
                Arrays.sort(this.includes);
            } else {
                this.includes = null;
            }

            if (excludes != null) {
                this.excludes = new String[excludes.length];
                System.arraycopy(excludes, 0, this.excludes, 0, excludes.length);
                Arrays.sort(this.excludes);
            } else {
                this.excludes = null;
            }

        }

        public boolean apply(String name) {
            // Excludes take priority when they are set; when both arrays are null, every name is
            // rejected.
            if (this.excludes != null) {
                // Example: exclude("b","a") stores [a, b], so apply("c") gets a negative index and
                // returns true.
                return Arrays.binarySearch(this.excludes, name) < 0;
            } else {
                return this.includes != null && Arrays.binarySearch(this.includes, name) >= 0;
            }
        }
    }
}
