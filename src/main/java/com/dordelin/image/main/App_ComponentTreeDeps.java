/*
 * Declares an empty final class with no fields or methods.
 */
package com.dordelin.image.main;

public final class App_ComponentTreeDeps {
}
