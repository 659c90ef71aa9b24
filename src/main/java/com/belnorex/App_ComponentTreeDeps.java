/*
 * Declares an empty final class with no members, state or behavior.
 */
package com.belnorex;

public final class App_ComponentTreeDeps {
}
