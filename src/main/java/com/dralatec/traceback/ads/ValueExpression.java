package com.dralatec.traceback.ads;

/**
 * Marks the nodes that stand for a value written in the script (constants), as opposed to the
 * ones computed when the script runs.
 */
public interface ValueExpression {
}
