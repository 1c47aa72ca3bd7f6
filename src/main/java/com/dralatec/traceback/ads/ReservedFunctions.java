/*
 * An empty FunctionBase subclass that adds no members of its own.
 */
package com.dralatec.traceback.ads;

@SuppressWarnings("unused")
public final class ReservedFunctions extends FunctionBase {

}
