/*
 * Fans log calls out to a replaceable array of Tree sinks held in a volatile static field. The
 * static warn, warnWithMessage and error methods loop over trees directly, while d goes through
 * rootTree, an anonymous Tree whose five methods each loop over the same array. tag sets a
 * per-thread tag on every current tree and returns rootTree so calls can be chained. With the
 * default empty array, each logging call has no effect.
 */
package app.logging;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Logging facade that forwards every call to all trees.
 *
 */
public final class Logger {
    /**
     * Shared zero-length default, so loops over trees run zero times instead of failing on null.
     */
    public static final Tree[] EMPTY_TREES = new Tree[0];

    static {
        // allocated but never stored
        new ArrayList<>();
    }

    /**
     * Trees that receive the log calls.
     */
    public static volatile Tree[] trees = EMPTY_TREES;

    public static void warn(Throwable t) {
        // Checks that rootTree is assigned, although the loop below calls each tree directly
        // rather than through rootTree.
        Objects.requireNonNull(rootTree);
        for (Tree tree : trees) {
            tree.warn(t);
        }
    }

    public static void warnWithMessage(Throwable t, String message, Object... args) {
        Objects.requireNonNull(rootTree);
        for (Tree tree : trees) {
            tree.warnWithMessage(t, message, args);
        }
    }

    public static Tree tag(String tag) {
        for (Tree tree : trees) {
            // Sets the tag only for the calling thread, since tag is a ThreadLocal; other threads
            // keep their own value.
            tree.tag.set(tag);
        }
        // Returned for chaining, e.g. tag(x).debug(...) reaches every tree in the array.
        return rootTree;
    }
    /** Debug message to every tree (rootTree.debug). */
    public static void d(String message, Object... args) {
        rootTree.debug(message, args);
    }

    public static void error(Throwable t) {
        Objects.requireNonNull(rootTree);
        for (Tree tree : trees) {
            tree.error(t);
        }
    }

    /**
     * Tree that forwards every call to all trees.
     */
    public static final Tree rootTree = new Tree() {

        @Override
        public void debug(String message, Object... args) {
            for (Tree tree : trees) {
                tree.debug(message, args);
            }
        }

        @Override
        public void warn(Throwable t) {
            for (Tree tree : trees) {
                tree.warn(t);
            }
        }

        @Override
        public void warnWithMessage(Throwable t, String message, Object... args) {
            for (Tree tree : trees) {
                tree.warnWithMessage(t, message, args);
            }
        }

        @Override
        public void errorWithMessage(Throwable t, String message, Object... args) {
            for (Tree tree : trees) {
                tree.errorWithMessage(t, message, args);
            }
        }

        @Override
        public void error(Throwable t) {
            for (Tree tree : trees) {
                tree.error(t);
            }
        }
    };

    /**
     * Base type for log sinks; each subclass implements all five abstract methods.
     */
    public static abstract class Tree {
        /**
         * Per-thread tag set through {@link Logger#tag(String)}.
         */
        public final ThreadLocal<String> tag = new ThreadLocal<>();
        public abstract void debug(String message, Object... args);

        public abstract void warn(Throwable t);

        public abstract void warnWithMessage(Throwable t, String message, Object... args);

        public abstract void errorWithMessage(Throwable t, String message, Object... args);

        public abstract void error(Throwable t);
    }

}
