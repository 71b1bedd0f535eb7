// Stand-in for the outside library jp.kitec.lib, which no registry serves.
package jp.kitec.lib.util;

/**
 * Unique file names.
 */
public class UniqueNameUtil {

    /**
     * The parts of a unique file name: seed/prefix + epoch + suffix.
     */
    public static class UniqueNameInfo {
        public String prefix;
        public Long epoch;
        public String seed;
        public String suffix;

        /**
         * @param prefix the start of the name
         * @param epoch the time part of the name
         * @param seed the folder of the name
         * @param suffix the end of the name
         */
        public UniqueNameInfo(String prefix, Long epoch, String seed, String suffix) {
            this.prefix = prefix;
            this.epoch = epoch;
            this.seed = seed;
            this.suffix = suffix;
        }
    }
}
