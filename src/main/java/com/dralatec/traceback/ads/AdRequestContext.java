/*
 * Context given to each Bridge.CallHandler; call takes a name and its arguments.
 */
package com.dralatec.traceback.ads;
import java.util.List;
public interface AdRequestContext { void call(String name, List<Object> args); }
